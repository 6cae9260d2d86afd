/*
 * Holds one login attempt's date, user agent and IP, mapped by TikXml to child elements of
 * <LoginAttempt>, with Lombok supplying accessors, equals and hashCode.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import app.util.DateUtils;

@Xml(name = "LoginAttempt")
@Data
public class LoginAttempt implements Serializable {


    @PropertyElement
    Date date;

    @PropertyElement
    String agent;

    @PropertyElement
    String ip;

    @Override
    public String toString() {
        // Shows only the date, in DateUtils' DD_MM_YYYY format, and the IP; the agent is left out.
        return String.format("%s - IP : %s", DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY,date) , ip);
    }
}
