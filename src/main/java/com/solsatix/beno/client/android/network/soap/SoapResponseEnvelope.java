/*
 * Holds a parsed SOAP response envelope: a body and an optional header, filled by
 * SoapResponseEnvelope$$TypeAdapter through direct field access. Equality and hashing are
 * value-based over both fields and read them through the getters. canEqual keeps equals symmetric
 * if a subclass overrides it.
 */
package com.solsatix.beno.client.android.network.soap;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Xml;

@Xml(name = "soapenv:Envelope")
public class SoapResponseEnvelope {

                  @Element
                  public SoapResponseBody body;

                  /**
                   * Package-private and capitalised. The adapter in this package reads and writes
                   * it under this exact name, so renaming the field means changing the adapter
                   * too.
                   */
                  @Element
                  SoapResponseHeaderInfo Header;

                  public SoapResponseBody getBody() {
                                    return this.body;
                  }

                  public SoapResponseHeaderInfo getHeader() {
                                    return this.Header;
                  }

                  public void setBody(final SoapResponseBody body) {
                                    this.body = body;
                  }

                  public void setHeader(final SoapResponseHeaderInfo Header) {
                                    this.Header = Header;
                  }

                  @Override
                  public boolean equals(final Object o) {
                                    if (o == this) {
                                                      return true;
                                    }
                                    if (!(o instanceof SoapResponseEnvelope)) {
                                                      return false;
                                    }
                                    final SoapResponseEnvelope other = (SoapResponseEnvelope) o;
                                    // Asks the other object whether it accepts this one. A
                                    // subclass that narrows canEqual is then reported unequal to a
                                    // plain envelope in both directions, not just one.
                                    if (!other.canEqual((Object) this)) {
                                                      return false;
                                    }
                                    // Leaving a labelled block with break means that field
                                    // matched, and falling through to return false means it
                                    // differed. Two null fields compare equal, while a null field
                                    // and a non-null field do not.
                                    compareFields:
                                    {
                                                      compareBody:
                                                      {
                                                                        if (this.getBody() != null) {
                                                                                          if (this.getBody().equals(other.getBody())) {
                                                                                                            break compareBody;
                                                                                          }
                                                                        }
                                                                        else if (other.getBody() == null) {
                                                                                          break compareBody;
                                                                        }
                                                                        return false;
                                                      }
                                                      // The header comparison calls thisHeader.equals, so
                                                      // the result depends on how SoapResponseHeaderInfo
                                                      // defines equality.
                                                      final SoapResponseHeaderInfo thisHeader = this.getHeader();
                                                      final SoapResponseHeaderInfo header = other.getHeader();
                                                      if (thisHeader == null) {
                                                                        if (header == null) {
                                                                                          break compareFields;
                                                                        }
                                                      }
                                                      else if (thisHeader.equals((Object) header)) {
                                                                        break compareFields;
                                                      }
                                                      return false;
                                    }
                                    return true;
                  }

                  /**
                   * A subclass that adds state should override this so that it returns false for
                   * plain envelopes.
                   */
                  protected boolean canEqual(final Object other) {
                                    return other instanceof SoapResponseEnvelope;
                  }

                  @Override
                  public int hashCode() {
                                    // Each field contributes its hashCode, or 43 when null, after
                                    // the running result is multiplied by 59. With both fields
                                    // null: 1*59+43 = 102, then 102*59+43 = 6061. It uses the same
                                    // two fields as equals, so equal envelopes get equal hashes.
                                    int result = 1;
                                    final Object $body = this.getBody();
                                    result = result * 59 + (($body == null) ? 43 : $body.hashCode());
                                    final Object $header = this.getHeader();
                                    result = result * 59 + (($header == null) ? 43 : $header.hashCode());
                                    return result;
                  }

                  @Override
                  public String toString() {
                                    // The nested objects are printed through their own toString.
                                    return "SoapResponseEnvelope(body=" + this.getBody() + ", Header=" + this.getHeader() + ")";
                  }
}
