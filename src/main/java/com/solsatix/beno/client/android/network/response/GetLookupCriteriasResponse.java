/*
 * Holds the reply to the lookup criteria request: TikXml gathers Filter elements from a Filters
 * wrapper into one list.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Filter;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetLookupCriterias: Filter items inside a Filters wrapper.
 */
@Xml(name = "GetLookupCriteriasResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetLookupCriteriasResponse extends ResponseModel {

    /**
     * The Filters path means items are read only from inside that wrapper element.
     */
    @Element
    @Path("Filters")
    List<Filter> Filters;
}
