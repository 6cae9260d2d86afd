/*
 * Maps the GetFeedResponse XML onto a ResponseModel holding one Feed; Lombok's equals and hashCode
 * compare only the feed, not the inherited fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Feed;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetFeed: the single Feed element.
 */
@Xml(name = "GetFeedResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetFeedResponse extends ResponseModel {

    /**
     * With no name given, TikXml matches this child element by the XML name declared on the Feed
     * type.
     */
    @Element
    Feed feed;
}
