/*
 * Data holder for one trigger that its TikXml adapter reads and writes by setting the
 * package-visible fields directly; Lombok's @Data supplies the getters that toString calls, along
 * with setters, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@Xml(name ="Trigger")
public class Trigger  implements Serializable {

    @PropertyElement
    int orderNo;

    @PropertyElement
    String scriptData;

    @PropertyElement
    String executionTime;

    /**
     * Each <Type> inside the <Types> wrapper becomes one Parameter, kept in document order.
     */
    @Element(name = "Type")
    @Path("Types")
    List<Parameter> types;

    @Element(name = "ActionType")
    Parameter actionType;

    /**
     * Annotated to take the Value child of <ActionType>, the same element that actionType maps as
     * a whole.
     */
    @Path("ActionType")
    @PropertyElement(name = "Value")
    String actionTypeId;

    @Path("ActionType")
    @PropertyElement(name = "Description")
    String actionTypeDesc;

    @Element(name = "KnoadCommunicationType")
    Parameter knoadCommunicationType;

    @Path("KnoadCommunicationType")
    @PropertyElement(name = "Value")
    String knoadCommunicationTypeId;

    @Path("KnoadCommunicationType")
    @PropertyElement(name = "Description")
    String knoadCommunicationTypeDesc;

    /**
     * With no name given, the adapter reads and writes this under the tag KnoadUnitType.
     */
    @Element
    KnoadUnitType knoadUnitType;

    @Path("KnoadUnitType")
    @PropertyElement(name = "KnoadUnitTypeID")
    String knoadUnitTypeId;
    
    @Path("KnoadUnitType")
    @PropertyElement(name = "Title")
    String knoadUnitTypeDesc;


    /**
     * Joins every field through its getter; nested objects print via their own toString and unset
     * references print as null, so a fresh Trigger begins Trigger(OrderNo=0, ScriptData=null.
     */
    @Override
    public String toString() {
        String str = "Trigger(";
        str += "OrderNo="+this.getOrderNo();
        str += ", ScriptData="+this.getScriptData();
        str += ", ExecutionTime="+this.getExecutionTime();
        str += ", Types="+this.getTypes();

        str += ", ActionType="+this.getActionType();
        str += ", ActionTypeId="+this.getActionTypeId();
        str += ", ActionTypeDesc="+this.getActionTypeDesc();

        str += ", KnoadCommunicationType="+this.getKnoadCommunicationType();
        str += ", KnoadCommunicationTypeId="+this.getKnoadCommunicationTypeId();
        str += ", KnoadCommunicationTypeDesc="+this.getKnoadCommunicationTypeDesc();
        
        str += ", KnoadUnitType="+this.getKnoadUnitType();
        str += ", KnoadUnitTypeId="+this.getKnoadUnitTypeId();
        str += ", KnoadUnitTypeDesc="+this.getKnoadUnitTypeDesc();
        str += ")";

        return str;
    }
}
