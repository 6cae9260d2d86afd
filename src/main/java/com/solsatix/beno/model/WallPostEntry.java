/*
 * XML-mapped model of a wall post: the TikXml annotations give each field its element name, and
 * the adapter in this package reads and writes the fields directly. Entries sort by post date, and
 * equality covers every field except fileTitle.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.ElementNameMatcher;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import org.jetbrains.annotations.Nullable;

@Getter
@EqualsAndHashCode
@Xml(name="WallPostEntry")
public class WallPostEntry implements Serializable, Comparable<WallPostEntry> {
    @PropertyElement(name="WallPostKey")
    String wallPostKey;

    @PropertyElement(name="WallPost")
    String wallPost;

    @PropertyElement(name="Date")
    Date postDate;

    @PropertyElement(name="KnoadID")
    String knoadId;

    @PropertyElement(name="KnoadUnitTypeID")
    @Nullable
    String knoadUnitTypeId;

    @PropertyElement(name="WallPostImage")
    String wallPostImage;

    @PropertyElement(name="FileUrl")
    String fileUrl;

    /**
     * Only the thumbnail sizes get setters; the other fields have getters only, so writes to them
     * come from same-package code such as the XML adapter.
     */
    @Setter
    @PropertyElement(name="ThumbnailWidth")
    int thumbnailWidth;
    @Setter
    @PropertyElement(name="ThumbnailHeight")
    int thumbnailHeight;
    // Not part of equality or the string form
    @EqualsAndHashCode.Exclude
    @PropertyElement(name="FileTitle")
    String fileTitle;

    /**
     * The element names PersonInfoBasic and OrganizationInfoBasic decide which concrete owner
     * class is built when reading.
     */
    @Element(
            typesByElement = {
                    @ElementNameMatcher(type = PersonInfoBasic.class),
                    @ElementNameMatcher(type = OrganizationInfoBasic.class)
            }
    )
    IdentityInfoBasic owner = new IdentityInfoBasic();

    /**
     * Ordering uses postDate alone, so two entries with the same date compare as 0 even when
     * equals is false. postDate must be non-null on both sides, or the Date comparison throws.
     */
    @Override
    public int compareTo(WallPostEntry o) {
        return this.postDate.compareTo(o.getPostDate());
    }

    /**
     * Labels differ from the field and XML names; for example, wallPostImage prints as
     * WallPostThumbnail and fileUrl as WallPostMediaUrl.
     */
    @Override
    public String toString() {
        return "WallPostEntry(WallPostKey=" + getWallPostKey() + ", WallPost=" + getWallPost() + ", WallPostDate="
                + getPostDate() + ", KnoadId=" + getKnoadId() + ", KnoadUnitTypeId=" + getKnoadUnitTypeId()
                + ", WallPostThumbnail=" + getWallPostImage() + ", WallPostMediaUrl=" + getFileUrl()
                + ", ThumbnailWidth=" + getThumbnailWidth() + ", ThumbnailHeight=" + getThumbnailHeight()
                + ", Owner=" + getOwner() + ")";
    }
}
