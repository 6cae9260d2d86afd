/*
 * Adds to ProductInfoBasic an IsDefault XML flag that marks one product of a group, mapped by
 * TikXml under the GroupProduct tag.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Xml(name = "GroupProduct")
public class GroupProductInfoBasic extends ProductInfoBasic {

    @PropertyElement(name = "IsDefault")
    boolean defaultProduct;

    /**
     * Reads the IsDefault value under a shorter name than the Lombok-generated isDefaultProduct
     * getter.
     */
    public boolean isDefault() {
        return defaultProduct;
    }

}
