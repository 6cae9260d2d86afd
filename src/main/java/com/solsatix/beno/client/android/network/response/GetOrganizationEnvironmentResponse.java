/*
 * Holds the result of an organization-environment request: one OrganizationEnvironment beside the
 * status and error fields inherited from ResponseModel. The @Xml annotation ties the class to its
 * TikXml adapter, which fills the package-private field directly. equals, hashCode and toString
 * consider only the environment.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationEnvironment;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "GetOrganizationEnvironmentResponse")
public class GetOrganizationEnvironmentResponse extends ResponseModel {


    /**
     * The companion adapter reads and writes this field under the <Environment> tag.
     */
    @Element
    OrganizationEnvironment organizationEnvironment;

    @java.lang.SuppressWarnings("all")
    public GetOrganizationEnvironmentResponse() {
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        // equals asks the other object's canEqual. A subclass that overrides this can then refuse
        // equality in both directions, keeping equals symmetric.
        return other instanceof GetOrganizationEnvironmentResponse;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof GetOrganizationEnvironmentResponse)) return false;
        final GetOrganizationEnvironmentResponse other = (GetOrganizationEnvironmentResponse) o;
        // Both sides must accept the comparison, so a base instance and a subclass instance that
        // narrows canEqual are never equal.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$organizationEnvironment = this.getOrganizationEnvironment();
        final java.lang.Object other$organizationEnvironment = other.getOrganizationEnvironment();
        // Only the environment is compared. Two responses with equal environments but different
        // inherited fields such as Ack compare equal.
        if (this$organizationEnvironment == null ? other$organizationEnvironment != null : !this$organizationEnvironment.equals(other$organizationEnvironment))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public OrganizationEnvironment getOrganizationEnvironment() {
        return this.organizationEnvironment;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $organizationEnvironment = this.getOrganizationEnvironment();
        // A null environment contributes 43, so the hash is 1*59+43 = 102. With an environment
        // whose hash is h, the result is 59+h, which matches equals because only this field is
        // compared.
        result = result * PRIME + ($organizationEnvironment == null ? 43 : $organizationEnvironment.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public void setOrganizationEnvironment(final OrganizationEnvironment organizationEnvironment) {
        this.organizationEnvironment = organizationEnvironment;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        return "GetOrganizationEnvironmentResponse(organizationEnvironment=" + this.getOrganizationEnvironment() + ")";
    }
}
