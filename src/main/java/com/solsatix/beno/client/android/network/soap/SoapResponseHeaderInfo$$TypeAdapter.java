/*
 * Maps the soapenv:Header element to SoapResponseHeaderInfo for TikXml. The constructor registers
 * binders for the Token and Pk child elements, and each binder stores that element's text in the
 * matching string field. fromXml creates the object, drains its attributes, then alternates
 * between child elements and text until the element has no more of either. toXml writes each
 * non-null field back as a Token or Pk child. The binder map is built once and only read
 * afterwards, and strict handling of unknown content follows config.exceptionOnUnreadXml().
 */
package com.solsatix.beno.client.android.network.soap;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoapResponseHeaderInfo$$TypeAdapter implements TypeAdapter<SoapResponseHeaderInfo> {
                  /**
                   * Keyed by exact tag name. Matching is case-sensitive, so <token> or a prefixed
                   * <ns:Token> finds no binder and is treated as unknown.
                   */
                  private Map<String, ChildElementBinder<SoapResponseHeaderInfo>> childElementBinders;

                  public SoapResponseHeaderInfo$$TypeAdapter() {
                                    this.childElementBinders = new HashMap<String, ChildElementBinder<SoapResponseHeaderInfo>>();
                                    this.childElementBinders.put("Token", new ChildElementBinder<SoapResponseHeaderInfo>() {
                                                      @Override
                                                      public void fromXml(final XmlReader reader, final TikXmlConfig config, final SoapResponseHeaderInfo object) throws IOException {
                                                                        // Attributes on the Token element must be consumed
                                                                        // before its text can be read. xmlns declarations
                                                                        // pass even in strict mode. The error message here
                                                                        // is shorter than the one used for attributes on the
                                                                        // header element itself.
                                                                        while (reader.hasAttribute()) {
                                                                                          final String name = reader.nextAttributeName();
                                                                                          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                                                                                                            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                                                                                          }
                                                                                          reader.skipAttributeValue();
                                                                        }
                                                                        // Reads the element's text, after which fromXml
                                                                        // calls endElement. If Token appears more than once,
                                                                        // the last value wins.
                                                                        object.token = reader.nextTextContent();
                                                      }
                                    });
                                    this.childElementBinders.put("Pk", new ChildElementBinder<SoapResponseHeaderInfo>() {
                                                      @Override
                                                      public void fromXml(final XmlReader reader, final TikXmlConfig config, final SoapResponseHeaderInfo object) throws IOException {
                                                                        // Same attribute handling as for Token: xmlns names
                                                                        // are always skipped, and other names are skipped or
                                                                        // rejected depending on strict mode.
                                                                        while (reader.hasAttribute()) {
                                                                                          final String name = reader.nextAttributeName();
                                                                                          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                                                                                                            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                                                                                          }
                                                                                          reader.skipAttributeValue();
                                                                        }
                                                                        // Stored as the raw text from the XML.
                                                                        // SoapResponseHeaderInfo.getToken later turns it
                                                                        // into bytes using UTF-8.
                                                                        object.pk = reader.nextTextContent();
                                                      }
                                    });
                  }

                  @Override
                  public SoapResponseHeaderInfo fromXml(final XmlReader reader, final TikXmlConfig config) throws IOException {
                                    final SoapResponseHeaderInfo object = new SoapResponseHeaderInfo();
                                    // Attributes on soapenv:Header itself map to no field, so each
                                    // non-xmlns attribute is either skipped or, in strict mode,
                                    // rejected.
                                    while (reader.hasAttribute()) {
                                                      final String attributeName = reader.nextAttributeName();
                                                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                                                        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                      }
                                                      reader.skipAttributeValue();
                                    }
                                    // Loops because text and elements can interleave, e.g.
                                    // whitespace before and after <Token>, and returns once the
                                    // reader reports neither. A header with no children yields an
                                    // object whose token and pk are both null.
                                    while (true) {
                                                      while (reader.hasElement()) {
                                                                        reader.beginElement();
                                                                        final String elementName = reader.nextElementName();
                                                                        final ChildElementBinder<SoapResponseHeaderInfo> childElementBinder = this.childElementBinders.get(elementName);
                                                                        if (childElementBinder != null) {
                                                                                          childElementBinder.fromXml(reader, config, object);
                                                                                          reader.endElement();
                                                                        }
                                                                        else {
                                                                                          if (config.exceptionOnUnreadXml()) {
                                                                                                            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                                                          }
                                                                                          // Skips the unknown element together with all its
                                                                                          // descendants, so reading resumes at the next
                                                                                          // sibling.
                                                                                          reader.skipRemainingElement();
                                                                        }
                                                      }
                                                      if (!reader.hasTextContent()) {
                                                                        return object;
                                                      }
                                                      if (config.exceptionOnUnreadXml()) {
                                                                        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                      }
                                                      // Discarded text does not end the loop, and later
                                                      // child elements are still read.
                                                      reader.skipTextContent();
                                    }
                  }

                  @Override
                  public void toXml(final XmlWriter writer, final TikXmlConfig config, final SoapResponseHeaderInfo object, String elementName) throws IOException {
                                    // A null header writes nothing at all.
                                    if (object == null) {
                                                      return;
                                    }
                                    // SoapResponseEnvelope$$TypeAdapter passes soapenv:Header
                                    // explicitly, and null falls back to that same name.
                                    if (elementName == null) {
                                                      elementName = "soapenv:Header";
                                    }
                                    writer.beginElement(elementName);
                                    // A null field is left out rather than written as an empty
                                    // element, and Token is always written before Pk.
                                    if (object.token != null) {
                                                      writer.beginElement("Token");
                                                      if (object.token != null) {
                                                                        writer.textContent(object.token);
                                                      }
                                                      writer.endElement();
                                    }
                                    if (object.pk != null) {
                                                      writer.beginElement("Pk");
                                                      if (object.pk != null) {
                                                                        writer.textContent(object.pk);
                                                      }
                                                      writer.endElement();
                                    }
                                    // Closes the header element opened above, after its children.
                                    writer.endElement();
                  }
}
