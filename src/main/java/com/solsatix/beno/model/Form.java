/*
 * Holds one form record whose fields map to the XML child elements named in the annotations, with
 * Lombok supplying getters and equals and hashCode over all seven fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@Xml(name = "Form")
public class Form implements Serializable
{
	/**
	 * Fields are package-private so the adapter in this package can assign them directly.
	 */
	@PropertyElement(name = "FormID")
	String formId;
	
	@PropertyElement(name = "FormKey")
	String formKey;
	
	@PropertyElement(name = "FormTitle")
	String title;
	
	@Element(name = "FormCreateTime")
	Date createTime;
	
	@Element(name = "OrganizationInfoBasic")
	OrganizationInfoBasic organizationInfo;
	
	@Element(name = "PersonInfoBasic")
	PersonInfoBasic personInfo;
	
	@PropertyElement(name = "FormCalculatedData")
	String calculatedData;

	/**
	 * Labels differ from the XML names; organizationInfo prints as Owner and personInfo as Person.
	 */
	@Override
	public String toString()
	{
		return "Form(FormID=" + getFormId() + ", FormKey=" + getFormKey() + ", Title=" + getTitle() + ", CreateTime=" + getCreateTime() + ", Owner=" + getOrganizationInfo()
				+ ", Person=" + getPersonInfo() + ", CalculatedData=" + getCalculatedData() + ")";
	}
}
