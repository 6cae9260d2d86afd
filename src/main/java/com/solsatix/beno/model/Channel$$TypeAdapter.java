/*
 * Converts a Channel to and from XML with the TikXml reader and writer. Reading builds an empty
 * Channel and discards the root's attributes. It then hands each child element, by tag name, to a
 * binder from the shared map, and that binder copies the child's text into one field. Writing
 * emits a root element with one child per non-null field. Unmapped attributes, elements and text
 * either raise an IOException or are skipped, as config.exceptionOnUnreadXml() decides.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/*
 * Generated code for {@link Channel}}.
 *
 * @see TypeAdapter
 */
public  class Channel$$TypeAdapter implements TypeAdapter<Channel> {

  /**
   * Keys are exact, case-sensitive tag names, so a child named <channelname> finds no binder. The
   * instance initializer below fills the map once per adapter instance.
   */
  private Map<String, ChildElementBinder<Channel>> childElementBinders = new HashMap<>();

  {
    childElementBinders.put("ChannelName", new ChildElementBinder<Channel>() {

      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, Channel value) throws IOException {

                  // The child's attributes must be consumed before its text can be read. Names
                  // starting with xmlns are skipped even in strict mode.
                  while (xmlReader.hasAttribute()) {
                      String attributeName = xmlReader.nextAttributeName();
                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                          throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
                      } else {
                          xmlReader.skipAttributeValue();
                      }
                  }
        //END-ATTRIBUTE-TYPE-CONVERTER-LOOP

        value.channelName = xmlReader.nextTextContent();

      }
    });
    // Each binder simply assigns its field, so a repeated <ChannelID> child overwrites the earlier
    // value.
    childElementBinders.put("ChannelID", new ChildElementBinder<Channel>() {

      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, Channel value) throws IOException {

                  while (xmlReader.hasAttribute()) {
                      String attributeName = xmlReader.nextAttributeName();
                      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                          throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
                      } else {
                          xmlReader.skipAttributeValue();
                      }
                  }
        //END-ATTRIBUTE-TYPE-CONVERTER-LOOP

        value.channelId = xmlReader.nextTextContent();

      }
    });
  }

  @Override
  public Channel fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {

    // Any child that never appears leaves its field null.
    Channel value = new Channel();
    while (xmlReader.hasAttribute()) {
        String attributeName = xmlReader.nextAttributeName();
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
            + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to "
            + "map this xml attribute? Otherwise you can turn this error message off with "
            + "TikXml.Builder().exceptionOnUnreadXml(false).build()." );
        } else {
            xmlReader.skipAttributeValue();
        }
    }
    //END-ATTRIBUTE-TYPE-CONVERTER-LOOP
    while (true) {

      // Each pass consumes one child element or text run of the root. The loop ends once the
      // reader has neither, which means the root's content is used up.
      if (xmlReader.hasElement()) {

        xmlReader.beginElement();
        String elementName = xmlReader.nextElementName();
        ChildElementBinder<Channel> binder = childElementBinders.get(elementName);
        if (binder != null) {
          binder.fromXml(xmlReader, config, value	);
          // The binder reads only the child's content, so the child's end tag is consumed here
          // before the next sibling is examined.
          xmlReader.endElement();
          continue;
        }

        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName
                  + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map "
                  + "this xml attribute? Otherwise you can turn this error message off with "
                  + "TikXml.Builder().exceptionOnUnreadXml(false).build()." );

        } else {
          // Consumes the unknown child through its end tag, which is why no endElement call
          // follows.
          xmlReader.skipRemainingElement();
        }

      } else if (xmlReader.hasTextContent()) {

        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. "
              + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this "
              + "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        }

        xmlReader.skipTextContent();

      } else {
        break;
      }
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, Channel value, String tagName) throws IOException {

    // A null Channel writes nothing, not even an empty element.
    if (value == null) {
      return;
    }

    if (tagName == null) {
      xmlWriter.beginElement("Channel");
    } else {
      xmlWriter.beginElement(tagName);
    }

    // Null fields are left out instead of written empty. For example, channelName "A" with
    // channelId null gives <Channel><ChannelName>A</ChannelName></Channel>, which reads back with
    // channelId still null.
    if (value.channelName != null) {
         xmlWriter.beginElement("ChannelName");
       {
         String stringValue = value.channelName;
         if (stringValue != null) {
            xmlWriter.textContent(stringValue);
         }
       }

      xmlWriter.endElement();
    }

    if (value.channelId != null) {
         xmlWriter.beginElement("ChannelID");
       {
         String stringValue = value.channelId;
         if (stringValue != null) {
            xmlWriter.textContent(stringValue);
         }
       }

      xmlWriter.endElement();
    }


                  // Closes the root opened at the top of this method.
                  xmlWriter.endElement();
  }
}
