/*
 * Response model whose Feed list is read from inside a Feeds wrapper, together with a completion
 * flag.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Feed;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Xml(name = "GetIdentityFeedsWithKnoadUnitTypeResponse")
@Data
public class GetIdentityFeedsWithKnoadUnitTypeResponse extends ResponseModel {

    @Element
    @Path("Feeds")
    List<Feed> feeds;

    /**
     * A primitive, so a missing tag reads as false and the value is always written back.
     */
    @PropertyElement
    boolean FeedListFinished;


}
