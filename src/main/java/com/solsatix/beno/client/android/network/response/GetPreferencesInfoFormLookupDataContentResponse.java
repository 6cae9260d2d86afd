/*
 * Response type for a <GetPreferencesInfoFormLookupDataContentResponse> root that adds no fields
 * to BaseHtmlDataResponse.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With no own fields and callSuper = false, Lombok's equals treats any two instances as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Xml(name = "GetPreferencesInfoFormLookupDataContentResponse")
public class GetPreferencesInfoFormLookupDataContentResponse extends BaseHtmlDataResponse {
}
