/*
 * Maps a product search reply. The two lists are filled from item elements nested under the
 * Products and ServiceList wrapper elements. Lombok generates the accessors, equals, hashCode and
 * toString.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationService;
import com.solsatix.beno.model.ProductInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Data
@Xml(name = "SearchActiveProductsResponse")
public class SearchActiveProductsResponse extends ResponseModel {
    @Element
    @Path("Products")
    List<ProductInfoBasic> productInfoBasicList;
    @Element
    @Path("ServiceList")
    List<OrganizationService> services;
}
