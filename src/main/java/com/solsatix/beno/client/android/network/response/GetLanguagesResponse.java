/*
 * XML root type for a languages reply. It declares no fields, so its data lives in inherited
 * fields, and its equals, hashCode and toString look at no fields at all.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "GetLanguagesResponse")
public class GetLanguagesResponse extends GetParametersResponse {
    public GetLanguagesResponse() {
        super();
    }

    @Override
    protected boolean canEqual(Object o) {
        return o instanceof GetLanguagesResponse;
    }

    /**
     * Two GetLanguagesResponse instances compare equal unless the other's canEqual refuses; the
     * constant hashCode of 1 matches this.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof GetLanguagesResponse))
            return false;
        GetLanguagesResponse other = (GetLanguagesResponse) o;
        if (!other.canEqual((Object) this))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "GetLanguagesResponse()";
    }
}
