/*
 * Holds an organization record that its TikXml adapter fills from XML and writes back, with Lombok
 * @Data supplying the accessors, equals and hashCode. Annotated fields map to child tags of the
 * same name, and the two ProviderType fields map to tags inside a ProviderType group. Instances
 * sort by short name using the default locale's collation.
 */
package com.solsatix.beno.model;

import app.converter.StringTypeConverter;

import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.text.Collator;
import java.util.Date;
import java.util.Locale;

import lombok.Data;

@Data
@Xml(name = "OrganizationInfoBasic")
public class OrganizationInfoBasic extends IdentityInfoBasic implements Comparable<OrganizationInfoBasic> {

    @PropertyElement
    String identityType;

    @PropertyElement
    Date entryDate;

    @PropertyElement
    String partnershipGeneralDoc;

    @PropertyElement
    String partnershipExclusiveDoc;

    @PropertyElement
    boolean contact;

    @PropertyElement
    Date membershipDate;

    /**
     * Starts as an empty string, so an entity without an EditLink tag still writes an empty
     * EditLink element.
     */
    @PropertyElement
    String editLink = "";

    /**
     * Both ProviderType fields sit inside one ProviderType element, not as separate top-level
     * tags.
     */
    @Path("ProviderType")
    @PropertyElement(name = "Value")
    String providerTypeValue;

    @Path("ProviderType")
    @PropertyElement(name = "Description")
    String providerTypeDesc;

    @PropertyElement
    String projectType;

    @PropertyElement
    int productCount = 0;

    @PropertyElement
    String masterIdentityNo;

    @PropertyElement
    String parentIdentityNo;

    /**
     * Read and written through StringTypeConverter instead of as raw text.
     */
    @PropertyElement(converter = StringTypeConverter.class)
    String salesMotto;

    @PropertyElement
    String appCode;

    @PropertyElement
    String shortCode;

    @PropertyElement
    String memberTypeId;

    @PropertyElement
    String memberTypeDesc;


    /**
     * Returns "" when there is no default address; otherwise it joins the district and the town
     * with " , ", so district A and town B give "A , B".
     */
    public String getLocationText() {
        if (super.getDefaultAddress() == null) { return ""; }
        return String.format("%s , %s", getDefaultAddress().getDistrictDesc(), getDefaultAddress().getTownDesc());
    }

    @Override
    public int compareTo(OrganizationInfoBasic o) {
        // A Collator for the current default locale is fetched on every comparison, so the order
        // follows locale rules rather than raw char values.
        return Collator.getInstance(Locale.getDefault()).compare(this.getShortName(), o.getShortName());
    }

    @Override
    public String toString() {
        // Lists only the fields declared in this class; inherited ones such as the short name are
        // left out.
        return "OrganizationInfoBasic(IdentityType=" + getIdentityType() + ", EntryDate=" + getEntryDate()
                + ", PartnershipGeneralDoc=" + getPartnershipGeneralDoc()
                + ", PartnershipExclusiveDoc=" + getPartnershipExclusiveDoc() + ", Contact=" + isContact()
                + ", MembershipDate=" + getMembershipDate() + ", EditLink=" + getEditLink()
                + ", ProviderTypeValue=" + getProviderTypeValue() + ", ProviderTypeDesc=" + getProviderTypeDesc()
                + ", ProjectType=" + getProjectType() + ", ProductCount=" + getProductCount()
                + ", MasterIdentityNo=" + getMasterIdentityNo() + ", ParentIdentityNo=" + getParentIdentityNo()
                + ", SalesMotto=" + getSalesMotto() + ", AppCode=" + getAppCode() + ", ShortCode=" + getShortCode()
                + ", MemberTypeId=" + getMemberTypeId() + ", MemberTypeDesc=" + getMemberTypeDesc() + ")";
    }

}
