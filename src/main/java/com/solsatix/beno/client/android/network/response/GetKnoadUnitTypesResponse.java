/*
 * Holds a parsed GetKnoadUnitTypesResponse: the KnoadUnitType items found inside the
 * KnoadUnitTypes wrapper, plus what ResponseModel provides.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.KnoadUnitType;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import app.util.CommonUtils2;

@Data
@Xml(name = "GetKnoadUnitTypesResponse")
public class GetKnoadUnitTypesResponse extends ResponseModel {
    @Element
    @Path("KnoadUnitTypes")
    List<KnoadUnitType> knoadUnitTypes;

    /**
     * Builds a new list on each call and keeps items where isOnlyData() is true and the file type
     * value is not "5". For items (true, "3"), (true, "5") and (false, "3"), only the first is
     * kept. Changes to the result never reach the stored list.
     */
    public List<KnoadUnitType> getKnoadUnitTypes() {
        List<KnoadUnitType> result = new ArrayList<>();
        CommonUtils2.forEachItem(knoadUnitTypes, d -> {
            if (d.isOnlyData() && !d.getFileTypeValue().equals("5"))
                result.add(d);
        });
        return result;
    }
}
