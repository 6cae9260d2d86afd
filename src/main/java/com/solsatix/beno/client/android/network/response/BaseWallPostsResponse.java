/*
 * Response whose only own data is the list of WallPostEntry items read from inside a WallPosts
 * wrapper. The status fields come from ResponseModel, and Lombok's equality here ignores those
 * superclass fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.WallPostEntry;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Xml
@EqualsAndHashCode(callSuper = false)
public class BaseWallPostsResponse extends ResponseModel {

    @Element
    @Path("WallPosts")
    List<WallPostEntry> posts;

}
