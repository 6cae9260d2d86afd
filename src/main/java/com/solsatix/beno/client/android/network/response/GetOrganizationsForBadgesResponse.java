/*
 * Holds the OrganizationInfoBasic entries read from the IdentityInfoBasicList element of a
 * response. Equality, hash code and text form use that list alone, and the string fields the
 * adapter fills are not declared here but inherited through ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "GetOrganizationsForBadgesResponse")
public class GetOrganizationsForBadgesResponse extends ResponseModel {

    @Element
    @Path("IdentityInfoBasicList")
    List<OrganizationInfoBasic> OrganizationInfoBasicList;

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetOrganizationsForBadgesResponse;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetOrganizationsForBadgesResponse)) return false;
        final GetOrganizationsForBadgesResponse other = (GetOrganizationsForBadgesResponse) o;
        // Calling other.canEqual(this) keeps equals symmetric when a subclass overrides canEqual
        // to refuse instances of this class.
        if (!other.canEqual(this)) return false;
        // Only the list is compared; inherited fields such as Ack or ErrorCode take no part.
        final List<OrganizationInfoBasic> this$OrganizationInfoBasicList = this.getOrganizationInfoBasicList();
        final List<OrganizationInfoBasic> other$OrganizationInfoBasicList = other.getOrganizationInfoBasicList();
        if (this$OrganizationInfoBasicList == null ? other$OrganizationInfoBasicList != null : !this$OrganizationInfoBasicList.equals(other$OrganizationInfoBasicList))
            return false;
        return true;
    }

    public List<OrganizationInfoBasic> getOrganizationInfoBasicList() {
        return this.OrganizationInfoBasicList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final List<OrganizationInfoBasic> $OrganizationInfoBasicList = this.getOrganizationInfoBasicList();
        // Example: a null list gives 1 * 59 + 43 = 102. Using only the list keeps the hash
        // consistent with equals.
        result = result * PRIME + ($OrganizationInfoBasicList == null ? 43 : $OrganizationInfoBasicList.hashCode());
        return result;
    }

    public void setOrganizationInfoBasicList(final List<OrganizationInfoBasic> OrganizationInfoBasicList) {
        this.OrganizationInfoBasicList = OrganizationInfoBasicList;
    }

    @Override
    public String toString() {
        return "GetOrganizationsForBadgesResponse(OrganizationInfoBasicList=" + this.getOrganizationInfoBasicList() + ")";
    }
}
