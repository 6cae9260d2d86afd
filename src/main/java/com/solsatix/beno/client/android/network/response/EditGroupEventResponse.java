/*
 * Names the EditGroupEventResponse XML root; it declares no members and inherits its fields from
 * ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "EditGroupEventResponse")
@Data
public class EditGroupEventResponse extends ResponseModel {
}
