/*
 * Holds one campaign advantage: two amounts, two flags, and strings and nested objects for the To
 * and Of sides, including provider, product, brand, badge and form. TikXml annotations give each
 * field its tag name and, through @Path, the wrapper elements it sits under. Lombok supplies the
 * no-argument constructor, getters, toString, and equals and hashCode over the non-static fields.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Xml(name = "CampaignAdvantage")
@NoArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
public class CampaignAdvantage implements Serializable {

    /**
     * Primitive booleans and doubles hold false and 0.0 when their elements are missing, and
     * equals compares those defaults like any other value.
     */
    @PropertyElement
    boolean UseWhileShopping;
    @PropertyElement
    boolean AdvantageToRepeatable;
    /**
     * The tag is MinAdvantageToAmount while the field is AdvantageToMinAmount; the name attribute
     * is what ties them together.
     */
    @PropertyElement(name = "MinAdvantageToAmount")
    double AdvantageToMinAmount;
    @PropertyElement
    double AdvantageOfAmount;

    @Element
    @Path("AdvantageToBenefitProvider")
    OrganizationInfoBasic AdvantageToBenefitProvider;
    @PropertyElement(name = "IdentityNo")
    @Path("AdvantageToBenefitProvider/OrganizationInfoBasic")
    String AdvantageToBenefitProviderId;
    @PropertyElement(name = "FullName")
    @Path("AdvantageToBenefitProvider/OrganizationInfoBasic")
    String AdvantageToBenefitProviderDesc;
    @Element(name = "OrganizationInfoBasic")
    @Path("AdvantageOfBenefitProvider")
    OrganizationInfoBasic AdvantageOfBenefitProvider;
    @PropertyElement(name = "IdentityNo")
    @Path("AdvantageOfBenefitProvider/OrganizationInfoBasic")
    String AdvantageOfBenefitProviderId;
    @PropertyElement(name = "FullName")
    @Path("AdvantageOfBenefitProvider/OrganizationInfoBasic")
    String AdvantageOfBenefitProviderDesc;
    @Element(name = "AdvantageToProduct")
    ProductInfoBasic AdvantageToProduct;
    @PropertyElement(name = "ProductID")
    @Path("AdvantageToProduct")
    String AdvantageToProductId;
    @PropertyElement(name = "ProductShortName")
    @Path("AdvantageToProduct")
    String AdvantageToProductDesc;
    @Element(name = "AdvantageOfProduct")
    ProductInfoBasic AdvantageOfProduct;
    @PropertyElement(name = "ProductID")
    @Path("AdvantageOfProduct")
    String AdvantageOfProductId;
    @PropertyElement(name = "ProductShortName")
    @Path("AdvantageOfProduct")
    String AdvantageOfProductDesc;

    @Element(name = "AdvantageToBrand")
    Brand AdvantageToBrand;
    @PropertyElement(name = "BrandID")
    @Path("AdvantageToBrand")
    String AdvantageToBrandId;
    @PropertyElement(name = "FullTitle")
    @Path("AdvantageToBrand")
    String AdvantageToBrandDesc;
    @Element(name = "AdvantageOfBrand")
    Brand AdvantageOfBrand;
    @PropertyElement(name = "BrandID")
    @Path("AdvantageOfBrand")
    String AdvantageOfBrandId;
    @PropertyElement(name = "FullTitle")
    @Path("AdvantageOfBrand")
    String AdvantageOfBrandDesc;

    @Element(name = "AdvantageToBadge")
    Badge AdvantageToBadge;
    @PropertyElement(name = "BadgeID")
    @Path("AdvantageToBadge")
    String AdvantageToBadgeId;
    @PropertyElement(name = "Title")
    @Path("AdvantageToBadge")
    String AdvantageToBadgeDesc;
    @Element(name = "AdvantageOfBadge")
    Badge AdvantageOfBadge;
    @PropertyElement(name = "BadgeID")
    @Path("AdvantageOfBadge")
    String AdvantageOfBadgeId;
    @PropertyElement(name = "Title")
    @Path("AdvantageOfBadge")
    String AdvantageOfBadgeDesc;

    /**
     * FormID and FormTitle below are placed inside the same AdvantageToForm element that fills
     * this InfoForm.
     */
    @Element(name = "AdvantageToForm")
    InfoForm AdvantageToForm;
    @PropertyElement(name = "FormID")
    @Path("AdvantageToForm")
    String AdvantageToFormId;
    @PropertyElement(name = "FormTitle")
    @Path("AdvantageToForm")
    String AdvantageToFormDesc;

    @PropertyElement(name = "Value")
    @Path("AdvantageTo")
    String AdvantageTo;
    @PropertyElement(name = "Description")
    @Path("AdvantageTo")
    String AdvantageToDesc;

    @PropertyElement(name = "Value")
    @Path("AdvantageToType")
    String AdvantageToType;
    @PropertyElement(name = "Description")
    @Path("AdvantageToType")
    String AdvantageToTypeDesc;
    @PropertyElement(name = "Value")
    @Path("AdvantageOf")
    String AdvantageOf;
    @PropertyElement(name = "Description")
    @Path("AdvantageOf")
    String AdvantageOfDesc;

    @PropertyElement(name = "Value")
    @Path("AdvantageOfType")
    String AdvantageOfType;
    @PropertyElement(name = "Description")
    @Path("AdvantageOfType")
    String AdvantageOfTypeDesc;

}
