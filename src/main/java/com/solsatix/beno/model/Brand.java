/*
 * Data holder for a brand's id and full title, filled directly by its XML adapter.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Brand")
public class Brand implements Serializable {

    @PropertyElement(name = "BrandID")
    String brandId;
    @PropertyElement(name = "FullTitle")
    String fullTitle;
}
