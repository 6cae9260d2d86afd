/*
 * Holds the City list of a GetCitiesResponse. Lombok equality here ignores superclass fields, so
 * two answers with the same cities but different Ack or error fields compare equal.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.City;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetCities: City items inside a Cities wrapper.
 */
@Xml(name = "GetCitiesResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetCitiesResponse extends ResponseModel {

    @Element
    @Path("Cities")
    List<City> cities;
}
