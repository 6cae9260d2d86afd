/*
 * Holds one KnoadFile XML element: its id, path, identity number, unit types and keywords, filled
 * by KnoadFile$$TypeAdapter.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@Xml(name = "KnoadFile")
public class KnoadFile implements Serializable {

    @PropertyElement(name = "KnoadFileID")
    String id;
    @PropertyElement(name = "FilePath")
    String filePath;
    @PropertyElement(name = "IdentityNo")
    String identityNo;
    @Element(name = "KnoadUnitType")
    List<KnoadUnitType> unitTypes;
    @Element(name = "Keyword")
    List<Keyword> keywords;

    /**
     * Transient and unannotated, so Java serialization skips it and the XML adapter neither reads
     * nor writes it.
     */
    private transient FileAttachment thumbnail;

}
