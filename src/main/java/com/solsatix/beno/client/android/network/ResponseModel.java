/*
 * Holds the four string fields of a service response, mapped from XML by TikXml, with Lombok
 * supplying the accessors that the type adapter calls.
 */
package com.solsatix.beno.client.android.network;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;
import app.util.StringUtils;

@Xml()
@Data()
public class ResponseModel {

    @PropertyElement
    public String Ack;
    @PropertyElement
    public String ErrorCode;
    @PropertyElement
    public String ErrorDescription;
    @PropertyElement
    public String IdentityNo;

    /**
     * True only for an Ack of exactly Success, case-sensitive; null, empty or any other text gives
     * false.
     */
    public boolean responseOk() {
        return StringUtils.isNotEmptyOrNullText(Ack) && Ack.equals("Success");
    }
}
