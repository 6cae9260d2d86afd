/*
 * Names the JoinGroupResponse XML root and adds no fields to ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Data
@Xml(name = "JoinGroupResponse")
public class JoinGroupResponse extends ResponseModel {

}
