/*
 * Binds the RemoveIdentityFeedSettingResponse element without declaring any field, so its adapter
 * handles only the inherited String fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Xml(name = "RemoveIdentityFeedSettingResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class RemoveIdentityFeedSettingResponse extends ResponseModel {
}
