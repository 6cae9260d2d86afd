/*
 * Response model whose own field, lookup, is filled from the Lookup child by
 * GetInfoFormLookupDataResponse$$TypeAdapter.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Lookup;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Answer to GetInfoFormLookupData: the single Lookup element.
 */
@Xml(name = "GetInfoFormLookupDataResponse")
@Data
@EqualsAndHashCode(callSuper = false)
public class GetInfoFormLookupDataResponse extends ResponseModel {

    /**
     * Package-private, so the adapter assigns it directly; Lombok's equals and hashCode compare
     * only this field.
     */
    @Element
    Lookup lookup;
}
