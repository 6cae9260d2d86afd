/*
 * Holds one product group read from XML, plus two values that are computed on demand from
 * groupProducts and cached in fields that the XML adapter never touches.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Xml(name = "ProductGroup")
@Getter
@EqualsAndHashCode(exclude = {"products", "defaultProduct"})
public class ProductGroup implements Serializable {
    @PropertyElement(name = "ProductGroupName")
    String groupName;

    @PropertyElement(name = "GroupOrderNo")
    int groupOrderNo;

    @Element @Path("GroupProducts")
    List<GroupProductInfoBasic> groupProducts;

    @Getter(value = AccessLevel.NONE)
    private List<ProductInfoBasic> products;

    @Getter(value = AccessLevel.NONE)
    private GroupProductInfoBasic defaultProduct;

    public GroupProductInfoBasic getDefaultProduct() {
        // The cache counts as empty while it is null, so if no product is marked default, the
        // search runs again on every call.
        if (defaultProduct == null) {
            defaultProduct = CollectionUtils.findFirst(groupProducts, GroupProductInfoBasic::isDefault);
        }
        return defaultProduct;
    }

    public List<ProductInfoBasic> getProducts() {
        if (products == null) {
            // Copies groupProducts once, so later changes to that list do not show up here.
            // groupProducts must be non-null by the first call, because the ArrayList copy
            // constructor throws NullPointerException on null.
            products = new ArrayList<>(groupProducts);
        }
        return products;
    }

    @Override
    public String toString() {
        // toString fills both cache fields; they are left out of the Lombok equals and hashCode, so
        // calling it does not change how two groups compare.
        return "ProductGroup(Name=" + getGroupName() + ", OrderNo=" + getGroupOrderNo() + ", GroupProducts="
                + getGroupProducts() + ", Products=" + getProducts() + ", DefaultProduct=" + getDefaultProduct() + ")";
    }
}
