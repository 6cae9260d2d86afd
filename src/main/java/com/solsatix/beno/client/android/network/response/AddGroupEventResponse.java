/*
 * Response model for adding a group event, tied to the AddGroupEventResponse XML element. It has
 * no fields of its own, so equals treats any two instances as equal, hashCode returns the constant
 * 1 to match, and toString prints only the class name.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "AddGroupEventResponse")
public class AddGroupEventResponse extends ResponseModel {
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof AddGroupEventResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddGroupEventResponse)) return false;
        final AddGroupEventResponse other = (AddGroupEventResponse) o;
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
        return "AddGroupEventResponse()";
    }
}
