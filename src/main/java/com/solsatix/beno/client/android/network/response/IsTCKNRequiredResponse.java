/*
 * Model of an IsTCKNRequiredResponse XML reply: a required flag plus optional identity, name and
 * birth-date values, each bound to the tag named in its annotation.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.ResponseModel;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.Date;

import lombok.Data;

@Data
@Xml(name = "IsTCKNRequiredResponse")
public class IsTCKNRequiredResponse extends ResponseModel {
    @PropertyElement(name = "TCKNRequired")
    public boolean nIdRequired;

    @PropertyElement(name = "TCKN")
    public String nId;

    @PropertyElement(name = "FirstName")
    public String firstName;

    @PropertyElement(name = "LastName")
    public String lastName;

    /**
     * Converted through the config's Date type converter rather than read as plain text.
     */
    @PropertyElement(name = "BirthDate")
    public Date birthDate;
}
