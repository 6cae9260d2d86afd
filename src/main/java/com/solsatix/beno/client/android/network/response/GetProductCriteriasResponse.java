/*
 * Response model that adds a list of Filter objects to the inherited response fields, read from
 * Filter elements nested under a Filters wrapper.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Filter;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Data
@Xml(name = "GetProductCriteriasResponse")
public class GetProductCriteriasResponse extends ResponseModel {
    @Element
    @Path("Filters")
    List<Filter> Filters;
}
