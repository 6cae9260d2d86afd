/*
 * Models the RelatedProduct XML element as the inherited product fields plus a discount read from
 * RelatedProductDiscount, and takes the product id and title from the id and short-name getters.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
@Xml(name = "RelatedProduct")
public class RelatedProductInfoBasic extends ProductInfoBasic {
    @PropertyElement(name = "RelatedProductDiscount")
    double discount;

    @Override
    public String getProductId() {
        return getId();
    }

    @Override
    public String getTitle() {
        return getShortName();
    }

    @Override
    public String toString() {
        return "RelatedProductInfoBasic(Discount=" + getDiscount() + ")";
    }
}
