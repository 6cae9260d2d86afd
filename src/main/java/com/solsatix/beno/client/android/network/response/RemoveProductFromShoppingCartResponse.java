/*
 * Maps the RemoveProductFromShoppingCartResponse XML element and declares no fields, leaving its
 * adapter only the inherited String fields to fill.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Xml(name = "RemoveProductFromShoppingCartResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class RemoveProductFromShoppingCartResponse extends ResponseModel {}
