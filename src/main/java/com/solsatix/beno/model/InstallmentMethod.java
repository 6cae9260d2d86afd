/*
 * Holds one installment method: its id, start and end dates, currency code, and two lists. The
 * annotations bind each field to the child element or wrapper path the XML adapter uses, and the
 * fields stay package-private so that adapter can set them directly. Lombok supplies getters, plus
 * equals and hashCode over all six fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "InstallmentMethod")
public class InstallmentMethod implements Serializable {
    @PropertyElement(name = "InstallmentMethodID")
    String installmentMethodId;

    @PropertyElement(name = "StartDate")
    Date startDate;

    @PropertyElement(name = "EndDate")
    Date endDate;

    @PropertyElement(name = "CurrencyCode")
    String currencyCode;

    @Element
    @Path("CreditCardGroups")
    List<CreditCardGroup> creditCardGroups;

    @Element
    @Path("Notes")
    List<InstallmentMethodNote> notes;

    @Override
    public String toString() {
        // Lists print through List.toString, which calls toString on each CreditCardGroup or note.
        return "InstallmentMethod(Id=" + getInstallmentMethodId() + ", StartDate=" + getStartDate()
                + ", EndDate=" + getEndDate() + ", CurrencyCode=" + getCurrencyCode()
                + ", CreditCardGroups=" + getCreditCardGroups() + ", Notes=" + getNotes() + ")";
    }
}
