/*
 * Names the RemoveFeedResponse XML element and adds no fields, so its adapter reads and writes
 * only the inherited String fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Xml(name = "RemoveFeedResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class RemoveFeedResponse extends ResponseModel {
}
