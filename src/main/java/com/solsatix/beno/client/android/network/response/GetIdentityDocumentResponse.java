package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.IdentityDocument;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Represent identity document model that return by get identity document network api
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Xml(name = "GetIdentityDocumentResponse")
public class GetIdentityDocumentResponse extends ResponseModel {


    /**
     * Filled from the IdentityDocument child element. It stays null when the response contains
     * none.
     */
    @Element
    IdentityDocument identityDocument;
}
