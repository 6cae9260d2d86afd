/*
 * Holds the order returned by GetOrder. Because callSuper = false, Lombok's equals and hashCode
 * compare only the order and ignore the inherited ResponseModel fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Order;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetOrder: the single Order element.
 */
@Xml(name = "GetOrderResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetOrderResponse extends ResponseModel {

    @Element
    Order order;
}
