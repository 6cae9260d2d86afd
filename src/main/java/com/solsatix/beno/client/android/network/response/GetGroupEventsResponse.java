/*
 * Maps the GetGroupEventsResponse XML root onto a response object carrying a list of group events.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.GroupEvent;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetGroupEvents: GroupEvent items inside a GroupEvents wrapper.
 */
@Xml(name = "GetGroupEventsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetGroupEventsResponse extends ResponseModel {

    /**
     * Events are read from elements nested inside a GroupEvents wrapper, as the Path annotation
     * directs.
     */
    @Element
    @Path("GroupEvents")
    List<GroupEvent> groupEvents;
}
