/*
 * Holds the bank list of a response, while the status and error fields come from ResponseModel and
 * Lombok's @Data supplies accessors, equals, hashCode and toString.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.model.Bank;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.List;

import lombok.Data;

@Data
@Xml(name = "GetBanksResponse")
public class GetBanksResponse extends ResponseModel {
    @Element
    @Path(value = "Banks")
    List<Bank> Banks;
}
