/*
 * Unpacks a parameter map keyed by Enums.KnoadParamKey into named string fields, all in the
 * constructor, so callers read getters instead of looking up keys. Lombok supplies getters for all
 * nine fields, equals and hashCode over all of them, and toString.
 */
package com.solsatix.beno.utils;

import app.util.MapUtils;

import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class KnoadParamsHelper {
    /**
     * Stays null when the constructor receives null, in which case every string field keeps its
     * empty-string initial value.
     */
    private Map<Enums.KnoadParamKey, String> knoadParams = null;
    private String knoadDesignId = "";
    private String knoadDesignOrganizationId = "";
    private String messageBoxId = "";
    private String messageBoxOrganizationId = "";
    private String parentKnoadId = "";
    private String rowId = "";
    private String filledOutFormId = "";
    private String recordRowId = "";

    public KnoadParamsHelper(Map<Enums.KnoadParamKey, String> knoadParams) {
        if (knoadParams == null) {
            return;
        }
        // The map is kept as passed, not copied, so equals and hashCode also depend on whatever
        // the caller later puts in it.
        this.knoadParams = knoadParams;
        // Each field is filled by MapUtils.getOrDefault with an empty-string default argument.
        knoadDesignId = MapUtils.getOrDefault(knoadParams, Enums.KnoadParamKey.KNOAD_DESIGN_ID, "");
        knoadDesignOrganizationId = MapUtils.getOrDefault(this.knoadParams, Enums.KnoadParamKey.KNOAD_DESIGN_ORGANIZATION_ID, "");
        messageBoxId = MapUtils.getOrDefault(this.knoadParams, Enums.KnoadParamKey.MESSAGEBOX_ID, "");
        messageBoxOrganizationId = MapUtils.getOrDefault(this.knoadParams, Enums.KnoadParamKey.MESSAGEBOX_ORGANIZATION_ID, "");
        parentKnoadId = MapUtils.getOrDefault(this.knoadParams, Enums.KnoadParamKey.PARENT_KNOAD_ID, "");
        // rowId is read from the ROW_ID1 key.
        rowId = MapUtils.getOrDefault(this.knoadParams, Enums.KnoadParamKey.ROW_ID1, "");
        recordRowId = MapUtils.getOrDefault(this.knoadParams, Enums.KnoadParamKey.RECORD_ROW_ID, "");
        filledOutFormId = MapUtils.getOrDefault(this.knoadParams, Enums.KnoadParamKey.FILLED_OUT_FORM_ID, "");
    }
}
