package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to AddProductToShoppingCart: the key of the cart entry that was added.
 */
@Xml(name = "AddProductToShoppingCartResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class AddProductToShoppingCartResponse extends ResponseModel {

    @PropertyElement
    String CartItemKey;
}
