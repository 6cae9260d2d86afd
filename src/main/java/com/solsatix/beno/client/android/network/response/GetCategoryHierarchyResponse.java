/*
 * Holds a category hierarchy response: one parent category and a list of categories, both read
 * from inside a CategoryHierarchy element, plus status fields from ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Category;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Data
@Xml(name = "GetCategoryHierarchyResponse")
public class GetCategoryHierarchyResponse extends ResponseModel {
    @Element
    @Path("CategoryHierarchy/Categories")
    public List<Category> categories;

    @Element(name = "ParentCategory")
    @Path("CategoryHierarchy")
    public Category parentCategory;
}
