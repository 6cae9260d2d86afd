/*
 * Result object for a GetTowns XML reply. Lombok supplies the accessors, and equality covers only
 * the towns list, ignoring anything inherited from ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Town;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetTowns: Town items inside a Towns wrapper.
 */
@Xml(name = "GetTownsResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetTownsResponse extends ResponseModel {

    /**
     * Null until a Town is read. It is package-private, and the adapter in this package assigns it
     * directly.
     */
    @Element
    @Path("Towns")
    List<Town> towns;
}
