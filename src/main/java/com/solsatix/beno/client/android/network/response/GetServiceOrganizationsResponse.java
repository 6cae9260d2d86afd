/*
 * Holds the service organization list. Lombok adds accessors and equality, and callSuper = false
 * means equals ignores the inherited ResponseModel fields such as Ack.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetServiceOrganizations: OrganizationInfoBasic items inside an IdentityInfoBasicList wrapper.
 */
@Xml(name = "GetServiceOrganizationsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetServiceOrganizationsResponse extends ResponseModel {

    @Element
    @Path("IdentityInfoBasicList")
    List<OrganizationInfoBasic> OrganizationInfoBasicList;
}
