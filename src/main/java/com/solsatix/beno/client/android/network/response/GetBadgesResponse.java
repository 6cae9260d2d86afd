/*
 * Holds the badges its type adapter reads from Badge elements inside the root's Badges child; the
 * list stays null when none appear.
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
@Xml(name = "GetBadgesResponse")
public class GetBadgesResponse extends ResponseModel {

    @Element
    @Path(value = "Badges")
    public List<Badge> badges;
}
