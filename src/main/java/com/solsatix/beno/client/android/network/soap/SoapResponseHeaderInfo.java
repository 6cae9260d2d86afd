package com.solsatix.beno.client.android.network.soap;

import com.solsatix.beno.model.security.SecurityToken;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.nio.charset.StandardCharsets;

/**
 * Only Token and Pk children are mapped; strict mode rejects any other.
 */
@Xml(name = "soapenv:Header")
public class SoapResponseHeaderInfo {


                  @PropertyElement(name = "Token")
                  public String token;


                  @PropertyElement(name = "Pk")
                  public String pk;

                  /**
                   * The token of a GetServerToken answer; pk is already decrypted by the
                   * interceptor and is the key of the next request.
                   */
                  public SecurityToken getToken() {
                                    return new SecurityToken(token, pk.getBytes(StandardCharsets.UTF_8));
                  }
}
