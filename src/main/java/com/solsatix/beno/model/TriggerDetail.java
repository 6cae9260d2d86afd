/*
 * Holds one trigger's details, mapped to and from a TriggerDetail XML element, with Lombok
 * supplying the no-argument constructor, accessors, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Xml(name = TriggerDetail.TAG_TRIGGER_DETAIL)
@Data
public class TriggerDetail implements Serializable {

    public static final String TAG_TRIGGER_DETAIL = "TriggerDetail";
    /**
     * Fields are package-private, which lets the adapter in this package read and assign them
     * directly without accessors.
     */
    @PropertyElement
    String scriptData;
    @Element(name = "ExecutionType")
    Parameter executionType;
    @Path("ExecutionType")
    @PropertyElement(name = "Value")
    String executionTypeValue;
    @Path("ExecutionType")
    @PropertyElement(name = "Description")
    String executionTypeDescription;
    @Element(name = "KnoadCommunicationType")
    Parameter knoadCommunicationType;
    /**
     * The two fields below map Value and Description inside KnoadCommunicationType, in the same
     * way as for ExecutionType.
     */
    @Path("KnoadCommunicationType")
    @PropertyElement(name = "Value")
    String knoadCommunicationTypeValue;
    @Path("KnoadCommunicationType")
    @PropertyElement(name = "Description")
    String knoadCommunicationTypeDescription;
    @Element
    KnoadDesign knoadDesign;
    /**
     * These map the KnoadDesignID and Title children inside the KnoadDesign element that
     * knoadDesign is also bound to.
     */
    @Path("KnoadDesign")
    @PropertyElement(name = "KnoadDesignID")
    String knoadDesignId;
    @Path("KnoadDesign")
    @PropertyElement(name = "Title")
    String knoadDesignTitle;
    @Element
    MessageBox messageBox;
    @Path("MessageBox")
    @PropertyElement(name = "MessageBoxID")
    String messageBoxId;
    @Path("MessageBox")
    @PropertyElement(name = "Title")
    String messageBoxTitle;

    /**
     * Replaces the Lombok toString with XML-style labels. A fresh instance prints every field as
     * null, for example TriggerDetail(ScriptData=null, ExecutionType=null, ...).
     */
    @Override
    public String toString() {
        return "TriggerDetail(ScriptData=" + getScriptData() + ", ExecutionType=" + getExecutionType()
                + ", ExecutionTypeValue=" + getExecutionTypeValue() + ", ExecutionTypeDesc="
                + getExecutionTypeDescription() + ", KnoadCommunicationType=" + getKnoadCommunicationType()
                + ", KnoadCommunicationTypeValue=" + getKnoadCommunicationTypeValue()
                + ", KnoadCommunicationTypeDesc=" + getKnoadCommunicationTypeDescription() + ", KnoadDesign="
                + getKnoadDesign() + ", KnoadDesignId=" + getKnoadDesignId() + ", KnoadDesignTitle="
                + getKnoadDesignTitle() + ", MessageBox=" + getMessageBox() + ", MessageBoxId=" + getMessageBoxId()
                + ", MessageBoxTitle=" + getMessageBoxTitle() + ")";
    }
}
