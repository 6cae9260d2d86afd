/*
 * Holds a rating's two ints, each bound to a child element of a Rating element. Lombok adds
 * getters, equals/hashCode, toString and both constructors; only RatingCount gets a setter.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Xml(name = "Rating")
@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Rating implements Serializable {

  @PropertyElement
  int RatingInterval;

  @PropertyElement
  @Setter
  private int RatingCount;

}
