/*
 * Holds an order's ID, exchange type text, total price and discount as doubles, and its
 * OrderProduct and Campaign children as lists; Lombok @Data adds accessors, equals, hashCode and
 * toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@Xml(name = "Order")
public class Order implements Serializable {

    @PropertyElement(name = "OrderID")
    String id;
    @PropertyElement(name = "ExchangeTypeDesc")
    String exchangeTypeDesc;
    @PropertyElement(name = "TotalPrice")
    double totalPrice;
    @PropertyElement(name = "TotalDiscount")
    double totalDiscount;
    @Element(name = "OrderProduct")
    List<OrderProduct> products;
    @Element(name = "Campaign")
    List<Campaign> campaigns;
}
