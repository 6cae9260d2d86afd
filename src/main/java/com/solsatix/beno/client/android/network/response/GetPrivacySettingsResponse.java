/*
 * Holds three privacy Parameters read from children of a <PrivacyList> wrapper, beside its
 * inherited fields; Lombok's @Data supplies the accessors.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Parameter;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Xml(name = "GetPrivacySettingsResponse")
@Data
public class GetPrivacySettingsResponse extends ResponseModel {

    /**
     * Each of these fields stays null when its tag is missing under <PrivacyList>.
     */
    @Element(name = "ProfilePrivacy")
    @Path("PrivacyList")
    public Parameter profilePrivacy;

    @Element(name = "ContactPrivacy")
    @Path("PrivacyList")
    public Parameter contactPrivacy;

    @Element(name = "GeoLocationPrivacy")
    @Path("PrivacyList")
    public Parameter geoLocationPrivacy;
}
