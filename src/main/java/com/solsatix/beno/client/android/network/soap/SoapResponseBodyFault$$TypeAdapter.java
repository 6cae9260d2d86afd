/*
 * Converts between a SOAP fault element and SoapResponseBodyFault, carrying the faultcode,
 * faultstring and exception children as plain strings. The constructor registers one binder per
 * child tag. fromXml creates the object, checks the fault element's attributes and feeds each
 * child to its binder. It skips or rejects anything unmapped, depending on the config's
 * exceptionOnUnreadXml flag. toXml writes the element back with only the non-null children, and
 * every text is stored and written exactly as it stands.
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
/**
 * Reads and writes a SOAP fault: its faultcode, faultstring and exception texts.
 */
public class SoapResponseBodyFault$$TypeAdapter implements TypeAdapter<SoapResponseBodyFault> {
                  /**
                   * Keys are the lowercase tag names faultcode, faultstring and exception; lookup
                   * is case-sensitive, so FaultCode would count as an unknown element.
                   */
                  private Map<String, ChildElementBinder<SoapResponseBodyFault>> childElementBinders;
                  /**
                   * Registers the binders once per adapter instance; fromXml only reads the map
                   * afterwards.
                   */
                  public SoapResponseBodyFault$$TypeAdapter() {
                                    this.childElementBinders = new HashMap<String, ChildElementBinder<SoapResponseBodyFault>>();
                                    this.childElementBinders.put("faultcode", new ChildElementBinder<SoapResponseBodyFault>() {
                                                      @Override
                                                      public void fromXml(final XmlReader reader, final TikXmlConfig config, final SoapResponseBodyFault object) throws IOException {
                                                                        // Before the text is read, the child's own
                                                                        // attributes are consumed. In strict mode a
                                                                        // non-namespace attribute such as lang="en" throws,
                                                                        // while xmlns or xmlns:x is skipped; lenient mode
                                                                        // skips all of them.
                                                                        while (reader.hasAttribute()) {
                                                                                          final String name = reader.nextAttributeName();
                                                                                          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                                                                                                            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                                                                                          }
                                                                                          reader.skipAttributeValue();
                                                                        }
                                                                        // Stores the child's text verbatim; a second
                                                                        // faultcode child replaces the first.
                                                                        object.faultcode = reader.nextTextContent();
                                                      }
                                    });
                                    this.childElementBinders.put("faultstring", new ChildElementBinder<SoapResponseBodyFault>() {
                                                      @Override
                                                      public void fromXml(final XmlReader reader, final TikXmlConfig config, final SoapResponseBodyFault object) throws IOException {
                                                                        while (reader.hasAttribute()) {
                                                                                          final String name = reader.nextAttributeName();
                                                                                          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                                                                                                            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                                                                                          }
                                                                                          reader.skipAttributeValue();
                                                                        }
                                                                        // Like the other fields, faultstring stays null when
                                                                        // its child is missing and takes the last value when
                                                                        // repeated.
                                                                        object.faultstring = reader.nextTextContent();
                                                      }
                                    });
                                    this.childElementBinders.put("exception", new ChildElementBinder<SoapResponseBodyFault>() {
                                                      @Override
                                                      public void fromXml(final XmlReader reader, final TikXmlConfig config, final SoapResponseBodyFault object) throws IOException {
                                                                        while (reader.hasAttribute()) {
                                                                                          final String name = reader.nextAttributeName();
                                                                                          if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                                                                                                            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
                                                                                          }
                                                                                          reader.skipAttributeValue();
                                                                        }
                                                                        // The exception child is read as a single text
                                                                        // value, the same way as faultcode and faultstring.
                                                                        object.exception = reader.nextTextContent();
                                                      }
                                    });
                  }
                  @Override
                  public SoapResponseBodyFault fromXml(final XmlReader reader, final TikXmlConfig config) throws IOException {
                                    // The object is created empty and filled in place, so the
                                    // order of the fault's children in the XML does not matter.
                                    final SoapResponseBodyFault object = new SoapResponseBodyFault();
                                    // fromXml begins with the reader inside the fault element, at
                                    // its attributes; the element's own tag name is not checked in
                                    // this method.
                                    while (reader.hasAttribute()) {
                                                      final String attributeName = reader.nextAttributeName();
                                                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                                                                        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                      }
                                                      reader.skipAttributeValue();
                                    }
                                    // The outer loop alternates between a run of child elements
                                    // and a run of text until neither remains. For
                                    // <faultcode>a</faultcode> x <faultstring>b</faultstring> in
                                    // lenient mode, faultcode is bound and the inner loop stops at
                                    // x. Then x is skipped, the next pass binds faultstring, and
                                    // the final hasTextContent check returns the object.
                                    while (true) {
                                                      while (reader.hasElement()) {
                                                                        reader.beginElement();
                                                                        final String elementName = reader.nextElementName();
                                                                        final ChildElementBinder<SoapResponseBodyFault> childElementBinder = this.childElementBinders.get(elementName);
                                                                        if (childElementBinder != null) {
                                                                                          childElementBinder.fromXml(reader, config, object);
                                                                                          // The binder stops after the text, so the child's
                                                                                          // closing tag is consumed here before the next
                                                                                          // sibling is looked at.
                                                                                          reader.endElement();
                                                                        }
                                                                        else {
                                                                                          if (config.exceptionOnUnreadXml()) {
                                                                                                            throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                                                          }
                                                                                          // Lenient mode drops the unknown child, including
                                                                                          // any nested elements and its end tag, so no
                                                                                          // endElement call is needed.
                                                                                          reader.skipRemainingElement();
                                                                        }
                                                      }
                                                      // With no child element and no text left, the
                                                      // fault's content is complete; this is the only
                                                      // normal exit.
                                                      if (!reader.hasTextContent()) {
                                                                        return object;
                                                      }
                                                      if (config.exceptionOnUnreadXml()) {
                                                                        throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                                                      }
                                                      // Stray text is discarded, and control returns to
                                                      // the top of the outer loop to look for further
                                                      // children.
                                                      reader.skipTextContent();
                                    }
                  }
                  @Override
                  public void toXml(final XmlWriter writer, final TikXmlConfig config, final SoapResponseBodyFault object, String elementName) throws IOException {
                                    // A null fault writes nothing.
                                    if (object == null) {
                                                      return;
                                    }
                                    // The default tag carries the soapenv prefix, and this method
                                    // writes no xmlns attribute for it; a caller-supplied
                                    // elementName replaces it entirely.
                                    if (elementName == null) {
                                                      elementName = "soapenv:Fault";
                                    }
                                    writer.beginElement(elementName);
                                    // Children are written only when non-null, and always in the
                                    // order faultcode, faultstring, exception, whatever order they
                                    // were read in.
                                    if (object.faultcode != null) {
                                                      writer.beginElement("faultcode");
                                                      writer.textContent(object.faultcode);
                                                      writer.endElement();
                                    }
                                    if (object.faultstring != null) {
                                                      writer.beginElement("faultstring");
                                                      writer.textContent(object.faultstring);
                                                      writer.endElement();
                                    }
                                    // An object with all three fields null still produces an empty
                                    // fault element, because the root is opened before any check.
                                    if (object.exception != null) {
                                                      writer.beginElement("exception");
                                                      writer.textContent(object.exception);
                                                      writer.endElement();
                                    }
                                    // Closes the fault element opened before the field checks.
                                    writer.endElement();
                  }
}
