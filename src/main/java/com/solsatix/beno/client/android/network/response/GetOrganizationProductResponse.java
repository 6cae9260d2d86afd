/*
 * Holds the product info returned to the client. Lombok's equals and hashCode cover only
 * productInfo, since callSuper = false leaves out inherited fields such as Ack.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.ProductInfo;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetOrganizationProduct: the single ProductInfo element.
 */
@Xml(name = "GetOrganizationProductResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetOrganizationProductResponse extends ResponseModel {

    /**
     * Stays null when the response carries no ProductInfo element.
     */
    @Element
    ProductInfo productInfo;
}
