/*
 * Response model with no fields of its own, only those inherited from ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "GetSessionResponse", inheritance = true)
@Data
public class GetSessionResponse extends ResponseModel {
}
