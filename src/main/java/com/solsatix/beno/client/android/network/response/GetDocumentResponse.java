/*
 * Response model holding a boolean NeedsAcceptance flag and a DocumentLink string, each bound to
 * its own child element. Lombok adds getters, setters, equals and hashCode.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Xml(name = "GetDocumentResponse")
@EqualsAndHashCode
public class GetDocumentResponse extends ResponseModel {

    @PropertyElement
    boolean NeedsAcceptance;

    @PropertyElement(name = "DocumentLink")
    public String documentLink;

    /**
     * Prints only documentLink and NeedsAcceptance, not the fields inherited from ResponseModel.
     */
    @Override
    public String toString() {
        return "GetDocumentResponse(documentLink=" + getDocumentLink() + ", NeedsAcceptance=" + isNeedsAcceptance()
                + ")";
    }

}
