/*
 * Holds the 3DS update answer; @Data adds accessors, and with callSuper false, equals and hashCode
 * ignore the ResponseModel fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to UpdateServicePaymentTransactionFor3DS: the parameters the payment finishes with.
 */
@Xml(name = "UpdateServicePaymentTransactionFor3DSResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class UpdateServicePaymentTransactionFor3DSResponse extends ResponseModel {

    /**
     * Bound as a text child element named ExtraActionParams.
     */
    @PropertyElement
    String ExtraActionParams;
}
