/*
 * Holds a form id, a form title and a list of AdditionalInfo items, read from and written to a
 * Part element by its type adapter. Lombok supplies getters, equals and hashCode but no setters,
 * so only code in this package assigns the fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Xml(name = "Part")
@Data
public class Part implements Serializable {
    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @PropertyElement(name = "FormID")
    String formId;

    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @PropertyElement(name = "FormTitle")
    String formTitle;

    @Setter(AccessLevel.NONE)
    @Getter
    @Element
    @Path(value = "AdditionalInfos")
    List<AdditionalInfo> additionalInfos;

    @Override
    public String toString() {
        return "Part(FormId=" + getFormId() + ", Title=" + getFormTitle() + ", AdditionalInfos=" + getAdditionalInfos() + ")";
    }
}
