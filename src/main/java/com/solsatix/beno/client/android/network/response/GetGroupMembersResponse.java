/*
 * Holds a group-members response as a list of people, carried in XML as PersonInfoBasic entries
 * under IdentityInfoBasicList. The status and error fields the adapter reads are inherited from
 * ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.PersonInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok's equals and hashCode compare only personList, because callSuper is false.
 */
@Xml(name = "GetGroupMembersResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetGroupMembersResponse extends ResponseModel {

    @Element
    @Path("IdentityInfoBasicList")
    List<PersonInfoBasic> personList;

}
