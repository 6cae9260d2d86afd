/*
 * Holds a groups response. The public groups list gets the GroupInfoBasic items under <Groups>,
 * and Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.GroupInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Xml
@Data
public class BaseGroupsResponse extends ResponseModel {
    @Element
    @Path("Groups")
    public List<GroupInfoBasic> groups;

}
