/*
 * Response model for the payment-link call that adds one text field, Url, to the common response
 * fields; equality and hashing use Url alone and ignore inherited fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to CreatePaymentLink: the address of the payment page.
 */
@Xml(name = "CreatePaymentLinkResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class CreatePaymentLinkResponse extends ResponseModel {

    @PropertyElement
    String Url;
}
