/*
 * Maps a CalculateInstallmentsResponse to and from XML through TikXml. The constructor builds a
 * table from child tag name to binder. fromXml creates one response object and lets each matched
 * binder fill it while it walks the children. Plain text tags become strings, and
 * <InstallmentMethod> is handed whole to the InstallmentMethod adapter from the config. <Notes> is
 * a wrapper whose nested table collects each InstallmentMethodNote into a list. toXml writes the
 * tags back in a fixed order, omitting null fields except the Notes wrapper, which is always
 * written.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.InstallmentMethod;
import com.solsatix.beno.model.InstallmentMethodNote;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generated TypeAdapter for reading and writing {@link CalculateInstallmentsResponse} to or from XML.
 */
public class CalculateInstallmentsResponse$$TypeAdapter implements TypeAdapter<CalculateInstallmentsResponse> {

  /**
   * Exact, case-sensitive tag names mapped to binders. The map is filled in the constructor and
   * only read during parsing.
   */
  private Map<String, ChildElementBinder<CalculateInstallmentsResponse>> childElementBinders;

  public CalculateInstallmentsResponse$$TypeAdapter() {

    // Initialize the map to store the child entity binder
    this.childElementBinders = new HashMap<String, ChildElementBinder<CalculateInstallmentsResponse>>();

    // Entered with the reader just after the child's name. Its attributes must be consumed or
    // rejected before nextTextContent, and the caller closes the element afterwards.
    // ErrorDescription, Ack, ErrorCode and IdentityNo are not declared in
    // CalculateInstallmentsResponse and are reached through ResponseModel.
    this.childElementBinders.put("ErrorDescription", new ChildElementBinder<CalculateInstallmentsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, CalculateInstallmentsResponse object) throws IOException {
        // Read and skip attributes
        while(reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          // Namespace declarations (names beginning with xmlns) are always skipped. Any other
          // attribute raises an IOException only when exceptionOnUnreadXml is enabled.
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Read text content
        object.ErrorDescription = reader.nextTextContent();
      }
    });

    // Stores the text of <Ack>; a repeated tag overwrites the earlier value.
    this.childElementBinders.put("Ack", new ChildElementBinder<CalculateInstallmentsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, CalculateInstallmentsResponse object) throws IOException {
        // Read and skip attributes
        while(reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Read text content
        object.Ack = reader.nextTextContent();
      }
    });

    // Same pattern for ErrorCode.
    this.childElementBinders.put("ErrorCode", new ChildElementBinder<CalculateInstallmentsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, CalculateInstallmentsResponse object) throws IOException {
        // Read and skip attributes
        while(reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Read text content
        object.ErrorCode = reader.nextTextContent();
      }
    });

    // There is no attribute loop here because the InstallmentMethod adapter receives the element
    // with its attributes still unread and handles them itself. A repeated <InstallmentMethod>
    // replaces the earlier object.
    this.childElementBinders.put("InstallmentMethod", new ChildElementBinder<CalculateInstallmentsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, CalculateInstallmentsResponse object) throws IOException {

        // Nothing to do here for read and skip attributes.
        // Nothing to do for read text-content here

        // Read element value
        object.InstallmentMethod = (InstallmentMethod) config.getTypeAdapter(InstallmentMethod.class).fromXml(reader, config);
      }
    });

    // Notes is only a wrapper with no field of its own. Its children go through the inner table,
    // where only InstallmentMethodNote is registered.
    this.childElementBinders.put("Notes", new NestedChildElementBinder<CalculateInstallmentsResponse>(false) {
      {
        // Initialize map for tag names
        this.childElementBinders = new HashMap<String, ChildElementBinder<CalculateInstallmentsResponse>>();

        this.childElementBinders.put("InstallmentMethodNote", new ChildElementBinder<CalculateInstallmentsResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, CalculateInstallmentsResponse object) throws IOException {

            // Initiate the instance variable if it is null
            if(object.notes == null) {
              // Created on the first note only, so a response without notes keeps notes null.
              // Notes from several Notes wrappers all end up appended to this one list.
              object.notes = new ArrayList<InstallmentMethodNote>();
            }

            // Delegates each note to the adapter registered for InstallmentMethodNote and keeps
            // document order. For example, two notes give notes.get(0) as the first and
            // notes.get(1) as the second.
            @SuppressWarnings("unchecked") InstallmentMethodNote item = (InstallmentMethodNote) config.getTypeAdapter(InstallmentMethodNote.class).fromXml(reader, config);
            object.notes.add(item);
          }
        });

      }
    });

    // Same pattern for IdentityNo.
    this.childElementBinders.put("IdentityNo", new ChildElementBinder<CalculateInstallmentsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, CalculateInstallmentsResponse object) throws IOException {
        // Read and skip attributes
        while(reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Read text content
        object.IdentityNo = reader.nextTextContent();
      }
    });

    // TransactionID is the field declared on this class with @PropertyElement, filled from the
    // element's text.
    this.childElementBinders.put("TransactionID", new ChildElementBinder<CalculateInstallmentsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, CalculateInstallmentsResponse object) throws IOException {
        // Read and skip attributes
        while(reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }

        // Read text content
        object.TransactionID = reader.nextTextContent();
      }
    });

  }

  @Override
  @SuppressWarnings("unchecked")
  public CalculateInstallmentsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Every field begins null, and a tag that never appears leaves its field null.
    CalculateInstallmentsResponse object = new CalculateInstallmentsResponse();

    // Read and skip attributes
    while(reader.hasAttribute()) {
      // Attributes on the response element itself map to nothing, so strict mode accepts only
      // xmlns ones here.
      String name = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw new IOException(
            "Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath()
                + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }

    // Runs until no child element or text is left in this element. The response element's own end
    // tag is closed by whoever called fromXml.
    while(true) {
      if(reader.hasElement()) {
        // Must run before nextElementName. The child opened here is later closed by endElement
        // after a binder, or consumed by skipRemainingElement.
        reader.beginElement();

        // Get the tag name that is used to read
        String tagName = reader.nextElementName();

        // Get a binder that is capable to handle this tag name
        ChildElementBinder<CalculateInstallmentsResponse> binder = childElementBinders.get(tagName);

        if(binder != null) {
          // We found an adequate binder.
          binder.fromXml(reader, config, object);
          // Binders read only inside the child, so the child's end tag is consumed here.
          reader.endElement();
        } else {
          // With strict mode off, an unknown tag such as <Extra> is skipped, and parsing continues
          // with the next sibling.
          if(config.exceptionOnUnreadXml()) {
            throw new IOException(
                "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath()
                    + "' to java class. Have you annotated such a field in your java class to map this xml "
                    + "attribute? Otherwise you can turn this error message off with TikXml.Builder()"
                    + ".exceptionOnUnreadXml(false).build().");
          } else {
            // Consumes the unknown child up to and including its end tag, so endElement must not
            // follow.
            reader.skipRemainingElement();
          }
        }
      } else if(reader.hasTextContent()) {
        // Loose text directly in the response element cannot be mapped, so it throws in strict
        // mode and is otherwise skipped.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException(
              "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. "
                  + "Have you annotated such a field in your java class to map the xml element's text content? "
                  + "Otherwise you can turn this error message off with TikXml.Builder()"
                  + ".exceptionOnUnreadXml(false).build().");
        } else {
          reader.skipTextContent();
        }
      } else {
        // Nothing left to read in this element, so the filled object is returned.
        break;
      }
    }
    return object;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void toXml(XmlWriter writer, TikXmlConfig config, CalculateInstallmentsResponse object, String tagName) throws
      IOException {

    // Ignore null objects
    if(object == null) {
      // A null object produces no output at all.
      return;
    }

    // Begin writing the xml element
    if(tagName == null) {
      // Used when no tag is passed. It matches the name set in the class's @Xml annotation.
      writer.beginElement("CalculateInstallmentsResponse");
    } else {
      writer.beginElement(tagName);
    }

    // Write the child elements
    if(object.ErrorDescription != null) {
      // Absent strings are not written, so a null field round-trips as null, while an empty string
      // is written as an empty element.
      writer.beginElement("ErrorDescription");
      if(object.ErrorDescription != null) {
        writer.textContent(object.ErrorDescription);
      }
      writer.endElement();
    }

    if(object.Ack != null) {
      writer.beginElement("Ack");
      if(object.Ack != null) {
        writer.textContent(object.Ack);
      }
      writer.endElement();
    }

    if(object.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      if(object.ErrorCode != null) {
        writer.textContent(object.ErrorCode);
      }
      writer.endElement();
    }

    if(object.InstallmentMethod != null) {

      // Written only when set. The InstallmentMethod adapter receives the tag name and writes the
      // element itself, so no beginElement is needed here.
      config.getTypeAdapter(InstallmentMethod.class).toXml(writer, config, object.InstallmentMethod, "InstallmentMethod");
    }
    // Written even when notes is null or empty, producing an empty <Notes/>. Reading that back
    // leaves notes null, because no note triggers the list creation.
    writer.beginElement("Notes");
    if(object.notes != null) {
      // The size is captured once, so the list must not be modified while it is written.
      int length = object.notes.size();
      for(int i = 0; i < length; i++) {
        InstallmentMethodNote item = object.notes.get(i);

        // Uses the same tag, InstallmentMethodNote, that the reader dispatches on inside Notes.
        config.getTypeAdapter(InstallmentMethodNote.class).toXml(writer, config, item, "InstallmentMethodNote");
      }
    }
    // Closes the Notes wrapper whether or not any notes were written.
    writer.endElement();

    if(object.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      if(object.IdentityNo != null) {
        writer.textContent(object.IdentityNo);
      }
      writer.endElement();
    }

    // TransactionID is written after IdentityNo and only when non-null.
    if(object.TransactionID != null) {
      writer.beginElement("TransactionID");
      if(object.TransactionID != null) {
        writer.textContent(object.TransactionID);
      }
      writer.endElement();
    }

    // Write the end tag
    writer.endElement();
  }
}
