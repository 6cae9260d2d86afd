/*
 * Holds a price, a list price and optional feature entries, plus a cached lookup of those
 * features.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@Xml(name = "ProductPrice")
public class ProductPrice implements Serializable {

    @PropertyElement(name = "Value")
    double value;
    @PropertyElement(name = "ListValue")
    double listValue;
    @Element(name = "ProductPriceFeature")
    List<ProductPriceFeature> features;

    /**
     * The field is transient, so Java serialization drops the cache and getFeatureMap rebuilds it
     * on the next call.
     */
    private transient Map<String, ProductPriceFeature> featureMap;

    // Built on first access, keyed by "featureId|parameterValue"
    public Map<String, ProductPriceFeature> getFeatureMap() {
        // The map is built once and then reused, so later changes to features are not seen. A
        // repeated key keeps the last feature at the first one's position: two features with id 7
        // and value red give a single "7|red" entry that holds the second feature.
        if (featureMap == null) {
            featureMap = new LinkedHashMap<>();
            if (features != null) {
                for (ProductPriceFeature feature : features) {
                    featureMap.put(feature.getFeatureId() + "|" + feature.getParameterValue(), feature);
                }
            }
        }
        return featureMap;
    }

}
