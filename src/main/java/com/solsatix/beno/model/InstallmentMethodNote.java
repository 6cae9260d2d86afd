/*
 * Holds the text of one note and binds it to the Note child element; Lombok supplies the getter,
 * equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "InstallmentMethodNote")
public class InstallmentMethodNote implements Serializable {
    @PropertyElement(name = "Note")
    String note;

    @Override
    public String toString() {
        return "InstallmentMethodNote(Note=" + getNote() + ")";
    }
}
