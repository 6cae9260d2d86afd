/*
 * Holds the two login-attempt lists of a login history reply, alongside fields inherited from
 * ResponseModel. Annotations bind each list to Attempt elements nested under a wrapper element of
 * the same name, so the two lists differ only by their wrapper. The accessors return and store the
 * list references themselves. equals, hashCode and toString consider only these two lists.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.LoginAttempt;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "GetLoginHistoryResponse")
public class GetLoginHistoryResponse extends ResponseModel {
    /**
     * Package-private, which lets the same-package adapter assign it directly. It stays null until
     * an Attempt is read or a list is set.
     */
    @Element(name = "Attempt")
    @Path(value = "SuccessfulLogins")
    List<LoginAttempt> SuccessfulLogins;
    @Element(name = "Attempt")
    @Path(value = "UnsuccessfulLogins")
    List<LoginAttempt> UnsuccessfulLogins;

    /**
     * Returns the stored list itself, so changes made through it alter this object. It is null if
     * no attempts were read or set.
     */
    public List<LoginAttempt> getSuccessfulLogins() {
        return this.SuccessfulLogins;
    }

    public List<LoginAttempt> getUnsuccessfulLogins() {
        return this.UnsuccessfulLogins;
    }

    public void setSuccessfulLogins(List<LoginAttempt> SuccessfulLogins) {
        this.SuccessfulLogins = SuccessfulLogins;
    }

    public void setUnsuccessfulLogins(List<LoginAttempt> UnsuccessfulLogins) {
        this.UnsuccessfulLogins = UnsuccessfulLogins;
    }

    /**
     * A subclass that overrides canEqual can refuse equality with this class, which keeps equals
     * symmetric.
     */
    @Override
    protected boolean canEqual(Object o) {
        return o instanceof GetLoginHistoryResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof GetLoginHistoryResponse))
            return false;
        GetLoginHistoryResponse other = (GetLoginHistoryResponse) o;
        if (!other.canEqual((Object) this))
            return false;
        // Each list is compared null-safely: two nulls match, but null against an empty list does
        // not.
        List<LoginAttempt> this$SuccessfulLogins = this.getSuccessfulLogins();
        List<LoginAttempt> other$SuccessfulLogins = other.getSuccessfulLogins();
        if (this$SuccessfulLogins == null ? other$SuccessfulLogins != null
                : !this$SuccessfulLogins.equals(other$SuccessfulLogins))
            return false;
        List<LoginAttempt> this$UnsuccessfulLogins = this.getUnsuccessfulLogins();
        List<LoginAttempt> other$UnsuccessfulLogins = other.getUnsuccessfulLogins();
        if (this$UnsuccessfulLogins == null ? other$UnsuccessfulLogins != null
                : !this$UnsuccessfulLogins.equals(other$UnsuccessfulLogins))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each list with multiplier 59, using 43 for null. With both
        // lists null, the result is (1*59+43)*59+43 = 6061.
        int result = 1;
        List<LoginAttempt> $SuccessfulLogins = this.getSuccessfulLogins();
        result = result * 59 + ($SuccessfulLogins == null ? 43 : $SuccessfulLogins.hashCode());
        List<LoginAttempt> $UnsuccessfulLogins = this.getUnsuccessfulLogins();
        result = result * 59 + ($UnsuccessfulLogins == null ? 43 : $UnsuccessfulLogins.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each list appears through its own toString, so a null list prints as "null".
        return "GetLoginHistoryResponse(SuccessfulLogins=" + this.getSuccessfulLogins() + ", UnsuccessfulLogins="
                + this.getUnsuccessfulLogins() + ")";
    }
}
