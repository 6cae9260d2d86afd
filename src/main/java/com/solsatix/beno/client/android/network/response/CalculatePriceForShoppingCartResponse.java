/*
 * Response holding the two price totals returned for a shopping cart, in addition to the fields
 * shared by every response model.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to CalculatePriceForShoppingCart: list price and price of the chosen selection.
 */
@Xml(name = "CalculatePriceForShoppingCartResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class CalculatePriceForShoppingCartResponse extends ResponseModel {

    /**
     * Stays 0.0 when the reply has no TotalListPrice element.
     */
    @PropertyElement
    double TotalListPrice;

    /**
     * Read and written as a plain double; the adapter always emits it.
     */
    @PropertyElement
    double TotalPrice;
}
