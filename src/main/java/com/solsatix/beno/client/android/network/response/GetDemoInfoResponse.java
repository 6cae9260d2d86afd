/*
 * Holds the OrganizationService entries bound from Service elements inside ServiceList;
 * inheritance = true also binds fields declared in ResponseModel, and Lombok's @Data supplies
 * accessors.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationService;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Xml(name = "GetDemoInfoResponse", inheritance = true)
@Data
public class GetDemoInfoResponse extends ResponseModel {

    @Element
    @Path("ServiceList")
    List<OrganizationService> ServiceList;


}
