/*
 * Response for a filled-out form; it adds no fields to BaseHtmlDataResponse.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
@Xml(name = "GetMyFilledOutFormResponse")
public class GetMyFilledOutFormResponse extends BaseHtmlDataResponse {
}
