/*
 * Response model for a <GetPersonResponse> root that adds, beyond what ResponseModel carries, one
 * nested PersonInfo element.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.PersonInfoBasic;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, Lombok's equals and hashCode compare only personInfoBasic and ignore
 * inherited state.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@Xml(name = "GetPersonResponse")
public class GetPersonResponse extends ResponseModel {
    @Element(name = "PersonInfo")
    public PersonInfoBasic personInfoBasic;
}
