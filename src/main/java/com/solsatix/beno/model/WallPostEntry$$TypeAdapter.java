/*
 * Reads and writes WallPostEntry objects as XML for the TikXml library. The constructor registers
 * one binder per child tag, fromXml walks an element's children and hands each tag to its binder,
 * and toXml emits the same tags from the fields. Binders write straight into the package-visible
 * fields of the entry being built, so the adapter and model share a package. The polymorphic owner
 * is resolved by element name on reading and by runtime class on writing, through adapters looked
 * up in the config. How strictly unknown attributes, elements and text are treated follows
 * config.exceptionOnUnreadXml().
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

public class WallPostEntry$$TypeAdapter implements TypeAdapter<WallPostEntry> {
  /**
   * Maps an exact child tag name to the code that fills the matching field; it is filled in the
   * constructor and only read afterwards.
   */
  private Map<String, ChildElementBinder<WallPostEntry>> childElementBinders = new HashMap<>();

  public WallPostEntry$$TypeAdapter() {
    // Each text binder first consumes the child's attributes: in strict mode any attribute not
    // starting with xmlns aborts parsing, otherwise its value is skipped. Only then is the text
    // read.
    this.childElementBinders.put("FileUrl", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // Namespace declarations pass even in strict mode, because startsWith accepts both xmlns
          // and prefixed forms such as xmlns:a.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        // The text overwrites any earlier value, so with two FileUrl children the last one is
        // kept.
        value.fileUrl = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("FileTitle", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        value.fileTitle = reader.nextTextContent();
      }
    });
    // Both PersonInfoBasic and OrganizationInfoBasic children land in owner, so whichever comes
    // last wins. The nested adapter handles the child's attributes and children itself, which is
    // why there is no attribute loop here.
    this.childElementBinders.put("PersonInfoBasic", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        // The adapter for the concrete class parses the child, and its result is cast to the
        // shared IdentityInfoBasic type of owner.
        value.owner = (com.solsatix.beno.model.IdentityInfoBasic) config.getTypeAdapter(com.solsatix.beno.model.PersonInfoBasic.class).fromXml(reader, config);
      }
    });
    this.childElementBinders.put("ThumbnailHeight", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        // The text is parsed into the primitive int field; if no ThumbnailHeight element appears,
        // the field keeps its default of 0.
        value.thumbnailHeight = reader.nextTextContentAsInt();
      }
    });
    this.childElementBinders.put("WallPostKey", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        value.wallPostKey = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("ThumbnailWidth", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        value.thumbnailWidth = reader.nextTextContentAsInt();
      }
    });
    this.childElementBinders.put("KnoadID", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        value.knoadId = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("WallPostImage", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        value.wallPostImage = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("WallPost", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        value.wallPost = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("Date", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        try {
         // Date text is parsed by whatever converter the config holds for java.util.Date, and its
         // Object result is cast back to Date.
         value.postDate = (java.util.Date) config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
        } catch (com.tickaroo.tikxml.TypeConverterNotFoundException typeNotFoundExpection) {
         throw typeNotFoundExpection;
        } catch(Exception exception) {
         throw new IOException(exception);
        }
      }
    });
    this.childElementBinders.put("KnoadUnitTypeID", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
           throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          } else {
           reader.skipAttributeValue();
          }
        }
        value.knoadUnitTypeId = reader.nextTextContent();
      }
    });
    this.childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<WallPostEntry>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, WallPostEntry value) throws IOException {
        // Fills the same owner slot as the PersonInfoBasic binder, this time through the
        // organization adapter.
        value.owner = (com.solsatix.beno.model.IdentityInfoBasic) config.getTypeAdapter(com.solsatix.beno.model.OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });
  }

  /**
   * Builds a new entry from the element the reader is in: its own attributes are consumed first,
   * then child nodes are handled one at a time until neither an element nor text is left.
   */
  @Override
  public WallPostEntry fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields with no matching child keep their defaults, including the owner object a new entry
    // creates itself.
    WallPostEntry value = new WallPostEntry();
    String attributeName;
    while (reader.hasAttribute()) {
      attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
       throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else { 
       reader.skipAttributeValue();
      }
    }
    // The loop ends only by return or by exception, and each pass consumes exactly one child
    // element or one text node.
    do {
      if (reader.hasElement()) {
        reader.beginElement();
        String childElementName = reader.nextElementName();
        // Lookup is exact and case-sensitive, so for example <knoadid> finds no binder and is
        // handled like any unknown tag.
        ChildElementBinder<WallPostEntry> binder = childElementBinders.get(childElementName);
        if (binder != null) {
          binder.fromXml(reader, config, value);
          // The binder reads only the child's attributes and content, so the child's closing tag
          // is consumed here. Nested adapters rely on this, since fromXml never closes its own
          // element.
          reader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skips the unknown child together with everything nested inside it.
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // The entry has no field for loose text between children, so such text is either an error
        // or thrown away.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // Nothing left to read: the element is left open for the caller to close.
        return value;
      }
    }
    while (true);
  }

  /**
   * Writes the entry as one element named elementName, or WallPostEntry when that is null; a null
   * value writes nothing. Children come out in a fixed order, but the reader looks each tag up by
   * name, so the order does not matter when it is read back.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, WallPostEntry value, String elementName) throws IOException {
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("WallPostEntry");
      } else {
        writer.beginElement(elementName);
      }
      // String fields are written only when non-null, so a null field produces no element and
      // reads back as null.
      if (value.fileUrl != null) {
        writer.beginElement("FileUrl");
        String stringValue = value.fileUrl;
        if (stringValue != null) {
         writer.textContent(stringValue);
        }
        writer.endElement();
      }
      if (value.fileTitle != null) {
        writer.beginElement("FileTitle");
        String stringValue = value.fileTitle;
        if (stringValue != null) {
         writer.textContent(stringValue);
        }
        writer.endElement();
      }
      // The tag is chosen from the owner's runtime class, matching the tags the reader maps back
      // to owner. The owner must be null, an OrganizationInfoBasic or a PersonInfoBasic; a plain
      // IdentityInfoBasic, like the one a new entry starts with, reaches the exception.
      if (value.owner != null) {
        if (value.owner instanceof com.solsatix.beno.model.OrganizationInfoBasic) {
          config.getTypeAdapter(com.solsatix.beno.model.OrganizationInfoBasic.class).toXml(writer, config, (com.solsatix.beno.model.OrganizationInfoBasic) value.owner, "OrganizationInfoBasic");
        } else if ((value.owner instanceof com.solsatix.beno.model.PersonInfoBasic)) {
          config.getTypeAdapter(com.solsatix.beno.model.PersonInfoBasic.class).toXml(writer, config, (com.solsatix.beno.model.PersonInfoBasic) value.owner, "PersonInfoBasic");
        } else {
          throw new IOException("Don't know how to write the element of type " + value.owner + " as XML. Most likely you have forgotten to register for this type with @ElementNameMatcher when resolving polymorphism.");
        }
      }
 // The two int fields are always written because a primitive cannot be null, so an unset height or
 // width goes out as 0.
 writer.beginElement("ThumbnailHeight");
 writer.textContent(value.thumbnailHeight);
 writer.endElement();
      if (value.wallPostKey != null) {
        writer.beginElement("WallPostKey");
        String stringValue = value.wallPostKey;
        if (stringValue != null) {
         writer.textContent(stringValue);
        }
        writer.endElement();
      }
 writer.beginElement("ThumbnailWidth");
 writer.textContent(value.thumbnailWidth);
 writer.endElement();
      if (value.knoadId != null) {
        writer.beginElement("KnoadID");
        String stringValue = value.knoadId;
        if (stringValue != null) {
         writer.textContent(stringValue);
        }
        writer.endElement();
      }
      if (value.wallPostImage != null) {
        writer.beginElement("WallPostImage");
        String stringValue = value.wallPostImage;
        if (stringValue != null) {
         writer.textContent(stringValue);
        }
        writer.endElement();
      }
      if (value.wallPost != null) {
        writer.beginElement("WallPost");
        String stringValue = value.wallPost;
        if (stringValue != null) {
         writer.textContent(stringValue);
        }
        writer.endElement();
      }
      // The date becomes text through the config's Date converter, with the same rethrow and wrap
      // rules as on reading.
      if (value.postDate != null) {
        writer.beginElement("Date");
        if (value.postDate != null) {
          try {
            writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.postDate));
          } catch (com.tickaroo.tikxml.TypeConverterNotFoundException typeNotFoundExpection) {
            throw typeNotFoundExpection;
          } catch(Exception exception) {
            throw new IOException(exception);
          }
        }
        writer.endElement();
      }
      if (value.knoadUnitTypeId != null) {
        writer.beginElement("KnoadUnitTypeID");
        String stringValue = value.knoadUnitTypeId;
        if (stringValue != null) {
         writer.textContent(stringValue);
        }
        writer.endElement();
      }
      // Closes the WallPostEntry or elementName element opened at the start.
      writer.endElement();
    }
  }
}
