/*
 * Reads and writes a SOAP envelope for TikXml. The constructor registers one binder per expected
 * child tag. fromXml fills a new SoapResponseEnvelope by walking the current element's attributes,
 * then its child elements and text, and toXml writes the two fields back out. Parsing of the body
 * and header is handed to the adapters that config returns for SoapResponseBody and
 * SoapResponseHeaderInfo, so those must be registered with the same TikXml configuration. How
 * strictly unknown attributes, elements and text are handled follows
 * config.exceptionOnUnreadXml().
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

public class SoapResponseEnvelope$$TypeAdapter implements TypeAdapter<SoapResponseEnvelope> {
                  /**
                   * Filled once in the constructor and only read afterwards. Keys are full tag
                   * names including the prefix and are matched exactly against
                   * reader.nextElementName(). A response that uses another prefix for Body or
                   * Header, such as s:Body, finds no binder and is treated as unknown content.
                   */
                  private Map<String, ChildElementBinder<SoapResponseEnvelope>> childElementBinders;

                  public SoapResponseEnvelope$$TypeAdapter() {
                                    this.childElementBinders = new HashMap<String, ChildElementBinder<SoapResponseEnvelope>>();
                                    // A binder runs after beginElement and the element name have
                                    // been read, and fromXml calls endElement once it returns, so
                                    // the body adapter only consumes the element's contents. If
                                    // soapenv:Body appears twice, the second one overwrites the
                                    // first.
                                    this.childElementBinders.put("soapenv:Body", new ChildElementBinder<SoapResponseEnvelope>() {
                                                      @Override
                                                      public void fromXml(final XmlReader reader, final TikXmlConfig config, final SoapResponseEnvelope object) throws IOException {
                                                                        object.body = config.getTypeAdapter(SoapResponseBody.class).fromXml(reader, config);
                                                      }
                                    });
                                    this.childElementBinders.put("soapenv:Header", new ChildElementBinder<SoapResponseEnvelope>() {
                                                      @Override
                                                      public void fromXml(final XmlReader reader, final TikXmlConfig config, final SoapResponseEnvelope object) throws IOException {
                                                                        // Header is package-private in SoapResponseEnvelope,
                                                                        // and this direct assignment works only because the
                                                                        // adapter sits in the same package.
                                                                        object.Header = config.getTypeAdapter(SoapResponseHeaderInfo.class).fromXml(reader, config);
                                                      }
                                    });
                  }

                  @Override
                  public SoapResponseEnvelope fromXml(final XmlReader reader, final TikXmlConfig config) throws IOException {
                                    final SoapResponseEnvelope object = new SoapResponseEnvelope();
                                    // Attributes must be drained before child elements can be
                                    // read. Names starting with xmlns are namespace declarations
                                    // and are skipped even in strict mode. Any other attribute is
                                    // skipped silently, or fails with an IOException when
                                    // exceptionOnUnreadXml is on.
                                    while (reader.hasAttribute()) {
                                                      final String attributeName = reader.nextAttributeName();
                                                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                                                        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                      }
                                                      reader.skipAttributeValue();
                                    }
                                    // Alternates between a run of child elements and a run of
                                    // text, because the two can interleave, e.g. whitespace
                                    // between soapenv:Header and soapenv:Body. It returns only
                                    // when the reader reports neither an element nor text, so an
                                    // empty envelope yields an object with both fields null.
                                    while (true) {
                                                      while (reader.hasElement()) {
                                                                        reader.beginElement();
                                                                        final String elementName = reader.nextElementName();
                                                                        final ChildElementBinder<SoapResponseEnvelope> childElementBinder = this.childElementBinders.get(elementName);
                                                                        if (childElementBinder != null) {
                                                                                          childElementBinder.fromXml(reader, config, object);
                                                                                          reader.endElement();
                                                                        }
                                                                        else {
                                                                                          if (config.exceptionOnUnreadXml()) {
                                                                                                            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                                                          }
                                                                                          // An unknown element is skipped whole, children
                                                                                          // included, so parsing resumes at its next sibling.
                                                                                          reader.skipRemainingElement();
                                                                        }
                                                      }
                                                      if (!reader.hasTextContent()) {
                                                                        return object;
                                                      }
                                                      if (config.exceptionOnUnreadXml()) {
                                                                        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                      }
                                                      // The text is discarded and the loop then looks for
                                                      // further child elements.
                                                      reader.skipTextContent();
                                    }
                  }

                  @Override
                  public void toXml(final XmlWriter writer, final TikXmlConfig config, final SoapResponseEnvelope object, String elementName) throws IOException {
                                    // A null envelope writes nothing, not even an empty element.
                                    if (object == null) {
                                                      return;
                                    }
                                    if (elementName == null) {
                                                      elementName = "soapenv:Envelope";
                                    }
                                    writer.beginElement(elementName);
                                    // Body is written before Header, and a null field is left out
                                    // entirely, so an envelope with both fields null becomes an
                                    // empty soapenv:Envelope element.
                                    if (object.body != null) {
                                                      config.getTypeAdapter(SoapResponseBody.class).toXml(writer, config, object.body, "soapenv:Body");
                                    }
                                    if (object.Header != null) {
                                                      config.getTypeAdapter(SoapResponseHeaderInfo.class).toXml(writer, config, object.Header, "soapenv:Header");
                                    }
                                    writer.endElement();
                  }
}
