/*
 * Maps the fault element of a SOAP response body onto three text fields, filled by TikXml and
 * given accessors, equality and toString by Lombok.
 */
package com.solsatix.beno.client.android.network.soap;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import lombok.Data;

/**
 * A SOAP fault in the response body.
 */
@Xml(name = "soapenv:Fault")
@Data
public class SoapResponseBodyFault {

                  @PropertyElement(name = "faultcode")
                  public String faultcode;

                  @PropertyElement(name = "faultstring")
                  public String faultstring;

                  @PropertyElement(name = "exception")
                  public String exception;
}
