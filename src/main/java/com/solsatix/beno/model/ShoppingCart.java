/*
 * Maps a ShoppingCart XML element onto a serializable model through TikXml annotations, while
 * Lombok adds getters, equality and toString but no setters.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Xml(name = "ShoppingCart")
public class ShoppingCart implements Serializable {

    /**
     * The cart id comes from the ShoppingCartID child element, not from a tag named Id.
     */
    @PropertyElement(name = "ShoppingCartID")
    String Id;

    @PropertyElement
    double TotalPrice;

    @PropertyElement
    double TotalListPrice;

    @PropertyElement
    double TotalDiscount;

    @PropertyElement
    double MinCartTotal;

    @PropertyElement
    String ExchangeType;

    @PropertyElement
    String ExchangeTypeDesc;

    /**
     * Each Product element inside the Products wrapper becomes one list entry.
     */
    @Element(name = "Product")
    @Path("Products")
    List<OrderProduct> Products;

    /**
     * Campaign entries are read from inside a Campaigns wrapper element.
     */
    @Element
    @Path("Campaigns")
    List<Campaign> Campaigns;

}
