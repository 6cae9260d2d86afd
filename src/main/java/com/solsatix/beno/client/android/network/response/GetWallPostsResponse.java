package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetWallPosts: one page of posts and the key of the next page.
 */
@Xml(name = "GetWallPostsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetWallPostsResponse extends BaseWallPostsResponse {

    @PropertyElement
    String NextWallPostKey;

    @PropertyElement
    boolean WallPostListFinished;
}
