package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.OrganizationInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to SearchContacts: OrganizationInfoBasic items (organizations) or PersonInfoBasic items
 * (personList) inside an IdentityInfoBasicList wrapper.
 */
@Xml(name = "SearchContactsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class SearchContactsResponse extends BasePersonInfoBasicListResponse {

    @Element
    @Path("IdentityInfoBasicList")
    List<OrganizationInfoBasic> organizations;
}
