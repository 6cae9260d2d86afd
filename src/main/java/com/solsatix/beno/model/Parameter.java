/*
 * Holds key, data, value, description, thumbnailPhoto, orderNo and a selected flag, read and
 * written as XML by its type adapter; equality rests on key alone.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import app.util.StringUtils;

/**
 * Because of of = "key", two Parameters with key "A" are equal and hash alike even when their
 * values differ, and selected never affects equality.
 */
@Xml(name = "Parameter")
@Data
@EqualsAndHashCode(of = "key")
public class Parameter implements Serializable {
    /**
     * Lombok setters are suppressed for key and data, so outside this package the hand-written
     * setKey and setData are the only ways to change them.
     */
    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @PropertyElement(name = "Key")
    String key = "";

    @Setter(AccessLevel.NONE)
    @Getter(onMethod_ = @NonNull)
    @PropertyElement(name = "Data")
    String data = "";

    @Getter(onMethod_ = @NonNull)
    @PropertyElement(name = "Value")
    String value = "";

    @Getter(onMethod_ = @NonNull)
    @PropertyElement(name = "Description")
    String description = "";

    @Getter(onMethod_ = @NonNull)
    @PropertyElement(name = "ThumbnailPhoto")
    String thumbnailPhoto = "";

    @Getter
    @Setter
    @PropertyElement(name = "OrderNo")
    int orderNo = 0;

    @Getter
    @Setter
    private boolean selected = false;

    public Parameter() {
        this.value = "";
        this.description = "";
        this.thumbnailPhoto = "";
    }

    /**
     * Returns false for null, otherwise defers to the key-only equals.
     */
    public boolean matches(Parameter that) {
        if (that == null) return false;
        return equals(that);
    }

    /**
     * Returns data when StringUtils.isEmptyOrNullText(key) holds, otherwise key.
     */
    public String getDisplayName() {
        return StringUtils.isEmptyOrNullText(key) ? data : key;
    }

    public void setData(@NonNull String data) { this.data = data; }

    // Setting the key also overwrites the data.
    public void setKey(String key) {
        this.key = key;
        this.data = key;
    }

    public void setValue(String parameterValue) {
        this.value = parameterValue;
    }

    public void setDescription(String parameterDescription) {
        this.description = parameterDescription;
    }

    public void setThumbnailPhoto(String thumbnailPhoto) {
        this.thumbnailPhoto = thumbnailPhoto;
    }

    /**
     * Shows only key, value and description; data, thumbnailPhoto, orderNo and selected are left
     * out.
     */
    @Override
    public String toString() {
        return "Parameter{" +
                "key='" + key + "\'" +
                ", parameterValue='" + value + "\'" +
                ", parameterDescription='" + description + "\'" +
                '}';
    }

    /**
     * key and data keep their initial "" and orderNo keeps 0; null arguments are stored as given.
     */
    public Parameter(String parameterValue,
                     String parameterDescription,
                     String thumbnailPhoto) {
        this.value = parameterValue;
        this.description = parameterDescription;
        this.thumbnailPhoto = thumbnailPhoto;
    }
}
