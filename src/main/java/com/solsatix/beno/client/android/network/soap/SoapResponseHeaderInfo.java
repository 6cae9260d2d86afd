package com.solsatix.beno.client.android.network.soap;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

/**
 * Only Token and Pk children are mapped; strict mode rejects any other.
 */
@Xml(name = "soapenv:Header")
public class SoapResponseHeaderInfo {


                  @PropertyElement(name = "Token")
                  public String token;


                  @PropertyElement(name = "Pk")
                  public String pk;
}
