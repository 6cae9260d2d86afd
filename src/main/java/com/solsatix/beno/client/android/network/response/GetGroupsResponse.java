/*
 * Names the XML root tag for a groups response, and every field the adapter touches, including
 * groups, is inherited unchanged.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Xml(name = "GetGroupsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetGroupsResponse extends BaseGroupsResponse {

}
