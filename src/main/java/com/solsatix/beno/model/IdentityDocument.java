/*
 * Holds one identity document as read from and written to XML: annotations tie each field to a
 * tag, fields with a Path sit inside a wrapper element such as DocumentType, and the fields are
 * package-private so the adapter in this package reads and assigns them directly. Lombok's Data
 * supplies the accessors used by the hand-written toString.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import lombok.Data;

@Data
@Xml(name = "IdentityDocument")
public class IdentityDocument implements Serializable {

    @PropertyElement(name = "IdentityDocumentID")
    String identityDocumentId;

    @PropertyElement(name = "Title")
    String title;

    @Element(name = "PersonInfoBasic")
    PersonInfoBasic personInfoBasic;

    /**
     * Both DocumentType fields come from one wrapper element, as its Value and Description
     * children.
     */
    @Path(value = "DocumentType")
    @PropertyElement(name = "Value")
    String documentType;

    @Path(value = "DocumentType")
    @PropertyElement(name = "Description")
    String documentTypeDescription;

    @PropertyElement(name = "CreationDate")
    Date creationDate;

    /**
     * Primitives read as 0 or false when their element is missing and are always written out.
     */
    @PropertyElement(name = "NumberOfFavorites")
    int numberOfFavorites;

    @PropertyElement(name = "IsPublished")
    boolean published;

    @PropertyElement(name = "AtFovorites")
    boolean atFavorites;

    @Element
    Ratings ratings;

    @Element
    @Path(value = "Categories")
    List<Category> categories;

    @Element
    KnoadDesign knoadDesign;

    @Element
    MessageBox messageBox;

    @Element
    @Path(value = "LanguageDefinitions")
    List<LanguageDefinition> languageDefinitions;

    /**
     * Carries no XML annotation and the adapter never touches it; it is filled only on demand by
     * its getter.
     */
    private LinkedHashMap<String, Object> languageDefinitionsMap;

    /**
     * Built once from languageDefinitions by CollectionUtils.toLanguageMap and then cached, so
     * later changes to languageDefinitions are not reflected; a null result is recomputed on the
     * next call.
     */
    public LinkedHashMap<String, Object> getLanguageDefinitionsMap() {
        if (languageDefinitionsMap == null) {
            languageDefinitionsMap = CollectionUtils.toLanguageMap(languageDefinitions);
        }
        return languageDefinitionsMap;
    }

    /**
     * Calls getLanguageDefinitionsMap, so printing a document fills the cached map as a side
     * effect.
     */
    @Override
    public String toString() {
        return "IdentityDocument(Id=" + getIdentityDocumentId() + ", Title=" + getTitle() + ", Writer=" + getPersonInfoBasic()
                + ", DocumentType=" + getDocumentType() + ", DocumentTypeDesc=" + getDocumentTypeDescription()
                + ", CreationDate=" + getCreationDate() + ", NumberOfFavorites=" + getNumberOfFavorites()
                + ", Published=" + isPublished() + ", AtFovorites=" + isAtFavorites() + ", Ratings=" + getRatings()
                + ", Categories=" + getCategories() + ", KnoadDesign=" + getKnoadDesign() + ", MessageBox=" + getMessageBox()
                + ", LanguageDefinitionList=" + getLanguageDefinitions() + ", LanguageDefinitions=" + getLanguageDefinitionsMap() + ")";
    }
}
