/*
 * Response holding one organization service, filled by the matching TikXml adapter.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationService;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

@lombok.Data
@Xml(name = "GetOrganizationServiceResponse")
public class GetOrganizationServiceResponse extends ResponseModel {

    /**
     * Public so the adapter in this package can assign it from the <Service> child. It stays null
     * if that child is absent.
     */
    @Element
    public OrganizationService service;
}
