/*
 * Holds the organization info returned to the client. With callSuper = false, Lombok's equals and
 * hashCode consider only organizationInfo, not inherited fields such as ErrorCode.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationInfo;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetOrganization: the single OrganizationInfo element.
 */
@Xml(name = "GetOrganizationResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetOrganizationResponse extends ResponseModel {

    /**
     * Stays null when the response has no OrganizationInfo element.
     */
    @Element
    OrganizationInfo organizationInfo;
}
