/*
 * Holds the <Section> entries found inside a <Sections> wrapper element, beside its inherited
 * fields; Lombok's @Data supplies the accessors.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Section;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Xml(name = "GetPreferencesResponse")
@Data
public class GetPreferencesResponse extends ResponseModel {

    @Element
    @Path("Sections")
    List<Section> Sections;
}
