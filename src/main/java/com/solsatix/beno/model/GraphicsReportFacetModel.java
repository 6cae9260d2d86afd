/*
 * Holds the fields of the FacetModel XML element, mapped by TikXml annotations. Lombok adds
 * accessors and the no-argument constructor, which the adapter calls before filling the
 * package-private fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Xml(name = "FacetModel")
@Data
@NoArgsConstructor
public class GraphicsReportFacetModel implements Serializable {
    @PropertyElement
    String Style;

    @Element(name="Form")
    InfoForm Form;

    @PropertyElement(name = "FormID")
    @Path(value="Form")
    String FormId;

    @PropertyElement(name = "FormTitle")
    @Path(value="Form")
    String FormDesc;

    @Element
    AdditionalInfo AdditionalInfo;

    @PropertyElement(name = "AdditionalInfoID")
    @Path(value="AdditionalInfo")
    String AdditionalInfoId;

    @PropertyElement(name = "AdditionalInfoTitle")
    @Path(value="AdditionalInfo")
    String AdditionalInfoDesc;

    /**
     * Each Criteria element inside the Criteias wrapper becomes one entry, in document order.
     */
    @Element(name="Criteria")
    @Path(value = "Criteias")
    List<GraphicsReportCriteria> Criterias;

}
