/*
 * Holds one identity document's detail as parsed from XML through the TikXml annotations and
 * exposes it through getters, equals, hashCode and toString. getTitle returns the title of the
 * first language definition; the title field filled from <Title> is only used when the adapter
 * writes XML. The language definitions are also offered as a LinkedHashMap that is built on the
 * first getLanguageDefinitionMap call and then cached. equals, hashCode and toString all call that
 * getter, so any of them fills the cache.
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

/**
 * {@link IdentityDocumentDetail} class holding the identityDocument detail data.
 */
@Xml(name = "IdentityDocumentDetail")
public class IdentityDocumentDetail implements Serializable {

  /**
   * Fields are package-private so the adapter in the same package can assign them directly; the
   * name sets the tag to IdentityDocumentID, matching the adapter's key.
   */
  @PropertyElement(name = "IdentityDocumentID")
  String identityDocumentId;
  @PropertyElement
  String title;
  @PropertyElement
  Date creationDate;
  @PropertyElement
  int numberOfFavorites;
  @PropertyElement(name = "IsPublished")
  boolean isPublished;
  @PropertyElement
  boolean atFavorites;
  @Element @Path("LanguageDefinitions") List<IdentityDocumentLanguageDefinition> languageDefinitions;
  /**
   * Carries no annotation, so the adapter neither reads nor writes it; it stays null until
   * getLanguageDefinitionMap first runs.
   */
  private LinkedHashMap<String, Object> languageDefinitionMap;

  public LinkedHashMap<String, Object> getLanguageDefinitionMap() {
    // Built only on the first call and returned as the same instance afterwards; LinkedHashMap
    // keeps the order in which putAllKeyed inserts, keyed via getLanguage.
    if (languageDefinitionMap == null) {
      languageDefinitionMap = new LinkedHashMap<>();
      CollectionUtils.putAllKeyed(languageDefinitions, languageDefinitionMap, IdentityDocumentLanguageDefinition::getLanguage);
    }
    return languageDefinitionMap;
  }

  // The title is taken from the first language definition, not from the Title element
  public String getTitle() {
    // Returns null when languageDefinitions is null or empty. equals, hashCode and toString all
    // call it and accept a null title.
    if (languageDefinitions == null || languageDefinitions.isEmpty()) {
      return null;
    }
    return languageDefinitions.get(0).getTitle();
  }
  @Element @Path("Categories") List<Category> categories;

  /**
   * equals asks the other object's canEqual, so a subclass that overrides this to refuse base
   * instances keeps equality symmetric.
   */
  protected boolean canEqual(Object o) {
    return o instanceof IdentityDocumentDetail;
  }

  public List<Category> getCategories() {
    return categories;
  }

  public Date getCreationDate() {
    return creationDate;
  }

  public String getIdentityDocumentId() {
    return identityDocumentId;
  }

  public List<IdentityDocumentLanguageDefinition> getLanguageDefinitions() {
    return languageDefinitions;
  }

  public int getNumberOfFavorites() {
    return numberOfFavorites;
  }

  public boolean isAtFavorites() {
    return atFavorites;
  }

  public boolean isPublished() {
    return isPublished;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IdentityDocumentDetail)) {
      return false;
    }
    IdentityDocumentDetail other = (IdentityDocumentDetail) o;
    // Called on other with this, so a subclass on either side can veto equality.
    if (!other.canEqual(this)) {
      return false;
    }
    if (getNumberOfFavorites() != other.getNumberOfFavorites()) {
      return false;
    }
    if (isPublished() != other.isPublished()) {
      return false;
    }
    if (isAtFavorites() != other.isAtFavorites()) {
      return false;
    }
    // Each reference field is compared null-safely: two nulls count as equal, and one null against
    // a value does not.
    String id = getIdentityDocumentId();
    String otherId = other.getIdentityDocumentId();
    if (id == null ? otherId != null : !id.equals(otherId)) {
      return false;
    }
    String title = getTitle();
    String otherTitle = other.getTitle();
    if (title == null ? otherTitle != null : !title.equals(otherTitle)) {
      return false;
    }
    Date date = getCreationDate();
    Date otherDate = other.getCreationDate();
    if (date == null ? otherDate != null : !date.equals(otherDate)) {
      return false;
    }
    List<IdentityDocumentLanguageDefinition> definitions = getLanguageDefinitions();
    List<IdentityDocumentLanguageDefinition> otherDefinitions = other.getLanguageDefinitions();
    if (definitions == null ? otherDefinitions != null : !definitions.equals(otherDefinitions)) {
      return false;
    }
    // Fetching the maps triggers their lazy build on both objects, so equals leaves both caches
    // filled.
    LinkedHashMap<String, Object> map = getLanguageDefinitionMap();
    LinkedHashMap<String, Object> otherMap = other.getLanguageDefinitionMap();
    if (map == null ? otherMap != null : !map.equals(otherMap)) {
      return false;
    }
    List<Category> categories = getCategories();
    List<Category> otherCategories = other.getCategories();
    if (categories == null ? otherCategories != null : !categories.equals(otherCategories)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each part is folded in with multiplier 59, with 79 or 97 for booleans and 43 for null; for
    // example, 0 favourites, published and not at favourites give ((0+59)*59+79)*59+97 = 210137
    // before the object fields.
    int result = ((getNumberOfFavorites() + 59) * 59 + (isPublished() ? 79 : 97)) * 59 + (isAtFavorites() ? 79 : 97);
    String id = getIdentityDocumentId();
    result = result * 59 + (id == null ? 43 : id.hashCode());
    String title = getTitle();
    result = result * 59 + (title == null ? 43 : title.hashCode());
    Date date = getCreationDate();
    result = result * 59 + (date == null ? 43 : date.hashCode());
    List<IdentityDocumentLanguageDefinition> definitions = getLanguageDefinitions();
    result = result * 59 + (definitions == null ? 43 : definitions.hashCode());
    // Like equals, this builds the cached map if it does not exist yet, so equal objects hash over
    // the same derived map.
    LinkedHashMap<String, Object> map = getLanguageDefinitionMap();
    result = result * 59 + (map == null ? 43 : map.hashCode());
    List<Category> categories = getCategories();
    return result * 59 + (categories == null ? 43 : categories.hashCode());
  }

  @Override
  public String toString() {
    // Uses getTitle rather than the title field, and calling getLanguageDefinitionMap here also
    // fills the cache.
    return "IdentityDocumentDetail(Id=" + getIdentityDocumentId() + ", Title=" + getTitle() + ", CreationDate="
        + getCreationDate() + ", NumberOfFavorites=" + getNumberOfFavorites() + ", Published=" + isPublished()
        + ", AtFavorites=" + isAtFavorites() + ", LanguageDefinitionList=" + getLanguageDefinitions()
        + ", LanguageDefinitions=" + getLanguageDefinitionMap() + ", Categories=" + getCategories() + ")";
  }

}
