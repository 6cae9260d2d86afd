/*
 * Holds the fields that AdditionalInfoDefinition$$TypeAdapter reads from and writes to XML: text
 * fields, an order number, an optional date, and lists of parameters and keywords. Lombok @Data
 * supplies the accessors not written out here.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Xml(name = "AdditionalInfoDefinition")
@Data
public class AdditionalInfoDefinition implements Serializable {

    @PropertyElement
    String Language;
    @PropertyElement
    String LanguageDesc;

    @PropertyElement
    String Title;

    @PropertyElement
    String TypeDesc;

    @PropertyElement
    String MasterTypeDesc;

    @PropertyElement
    String ObjectTypeDesc;

    @PropertyElement
    String Value;

    @PropertyElement
    String ValueDesc;

    /**
     * Primitive, so it stays 0 when the XML has no <OrderNo>.
     */
    @PropertyElement
    int OrderNo;

    public List<AdditionalInfoParameter> getParameters() {
        return Parameters;
    }

    /**
     * Items sit inside a <Parameters> wrapper element; the field stays null when no items are
     * read.
     */
    @Element
    @Path("Parameters")
    List<AdditionalInfoParameter> Parameters;

    /**
     * Has no TikXml annotation and no entry in the adapter, so it is never read from or written to
     * XML.
     */
    private List<String> SelectedParameters;

    public List<Keyword> getKeywords() {
        return Keywords;
    }

    @Element
    @Path("Keywords")
    List<Keyword> Keywords;

    public void setDateValue(Date dateValue) {
        DateValue = dateValue;
    }

    public Date getDateValue() {
        return DateValue;
    }

    /**
     * Read and written through the Date type converter registered in the TikXml config.
     */
    @PropertyElement
    Date DateValue;

}
