/*
 * Holds the result of an organization-notification request: one OrganizationService beside the
 * status and error fields inherited from ResponseModel. The TikXml adapter for this @Xml class
 * sets the public field while parsing. equals, hashCode and toString look only at that service.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.OrganizationService;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "GetOrganizationNotificationResponse")
public class GetOrganizationNotificationResponse extends ResponseModel {


    /**
     * Mapped to the <ActionService> tag rather than to the field's own name, and the adapter uses
     * that tag in both directions.
     */
    @Element(name = "ActionService")
    public OrganizationService notificationService;

    @java.lang.SuppressWarnings("all")
    public GetOrganizationNotificationResponse() {
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        // equals calls this on the other object, so a subclass can decline equality and keep the
        // relation symmetric.
        return other instanceof GetOrganizationNotificationResponse;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof GetOrganizationNotificationResponse)) return false;
        final GetOrganizationNotificationResponse other = (GetOrganizationNotificationResponse) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$notificationService = this.getNotificationService();
        final java.lang.Object other$notificationService = other.getNotificationService();
        // Only the service is compared. Responses with equal services but different inherited
        // ErrorCode values are still equal.
        if (this$notificationService == null ? other$notificationService != null : !this$notificationService.equals(other$notificationService))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    public OrganizationService getNotificationService() {
        return this.notificationService;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $notificationService = this.getNotificationService();
        // With no service the hash is 1*59+43 = 102. With a service hashing to h it is 59+h,
        // consistent with equals comparing only this field.
        result = result * PRIME + ($notificationService == null ? 43 : $notificationService.hashCode());
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public void setNotificationService(final OrganizationService notificationService) {
        this.notificationService = notificationService;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        return "GetOrganizationNotificationResponse(notificationService=" + this.getNotificationService() + ")";
    }
}
