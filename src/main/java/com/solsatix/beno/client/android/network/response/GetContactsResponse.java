package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * Answer to GetContacts: the persons, PersonInfoBasic items inside an IdentityInfoBasicList wrapper.
 */
@Xml(name = "GetContactsResponse", inheritance = true)
@Data
public class GetContactsResponse extends BasePersonInfoBasicListResponse {}
