/*
 * Marks the VerifyTCKNResponse XML element; its fields come from ResponseModel, and with callSuper
 * false Lombok's equals treats any two instances as equal.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
@Xml(name = "VerifyTCKNResponse")
public class VerifyTCKNResponse extends ResponseModel {

}
