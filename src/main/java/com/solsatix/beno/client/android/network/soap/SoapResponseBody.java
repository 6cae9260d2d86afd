/*
 * Holds the parsed SOAP body of a response: a result and a fault, either of which stays null when
 * its element is absent. The @Xml and @Element annotations drive the TikXml adapter. equals,
 * hashCode and toString cover both fields, and canEqual keeps equality symmetric with subclasses.
 */
package com.solsatix.beno.client.android.network.soap;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "soapenv:Body")
public class SoapResponseBody {
    @com.tickaroo.tikxml.annotation.Element
    public SoapResponseBodyResult result = null;

    @Element
    public SoapResponseBodyFault fault = null;

    /**
     * A subclass that overrides this to require its own type stops a plain SoapResponseBody from
     * equalling it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SoapResponseBody;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SoapResponseBody)) return false;
        final SoapResponseBody other = (SoapResponseBody) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$result = this.getResult();
        final Object other$result = other.getResult();
        // Each field is compared with its own class's equals, and two nulls count as equal.
        if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
        final Object this$fault = this.getFault();
        final Object other$fault = other.getFault();
        if (this$fault == null ? other$fault != null : !this$fault.equals(other$fault)) return false;
        return true;
    }

    public SoapResponseBodyFault getFault() {
        return this.fault;
    }

    public SoapResponseBodyResult getResult() {
        return this.result;
    }

    @Override
    public int hashCode() {
        // For example, with both fields null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $result = this.getResult();
        result = result * PRIME + ($result == null ? 43 : $result.hashCode());
        final Object $fault = this.getFault();
        result = result * PRIME + ($fault == null ? 43 : $fault.hashCode());
        return result;
    }

    public void setFault(final SoapResponseBodyFault fault) {
        this.fault = fault;
    }

    public void setResult(final SoapResponseBodyResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "SoapResponseBody(result=" + this.getResult() + ", fault=" + this.getFault() + ")";
    }
}
