/*
 * Response carrying a list of organization services, read from and written to XML by the adapter
 * in this package.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationService;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@lombok.Data
@Xml(inheritance = true, name = "GetOrganizationServicesResponse")
public class GetOrganizationServicesResponse extends ResponseModel {

    @Element
    @Path("ServiceList")
    List<OrganizationService> services;
    
}
