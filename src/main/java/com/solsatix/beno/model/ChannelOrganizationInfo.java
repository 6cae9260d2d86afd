/*
 * Adds a parentFullName text property to OrganizationInfo and keeps equality, hashing and the text
 * form consistent with the superclass.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "ChannelOrganizationInfo")
public class ChannelOrganizationInfo extends OrganizationInfo {
    @PropertyElement String parentFullName;

    public String getParentFullName() {
        return parentFullName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelOrganizationInfo)) return false;
        ChannelOrganizationInfo other = (ChannelOrganizationInfo) o;
        // canEqual lets a subclass refuse equality, so a.equals(b) and b.equals(a) give the same
        // answer across the class hierarchy.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$parentFullName = this.getParentFullName();
        Object other$parentFullName = other.getParentFullName();
        if (this$parentFullName == null ? other$parentFullName != null : !this$parentFullName.equals(other$parentFullName))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $parentFullName = this.getParentFullName();
        // Mixes the superclass hash with parentFullName using multiplier 59. A null name
        // contributes 43, so null and non-null names usually hash apart.
        result = result * PRIME + ($parentFullName == null ? 43 : $parentFullName.hashCode());
        return result;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof ChannelOrganizationInfo;
    }

    @java.lang.Override
    public String toString() {
        // Shows only parentFullName and none of the inherited fields.
        return "ChannelOrganizationInfo(ParentFullName=" + this.getParentFullName() + ")";
    }
}
