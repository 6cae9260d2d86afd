/*
 * Holds the Parameter entries read from the Parameters element of a response. Equality, hash code
 * and text form depend on that list alone, not on inherited ResponseModel fields.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Parameter;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

@Xml(name = "GetParametersResponse")
public class GetParametersResponse extends ResponseModel {

    @Element
    @Path("Parameters")
    public List<Parameter> parameters;

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof GetParametersResponse;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetParametersResponse)) return false;
        final GetParametersResponse other = (GetParametersResponse) o;
        // The reverse canEqual check keeps equals symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final List<Parameter> this$parameters = this.getParameters();
        final List<Parameter> other$parameters = other.getParameters();
        if (this$parameters == null ? other$parameters != null : !this$parameters.equals(other$parameters))
            return false;
        return true;
    }

    public List<Parameter> getParameters() {
        return this.parameters;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final List<Parameter> $parameters = this.getParameters();
        // A null list gives 1 * 59 + 43 = 102, and an empty list gives 1 * 59 + 1 = 60, since an
        // empty List hashes to 1.
        result = result * PRIME + ($parameters == null ? 43 : $parameters.hashCode());
        return result;
    }

    public void setParameters(final List<Parameter> parameters) {
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "GetParametersResponse(parameters=" + this.getParameters() + ")";
    }
}
