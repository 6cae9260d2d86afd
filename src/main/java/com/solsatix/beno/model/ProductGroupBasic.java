/*
 * Holds a product group's ID, its feature ID and an integer order number bound from a
 * <ProductGroup> element; Lombok supplies the accessors.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "ProductGroup")
public class ProductGroupBasic implements Serializable {

    @PropertyElement(name = "ProductGroupID")
    String productGroupId;
    @PropertyElement(name = "FeatureID")
    String featureId;
    @PropertyElement(name = "OrderNo")
    int orderNo;
}
