/*
 * Response model holding the fields inherited from ResponseModel plus one nested ShoppingCart
 * element, read and written by its own adapter.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.ShoppingCart;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "GetShoppingCartResponse")
@Data
public class GetShoppingCartResponse extends ResponseModel {
    @Element
    public ShoppingCart shoppingCart;

}
