/*
 * Response model for a SetPrivacySettingsResponse element; it declares no fields, so all its data
 * comes from what it inherits from ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Xml(name = "SetPrivacySettingsResponse")
public class SetPrivacySettingsResponse extends ResponseModel {
}
