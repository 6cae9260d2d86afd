/*
 * Response model for accepting an invitation, bound to the AcceptInvitationResponse XML element.
 * It declares no fields of its own, so equals, hashCode and toString take no account of anything
 * inherited from ResponseModel.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "AcceptInvitationResponse")
public class AcceptInvitationResponse extends ResponseModel {
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof AcceptInvitationResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Any two instances of this type compare equal unless the other side's canEqual refuses,
        // which lets a subclass opt out. Because of that, the constant hashCode below stays
        // consistent with equals.
        if (!(o instanceof AcceptInvitationResponse)) return false;
        final AcceptInvitationResponse other = (AcceptInvitationResponse) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "AcceptInvitationResponse()";
    }
}
