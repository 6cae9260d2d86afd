/*
 * Holds one identity record: an identity number, names, a thumbnail, ratings and four lists,
 * filled and written through the XML field annotations. Besides plain getters, it builds three
 * derived views on first request and keeps them. These are additional infos grouped by
 * additionalInfoKey, addresses indexed by address id, and the first address flagged as default.
 * Once built, these caches are not rebuilt, so changes to the underlying lists after the first
 * call do not show in them. Equality and hashing use only the identity number.
 */
package com.solsatix.beno.model;

import app.converter.StringTypeConverter;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

@Xml(name = "IdentityInfoBasic")
public class IdentityInfoBasic implements Serializable {
    @com.tickaroo.tikxml.annotation.PropertyElement(name = "IdentityNo")
    String identityNo = "";
    @com.tickaroo.tikxml.annotation.Element
    @Path("Addresses")
    List<Address> addressList;
    @com.tickaroo.tikxml.annotation.Element
    @Path("AdditionalInfos")
    List<AdditionalInfo> additionalInfos;
    @com.tickaroo.tikxml.annotation.Element
    @Path("CommunicationInfos")
    List<CommunicationInfo> communicationInfos;
    @com.tickaroo.tikxml.annotation.PropertyElement(name = "FullName", converter = StringTypeConverter.class)
    public String fullName = "";
    @com.tickaroo.tikxml.annotation.Element
    @Path("Photos")
    List<Photo> photos;
    @com.tickaroo.tikxml.annotation.PropertyElement(name = "ShortName")
    String shortName = "";
    @com.tickaroo.tikxml.annotation.PropertyElement(name = "ThumbnailPhoto")
    String thumbnailPhoto;
    @com.tickaroo.tikxml.annotation.Element
    Ratings ratings;

    /**
     * Not annotated, so the XML adapter neither reads nor writes these; each stays null until its
     * getter first runs.
     */
    private HashMap<String, List<AdditionalInfo>> additions;
    private Hashtable<String, Address> addressIndex;
    private Address defaultAddress;

    // Key under which an additional info is grouped: the description of its first definition entry.
    private static String additionalInfoKey(AdditionalInfo info) {
        return ((AdditionalInfo) info.getDefinitionMap().get(0)).getMasterTypeDesc();
    }

    public void setFullName(String value) {
        this.fullName = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IdentityInfoBasic)) {
            return false;
        }
        IdentityInfoBasic other = (IdentityInfoBasic) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain
        // IdentityInfoBasic, keeping equals symmetric. Records with the same identityNo are equal
        // even if every other field differs, and two null numbers also count as equal.
        if (!other.canEqual(this)) {
            return false;
        }
        String this$identityNo = getIdentityNo();
        String other$identityNo = other.getIdentityNo();
        if (this$identityNo == null ? other$identityNo == null : this$identityNo.equals(other$identityNo)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String $identityNo = getIdentityNo();
        // Worked example: a null identityNo gives 59 + 43 = 102, and the default empty string has
        // hash 0, giving 59. This agrees with equals because both depend only on identityNo.
        return 59 + ($identityNo == null ? 43 : $identityNo.hashCode());
    }

    protected boolean canEqual(Object other) {
        return other instanceof IdentityInfoBasic;
    }

    public List<AdditionalInfo> getAdditionalInfos() {
        return this.additionalInfos;
    }

    public HashMap<String, List<AdditionalInfo>> getAdditions() {
        if (this.additions == null) {
            this.additions = new HashMap<>();
            // Built once from additionalInfos, grouped under the key additionalInfoKey takes from
            // each info's first definition entry.
            CollectionUtils.putAllKeyed(this.additionalInfos, this.additions, info -> additionalInfoKey(info));
        }
        return this.additions;
    }

    public List<Address> getAddressList() {
        return this.addressList;
    }

    public Hashtable<String, Address> getAddressIndex() {
        if (this.addressIndex == null) {
            this.addressIndex = new Hashtable<>();
            // Built once from addressList, keyed by each address's id.
            CollectionUtils.putAllKeyed(this.addressList, this.addressIndex, Address::getAddressId);
        }
        return this.addressIndex;
    }

    public List<CommunicationInfo> getCommunicationInfos() {
        if (this.communicationInfos != null) {
            // Sorts the stored list in place on every call, so the elements must be mutually
            // comparable, and the field's own order changes for every later reader.
            Collections.sort(this.communicationInfos);
        }
        return this.communicationInfos;
    }

    public Address getDefaultAddress() {
        if (this.defaultAddress == null) {
            // If the search returns null, nothing is cached and the search runs again on the next
            // call.
            this.defaultAddress = CollectionUtils.findFirst(this.addressList, Address::isDefaultAddress);
        }
        return this.defaultAddress;
    }

    public String getFullName() {
        return this.fullName;
    }

    @Override
    public String toString() {
        // Goes through the getters, so printing sorts communicationInfos in place, builds all
        // three caches and shows the short name unescaped.
        return "IdentityInfoBasic(IdentityNo=" + getIdentityNo() + ", FullName=" + getFullName() + ", ShortName=" + getShortName() + ", ThumbnailPhoto=" + getThumbnailPhoto() + ", Ratings=" + getRatings() + ", AddressList=" + getAddressList() + ", CommunicationInfos=" + getCommunicationInfos() + ", Photos=" + getPhotos() + ", AdditionalInfos=" + getAdditionalInfos() + ", Additions=" + getAdditions() + ", Addresses=" + getAddressIndex() + ", DefaultAddress=" + getDefaultAddress() + ")";
    }

    public String getIdentityNo() {
        return this.identityNo;
    }

    public List<Photo> getPhotos() {
        return this.photos;
    }

    public Ratings getRatings() {
        return this.ratings;
    }

    // Returns an unescaped copy of the stored short name, leaving the stored value as it is.
    public String getShortName() {
        if (this.shortName != null) {
            return StringEscapeUtils.unescapeXml(this.shortName);
        }
        return this.shortName;
    }

    public String getThumbnailPhoto() {
        return this.thumbnailPhoto;
    }
}
