/*
 * Holds one report criterion, mapped to XML by TikXml annotations. Lombok generates its accessors,
 * equals, hashCode and toString, plus the no-argument constructor the adapter calls before it
 * assigns the package-private fields directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Xml(name="GraphicsReportCriteria")
@Data
@NoArgsConstructor
public class GraphicsReportCriteria implements Serializable {
    /**
     * The adapter reads and writes this as the InfoForm tag, while the Form tag carries FormId and
     * FormDesc.
     */
    @Element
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

    @Element(name = "OperatorType")
    Parameter OperatorType;

    @PropertyElement(name = "Value")
    @Path(value="OperatorType")
    String OperatorTypeValue;

    @PropertyElement(name = "Description")
    @Path(value="OperatorType")
    String OperatorTypeDesc;



    @Element(name = "LogicalOperator")
    Parameter LogicalOperator;

    @PropertyElement(name = "Value")
    @Path(value="LogicalOperator")
    String LogicalOperatorValue;

    @PropertyElement(name = "Description")
    @Path(value="LogicalOperator")
    String LogicalOperatorDesc;

    @PropertyElement
    String Value;


}
