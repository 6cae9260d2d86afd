/*
 * Value object with three string fields bound to the FeatureID, FeatureValue and FeatureValueDesc
 * elements; Feature extends it. equals, hashCode and toString cover exactly these three fields.
 * canEqual lets a subclass keep equality symmetric.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

@Xml(name = "FeatureBasic")
public class FeatureBasic implements Serializable {

    @PropertyElement(name = "FeatureID")
    String featureId;
    @PropertyElement(name = "FeatureValue")
    String featureValue;
    @PropertyElement(name = "FeatureValueDesc")
    String featureValueDesc;

    /* Lombok custom implementation */

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FeatureBasic)) return false;
        FeatureBasic that = (FeatureBasic) o;
        // Checking the other object's canEqual makes a FeatureBasic unequal to a Feature in both
        // directions. Here Feature.canEqual rejects a plain FeatureBasic, and Feature.equals
        // rejects a FeatureBasic at its instanceof test.
        if (!that.canEqual((Object)this)) return false;
        String this$featureId = this.getFeatureId();
        String that$featureId = that.getFeatureId();
        // Two null ids count as equal. A null on one side only makes the objects unequal.
        if (this$featureId == null ? that$featureId != null : !this$featureId.equals(that$featureId)) return false;
        String this$featureValue = this.getFeatureValue();
        String that$featureValue = that.getFeatureValue();
        if (this$featureValue == null ? that$featureValue != null : !this$featureValue.equals(that$featureValue)) return false;
        String this$featureValueDesc = this.getFeatureValueDesc();
        String that$featureValueDesc = that.getFeatureValueDesc();
        if (this$featureValueDesc == null ? that$featureValueDesc != null : !this$featureValueDesc.equals(that$featureValueDesc)) return false;
        return true;
    }

    @SuppressWarnings("all")
    protected boolean canEqual(Object other) {
        return other instanceof FeatureBasic;
    }

    @Override
    public int hashCode() {
        // Each field folds in with multiplier 59, with null counted as 43. With all three fields
        // null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642.
        int PRIME = 59;
        int result = 1;
        String $featureId = this.getFeatureId();
        result = result * PRIME + ($featureId == null ? 43 : $featureId.hashCode());
        String $featureValue = this.getFeatureValue();
        result = result * PRIME + ($featureValue == null ? 43 : $featureValue.hashCode());
        String $featureValueDesc = this.getFeatureValueDesc();
        result = result * PRIME + ($featureValueDesc == null ? 43 : $featureValueDesc.hashCode());
        return result;
    }

    /* Automatic Lombok getters */

    public String getFeatureId() { return featureId; }
    public String getFeatureValue() { return featureValue; }
    public String getFeatureValueDesc() { return featureValueDesc; }

    /* Automatic Lombok implementation */

    @Override public String toString() {
        return "FeatureBasic(Id=" + this.getFeatureId() + ", Value=" + this.getFeatureValue() + ", ValueDesc=" + this.getFeatureValueDesc() + ")";
    }


}
