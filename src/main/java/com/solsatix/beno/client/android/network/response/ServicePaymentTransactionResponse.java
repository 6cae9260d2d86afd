package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to ServicePaymentTransaction: the transaction id and, for 3D Secure, the page to open (address or Base64 HTML).
 */
@Xml(name = "ServicePaymentTransactionResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class ServicePaymentTransactionResponse extends ResponseModel {

    @PropertyElement
    String TransactionID;

    @PropertyElement
    String Url3DS;

    @PropertyElement
    String HtmlData;

    @PropertyElement
    String ExtraActionParams;
}
