/*
 * Holds one ProductPriceFeature element: a feature ID, a parameter value and its description as
 * text, and an additional price as a double.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "ProductPriceFeature")
public class ProductPriceFeature implements Serializable {

    @PropertyElement(name = "FeatureID")
    String featureId;
    @PropertyElement(name = "ParameterValue")
    String parameterValue;
    @PropertyElement(name = "ParameterValueDesc")
    String parameterValueDesc;
    /**
     * Primitive, so it is 0.0 when absent.
     */
    @PropertyElement(name = "AdditionalPrice")
    double additionalPrice;
}
