/*
 * Holds an interest's ID, name and follow flag, mapped to XML and ordered by name.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.text.Collator;
import java.util.Locale;

import lombok.Data;

@Data
@Xml(name = "InterestInfo")
public class InterestInfo implements Serializable,Comparable<InterestInfo> {
  @PropertyElement(name = "InterestID")
  String InterestId;
  @PropertyElement
  String InterestName;
  @PropertyElement
  boolean Follows;

  @Override
  public int compareTo(InterestInfo interestInfo) {
    // Compares names with the default locale's collator and treats a null name as "", so nulls
    // sort with empty names. Entries with equal names compare as 0 whatever their IDs, while the
    // equals method from @Data compares all fields.
    return Collator.getInstance(Locale.getDefault()).compare(getInterestName() == null ? "" : getInterestName(),interestInfo.getInterestName() == null ? "" : interestInfo.getInterestName());
  }
}
