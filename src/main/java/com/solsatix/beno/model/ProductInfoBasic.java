/*
 * Carries a product summary that TikXml fills from a ProductInfoBasic element, with nested
 * Ratings, MainFeatureGroup and OrganizationInfoBasic elements mapped to their own model types.
 * Lombok's @Data supplies getters, setters, equals, hashCode and toString for the fields, and
 * getId and getTitle are extra read-only aliases.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@Xml(name = "ProductInfoBasic")
public class ProductInfoBasic implements Serializable {

    /**
     * Fields stay package-private so a type adapter in this package can assign them directly, as
     * the adapters for the other models here do.
     */
    @PropertyElement(name = "ProductID")
    String productId;
    @PropertyElement(name = "ProductShortName")
    String shortName;
    @PropertyElement(name = "ProductIdentityNo")
    String identityNo;
    @PropertyElement(name = "ProductPriceExpiryDate")
    Date priceExpiryDate;
    @PropertyElement(name = "ProductStockUnit")
    String stockUnit;
    @PropertyElement(name = "ProductStockUnitDesc")
    String stockUnitDesc;
    /**
     * Primitive fields such as this one keep their Java default of false or 0.0 unless their
     * element is read, so an absent value looks the same as an explicit false or zero.
     */
    @PropertyElement(name = "IsActive")
    boolean active;
    @PropertyElement(name = "ShowPrice")
    boolean showPrice;
    @PropertyElement(name = "ProductExchangeType")
    String exchangeType;
    @PropertyElement(name = "ProductExchangeTypeDesc")
    String exchangeTypeDesc;
    @PropertyElement(name = "ProductBrandFullTitle")
    String brandFullTitle;
    @PropertyElement(name = "TaxId")
    String taxId;
    @PropertyElement(name = "TaxDesc")
    String taxDesc;
    @PropertyElement(name = "ProductPriceValue")
    double priceValue;
    @PropertyElement(name = "ProductListPriceValue")
    double listPriceValue;
    @Element(name = "Ratings")
    Ratings ratings;
    @Element(name = "MainFeatureGroup")
    MainFeatureGroup mainFeatureGroup;
    @PropertyElement(name = "Today")
    Date today;
    @PropertyElement(name = "PhotoThumbnail")
    String photoThumbnail;
    @PropertyElement(name = "DateCountDown")
    boolean dateCountDown;
    @PropertyElement(name = "ProductPriceStartTime")
    String priceStartTime;
    @PropertyElement(name = "ProductPriceEndTime")
    String priceEndTime;
    @Element(name = "OrganizationInfoBasic")
    OrganizationInfoBasic organizationInfo;

    /**
     * Returns the same value as Lombok's getProductId, under a shorter name.
     */
    public String getId() {
        return productId;
    }

    /**
     * Alias for getShortName, so the title is the short name and not brandFullTitle.
     */
    public String getTitle() {
        return shortName;
    }

}
