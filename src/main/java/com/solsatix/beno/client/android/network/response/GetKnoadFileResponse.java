/*
 * Holds a parsed GetKnoadFileResponse: one KnoadFile child element mapped by Tikxml, plus what
 * ResponseModel provides.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.KnoadFile;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

@Data
@Xml(name = "GetKnoadFileResponse")
public class GetKnoadFileResponse extends ResponseModel {
    @Element
    KnoadFile KnoadFile;
}
