/*
 * Holds one category read from a Category XML element: ID, parent ID and title as text plus a
 * HasChild flag, with Lombok accessors, equals, hashCode and toString.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Category")
public class Category implements Serializable {

    @PropertyElement(name = "CategoryID")
    String categoryId;
    @PropertyElement(name = "ParentCategoryID")
    String parentCategoryId;
    @PropertyElement(name = "Title")
    String title;
    @PropertyElement(name = "HasChild")
    boolean hasChild;
}
