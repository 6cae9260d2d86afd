/*
 * Holds three badge lists read from the Badges wrappers under Owned, Incoming and Outgoing, as
 * their Path annotations declare; each stays null when its wrapper has no Badge child.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Badge;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Data
@Xml(name = "GetBadgesForOrganizationResponse")
public class GetBadgesForOrganizationResponse extends ResponseModel {

    @Element
    @Path(value = "Owned/Badges")
    List<Badge> OwnedBadges;

    @Element
    @Path(value = "Incoming/Badges")
    List<Badge> IncomingBadges;

    @Element
    @Path(value = "Outgoing/Badges")
    List<Badge> OutgoingBadges;
}
