/*
 * Holds one additional-info parameter: a value, a description, a display order, a thumbnail, a
 * right-answer flag and a list of keywords, all mapped from XML by annotation. Equality and
 * hashing cover all six fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.List;

@Xml(name = "AdditionalInfoParameter")
public class AdditionalInfoParameter implements Serializable {
    @PropertyElement(name = "AdditionalInfoParameterValue")
    int value;
    @PropertyElement(name = "AdditionalInfoParameterDesc")
    String description;
    @PropertyElement(name = "AdditionalInfoParameterOrder")
    int order;
    @PropertyElement(name = "AdditionalInfoParameterThumbnail")
    String thumbnail;
    @PropertyElement(name = "RightAnswer")
    boolean rightAnswer;
    /**
     * Filled from the <Keyword> children of <Keywords>. It is null, not empty, when none are
     * present.
     */
    @Element
    @Path(value = "Keywords")
    List<Keyword> keywords;

    /**
     * Lets a subclass refuse equality with this class, because equals checks the other side's
     * canEqual too.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdditionalInfoParameter;
    }

    public String getDescription() {
        return description;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public int getOrder() {
        return order;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdditionalInfoParameter)) {
            return false;
        }
        AdditionalInfoParameter other = (AdditionalInfoParameter) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The primitives are compared first, because they are cheap. The nullable fields are then
        // compared with null-safe equals.
        if (getValue() != other.getValue()) {
            return false;
        }
        if (getOrder() != other.getOrder()) {
            return false;
        }
        if (isRightAnswer() != other.isRightAnswer()) {
            return false;
        }
        String thisDescription = getDescription();
        String otherDescription = other.getDescription();
        if (thisDescription == null ? otherDescription != null : !thisDescription.equals(otherDescription)) {
            return false;
        }
        String thisThumbnail = getThumbnail();
        String otherThumbnail = other.getThumbnail();
        if (thisThumbnail == null ? otherThumbnail != null : !thisThumbnail.equals(otherThumbnail)) {
            return false;
        }
        List<Keyword> thisKeywords = getKeywords();
        List<Keyword> otherKeywords = other.getKeywords();
        if (thisKeywords == null ? otherKeywords != null : !thisKeywords.equals(otherKeywords)) {
            return false;
        }
        return true;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + getValue();
        result = result * PRIME + getOrder();
        // A boolean adds 79 for true and 97 for false. For value 2, order 1 and true, the running
        // result is (1*59+2)*59+1 = 3600, then 3600*59+79 = 212479, before the nullable fields add
        // 43 each when null.
        result = result * PRIME + (isRightAnswer() ? 79 : 97);
        String description = getDescription();
        result = result * PRIME + (description == null ? 43 : description.hashCode());
        String thumbnail = getThumbnail();
        result = result * PRIME + (thumbnail == null ? 43 : thumbnail.hashCode());
        List<Keyword> keywords = getKeywords();
        result = result * PRIME + (keywords == null ? 43 : keywords.hashCode());
        return result;
    }

    public boolean isRightAnswer() {
        return rightAnswer;
    }

    @Override
    public String toString() {
        return "AdditionalInfoParameter(Value=" + getValue() + ", Desc=" + getDescription() + ", Order=" + getOrder()
                + ", ThumbnailPhoto=" + getThumbnail() + ", RightAnswer=" + isRightAnswer() + ", Keywords="
                + getKeywords() + ")";
    }
}
