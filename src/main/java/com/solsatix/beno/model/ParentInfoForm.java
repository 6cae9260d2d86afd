/*
 * Holds an InfoForm, a relationType Parameter and four String fields, exposed through Lombok
 * getters only, because every setter is suppressed. Code in this package can still assign the
 * package-private fields directly, which is how its XML adapter fills infoForm and relationType.
 * equals and hashCode come from @Data and cover all six fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

/**
 * Represents a parent info form along with its relatedness to
 * an info form.
 */
@Xml(name = "Form")
@Data
public class ParentInfoForm implements Serializable {
    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @Element
    InfoForm infoForm;

    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @Path(value = "InfoForm")
    @PropertyElement(name = "FormID")
    String formId;

    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @Path(value = "InfoForm")
    @PropertyElement(name = "FormTitle")
    String formTitle;

    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @Element(name = "ParentFormRelationType")
    Parameter relationType;

    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @Path(value = "ParentFormRelationType")
    @PropertyElement(name = "Value")
    String relationTypeValue;

    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @Path(value = "ParentFormRelationType")
    @PropertyElement(name = "Description")
    String relationTypeDescription;

    /**
     * Goes through the getters, so the nested InfoForm and Parameter appear through their own
     * toString.
     */
    @Override
    public String toString() {
        return "ParentInfoForm(Form=" + getInfoForm() + ", FormId=" + getFormId() + ", FormTitle=" + getFormTitle()
                + ", RelationType=" + getRelationType() + ", RelationTypeValue=" + getRelationTypeValue()
                + ", RelationTypeDesc=" + getRelationTypeDescription() + ")";
    }
}
