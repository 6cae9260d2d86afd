/*
 * Holds one credit card group as read from XML, and Lombok supplies the accessors not written out
 * here. Reading the installment values can also change them: the group's logo is copied into each
 * value when the first value has none.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import app.util.StringUtils;

@Data
@Xml(name = "CreditCardGroup")
public class CreditCardGroup implements Serializable {

    @PropertyElement(name = "CreditCardGroupID")
    String Id;

    @PropertyElement(name = "CreditCardGroupName")
    String Name;

    @PropertyElement(name = "CreditCardGroupLogo")
    String Logo;

    @PropertyElement
    int InstallmentCount;

    @Path("InstallmentValues")
    @Element
    List<InstallmentValue> InstallmentValues;

    public String getId() {
        return Id;
    }

    public int getInstallmentCount() {
        return InstallmentCount;
    }

    // When the first value has no logo, every value gets the group's logo.
    public List<InstallmentValue> getInstallmentValues() {
        // Only the first element is tested. If it has a logo, the list is returned untouched, even
        // when later values lack one. The values are changed in place, so the copied logos stay in
        // the stored list after the call.
        if (CollectionUtils.isNotEmpty(InstallmentValues)
                && InstallmentValues.get(0) != null
                && StringUtils.isEmptyOrNullText(InstallmentValues.get(0).getCreditCardGroupLogo())) {
            CollectionUtils.forEachNonNull(InstallmentValues, this::applyLogo);
        }
        return InstallmentValues;
    }

    private void applyLogo(InstallmentValue value) {
        // Replaces whatever logo the value held, so a later value that had its own logo loses it
        // once the first value triggers the copy.
        value.setCreditCardGroupLogo(getLogo());
    }
}
