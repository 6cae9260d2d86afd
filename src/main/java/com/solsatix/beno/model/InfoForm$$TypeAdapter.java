/*
 * Maps an InfoForm to and from XML with TikXml's reader and writer. Reading starts in fromXml,
 * which builds an empty InfoForm and passes each child element to the binder registered under its
 * tag name in childElementBinders. Nested objects and list items go to the type adapters that
 * config returns for their classes. The binder table is filled once per adapter instance and only
 * read afterwards. toXml writes the same tags in a fixed order, so its output can be read back,
 * though the reader accepts children in any order.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * TypeAdapter for class com.solsatix.beno.model.InfoForm
 */
public class InfoForm$$TypeAdapter implements TypeAdapter<InfoForm> {
  /**
   * Keyed by child tag name. fromXml looks up every child element here, so a tag with no entry is
   * treated as unread XML. Each binder writes straight into the package-visible fields of the
   * InfoForm being built.
   */
  private Map<String, ChildElementBinder<InfoForm>> childElementBinders = new HashMap<String, ChildElementBinder<InfoForm>>();

  {
    // Filled in the instance initializer, so each adapter instance has the full table before
    // fromXml can run.
    childElementBinders.put("OrderBy", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            // Attributes on a scalar element are never mapped. With exceptionOnUnreadXml on, any
            // attribute whose name does not start with xmlns aborts parsing: <OrderBy x="1">
            // throws, while an xmlns declaration on the same element is skipped.
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          // The attributes have to be consumed before the text content can be read, which is why
          // the loop comes first. The text is parsed as a boolean, and if OrderBy appears twice
          // the later value overwrites the earlier one.
          value.orderBy = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("PersonInfoBasic", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // The PersonInfoBasic adapter from config parses the whole element, attributes included,
          // so no attribute loop is needed here. The cast only narrows the adapter's result type.
          value.creator = com.solsatix.beno.model.PersonInfoBasic.class.cast(config.getTypeAdapter(com.solsatix.beno.model.PersonInfoBasic.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("FormOrganizationID", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          // Plain text. If the element repeats, the last FormOrganizationID overwrites earlier
          // ones.
          value.organizationId = reader.nextTextContent();
      }
    });

    childElementBinders.put("FormTitle", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          value.title = reader.nextTextContent();
      }
    });

    childElementBinders.put("Refillable", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          value.refillable = reader.nextTextContentAsBoolean();
      }
    });

    childElementBinders.put("KnoadDesign", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // Same delegation as for the creator: the KnoadDesign adapter consumes the element's
          // attributes and body.
          value.knoadDesign = com.solsatix.beno.model.KnoadDesign.class.cast(config.getTypeAdapter(com.solsatix.beno.model.KnoadDesign.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("ScriptData", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          value.scriptData = reader.nextTextContent();
      }
    });

    // <Triggers> is a wrapper element. Its own children are dispatched through the nested table
    // built below, and only <Trigger> entries inside it are bound.
    childElementBinders.put("Triggers", new NestedChildElementBinder<InfoForm>(false){
      {
        childElementBinders = new HashMap<String, ChildElementBinder<InfoForm>>();
        childElementBinders.put("Trigger", new ChildElementBinder<InfoForm>(){
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
              // The list is created on the first item, so an empty <Triggers/> leaves triggers
              // null rather than empty. For <Triggers><Trigger/><Trigger/></Triggers> the list
              // ends with two entries in document order. A second Triggers wrapper keeps appending
              // to the same list.
              if(value.triggers == null) {
                value.triggers = new ArrayList<com.solsatix.beno.model.Trigger>();
              }
              value.triggers.add(com.solsatix.beno.model.Trigger.class.cast(config.getTypeAdapter(com.solsatix.beno.model.Trigger.class).fromXml(reader, config)));
          }
        });
      }
    });

    childElementBinders.put("InfoFormGroup", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // The InfoFormGroup adapter parses the element. A repeated InfoFormGroup replaces the
          // earlier object.
          value.infoFormGroup = com.solsatix.beno.model.InfoFormGroup.class.cast(config.getTypeAdapter(com.solsatix.beno.model.InfoFormGroup.class).fromXml(reader, config));
      }
    });

    childElementBinders.put("MessageBox", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          value.messageBox = com.solsatix.beno.model.MessageBox.class.cast(config.getTypeAdapter(com.solsatix.beno.model.MessageBox.class).fromXml(reader, config));
      }
    });

    // Same wrapper pattern as Triggers: each <InfoFormAdditionalInfo> inside is appended to
    // additionalInfos, which is created on the first item.
    childElementBinders.put("FormAdditionalInfos", new NestedChildElementBinder<InfoForm>(false){
      {
        childElementBinders = new HashMap<String, ChildElementBinder<InfoForm>>();
        childElementBinders.put("InfoFormAdditionalInfo", new ChildElementBinder<InfoForm>(){
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
              if(value.additionalInfos == null) {
                value.additionalInfos = new ArrayList<com.solsatix.beno.model.InfoFormAdditionalInfo>();
              }
              value.additionalInfos.add(com.solsatix.beno.model.InfoFormAdditionalInfo.class.cast(config.getTypeAdapter(com.solsatix.beno.model.InfoFormAdditionalInfo.class).fromXml(reader, config)));
          }
        });
      }
    });

    childElementBinders.put("FormCreateTime", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          try {
        // The date text is parsed by whatever converter config has registered for java.util.Date.
        // TypeConverterNotFoundException is caught first so that a missing converter propagates
        // unchanged. Any other failure from the converter is wrapped in an IOException.
        value.createTime = config.getTypeConverter(java.util.Date.class).read(reader.nextTextContent());
      } catch (TypeConverterNotFoundException e){
        throw e;
      } catch (Exception e){
        throw new IOException(e);
      }
      }
    });

    // Wrapper for <MetaTag> children. They are appended to metaTags in document order, and the
    // list stays null if the wrapper is empty.
    childElementBinders.put("FormMetaTags", new NestedChildElementBinder<InfoForm>(false){
      {
        childElementBinders = new HashMap<String, ChildElementBinder<InfoForm>>();
        childElementBinders.put("MetaTag", new ChildElementBinder<InfoForm>(){
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
              if(value.metaTags == null) {
                value.metaTags = new ArrayList<com.solsatix.beno.model.MetaTag>();
              }
              value.metaTags.add(com.solsatix.beno.model.MetaTag.class.cast(config.getTypeAdapter(com.solsatix.beno.model.MetaTag.class).fromXml(reader, config)));
          }
        });
      }
    });

    childElementBinders.put("LookupTable", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          value.lookupTable = reader.nextTextContentAsBoolean();
      }
    });

    // Items inside ParentInfoForms use the tag <Form>, not a class name. toXml writes them under
    // the same tag, so both places must change together.
    childElementBinders.put("ParentInfoForms", new NestedChildElementBinder<InfoForm>(false){
      {
        childElementBinders = new HashMap<String, ChildElementBinder<InfoForm>>();
        childElementBinders.put("Form", new ChildElementBinder<InfoForm>(){
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
              if(value.parentInfoForms == null) {
                value.parentInfoForms = new ArrayList<com.solsatix.beno.model.ParentInfoForm>();
              }
              value.parentInfoForms.add(com.solsatix.beno.model.ParentInfoForm.class.cast(config.getTypeAdapter(com.solsatix.beno.model.ParentInfoForm.class).fromXml(reader, config)));
          }
        });
      }
    });

    childElementBinders.put("FormID", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          value.id = reader.nextTextContent();
      }
    });

    childElementBinders.put("TimeDimension", new ChildElementBinder<InfoForm>(){
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, InfoForm value) throws IOException {
          // readUnknownAttributes
          while( reader.hasAttribute() ) {
            String attributeName = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
              throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
            } else {
              // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
              reader.skipAttributeValue();
            }
          }

          value.timeDimension = reader.nextTextContentAsBoolean();
      }
    });

  }

  /**
   * Expects the reader to be just inside the InfoForm start tag. It consumes that element's
   * attributes, then all child elements and text, and returns when neither remains, leaving the
   * caller to close the element. Fields whose tags never appear keep their defaults: null, or
   * false for the four booleans.
   */
  @Override
  public InfoForm fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    InfoForm value = new InfoForm();

    // readUnknownAttributes
    while( reader.hasAttribute() ) {
      String attributeName = reader.nextAttributeName();
      // Attributes on the InfoForm element itself are never mapped. They either abort the read or
      // are skipped, and xmlns declarations are skipped in both cases.
      if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName
          + "' at path " + reader.getPath() + " to java class. " 
          + "Have you annotated such a field in your java class to map this xml attribute? "
          + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        // ignore xmlns namespace declarations or if exceptionOnUnreadXml is set to false
        reader.skipAttributeValue();
      }
    }

    // Runs until the reader reports neither a child element nor text content, which marks the end
    // of this element's body.
    while(true) {
      if (reader.hasElement()) {
        // beginElement has to come before nextElementName can return the tag.
        reader.beginElement();

        String elementName = reader.nextElementName();

        ChildElementBinder<InfoForm> childElementBinder = childElementBinders.get(elementName);

        if (childElementBinder != null) {
          // element name has been found
          childElementBinder.fromXml(reader, config, value);
          // The binder reads only the element's content. The element is closed here, so binders
          // never call endElement on their own element.
          reader.endElement();
        } else if(config.exceptionOnUnreadXml()) {
          // An unknown child tag makes the whole read fail when exceptionOnUnreadXml is set.
          // Otherwise the element and its entire subtree are skipped.
          throw new IOException("Could not map the xml element with the tag name <" + elementName
          + "> at path '" + reader.getPath()
          + "' to java class. "
          + "Have you annotated such a field in your java class to map this xml attribute? "
          + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // ignore unreadable xml field if you don't want an exception
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // Loose text directly inside InfoForm has no field to go to, so it gets the same
        // fail-or-skip choice as an unknown element.
        if(config.exceptionOnUnreadXml()) {
         throw new IOException("Could not map the xml element's text content at path '" + reader.getPath()
           + " to java class. "
           + "Have you annotated such a field in your java class to map the xml element's text content? "
           + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // ignore unreadable xml field if you don't want an exception
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }

    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, InfoForm value, String name) throws IOException {
    // A null value writes nothing at all, not even an empty element.
    if (value != null) {
        // Without a name the root tag defaults to InfoForm. A caller nesting the form under
        // another tag passes that tag as name.
        if (name == null) {
            writer.beginElement("InfoForm");
        } else {
            writer.beginElement(name);
        }

        // The four boolean fields are always written, since primitives cannot be null. A default
        // form still emits <OrderBy>false</OrderBy>, and the same holds for Refillable,
        // LookupTable and TimeDimension.
        writer.beginElement("OrderBy");
        writer.textContent(value.orderBy);
        writer.endElement();

        if (value.creator != null) {
          // Nested objects are written only when set, under the same tag names the reader's binder
          // table uses.
          config.getTypeAdapter(com.solsatix.beno.model.PersonInfoBasic.class).toXml(writer, config, value.creator, "PersonInfoBasic");
        }

        // String fields are skipped when null. A form with only id set writes <FormID> but no
        // <FormTitle>, <FormOrganizationID> or <ScriptData>.
        if (value.organizationId != null) {
          writer.beginElement("FormOrganizationID");
          if (value.organizationId != null) {
              writer.textContent(value.organizationId);
          }
          writer.endElement();
        }

        if (value.title != null) {
          writer.beginElement("FormTitle");
          if (value.title != null) {
              writer.textContent(value.title);
          }
          writer.endElement();
        }

        writer.beginElement("Refillable");
        writer.textContent(value.refillable);
        writer.endElement();

        if (value.knoadDesign != null) {
          config.getTypeAdapter(com.solsatix.beno.model.KnoadDesign.class).toXml(writer, config, value.knoadDesign, "KnoadDesign");
        }

        if (value.scriptData != null) {
          writer.beginElement("ScriptData");
          if (value.scriptData != null) {
              writer.textContent(value.scriptData);
          }
          writer.endElement();
        }

        // Wrapper elements are written even when the list is null or empty, giving <Triggers/>.
        // Reading that back leaves triggers null, so a null list and an empty list both come back
        // as null.
        writer.beginElement("Triggers");
        {
          if (value.triggers != null) {
            for (com.solsatix.beno.model.Trigger item : value.triggers) {
                config.getTypeAdapter(com.solsatix.beno.model.Trigger.class).toXml(writer, config, item, "Trigger");
            }
          }
        }
        writer.endElement();

        writer.beginElement("FormAdditionalInfos");
        {
          if (value.additionalInfos != null) {
            for (com.solsatix.beno.model.InfoFormAdditionalInfo item : value.additionalInfos) {
                config.getTypeAdapter(com.solsatix.beno.model.InfoFormAdditionalInfo.class).toXml(writer, config, item, "InfoFormAdditionalInfo");
            }
          }
        }
        writer.endElement();

        writer.beginElement("FormMetaTags");
        {
          if (value.metaTags != null) {
            for (com.solsatix.beno.model.MetaTag item : value.metaTags) {
                config.getTypeAdapter(com.solsatix.beno.model.MetaTag.class).toXml(writer, config, item, "MetaTag");
            }
          }
        }
        writer.endElement();

        writer.beginElement("ParentInfoForms");
        {
          if (value.parentInfoForms != null) {
            for (com.solsatix.beno.model.ParentInfoForm item : value.parentInfoForms) {
                // Parent forms are written under <Form>, matching the tag the reader's nested
                // binder expects.
                config.getTypeAdapter(com.solsatix.beno.model.ParentInfoForm.class).toXml(writer, config, item, "Form");
            }
          }
        }
        writer.endElement();

        if (value.infoFormGroup != null) {
          config.getTypeAdapter(com.solsatix.beno.model.InfoFormGroup.class).toXml(writer, config, value.infoFormGroup, "InfoFormGroup");
        }

        if (value.messageBox != null) {
          config.getTypeAdapter(com.solsatix.beno.model.MessageBox.class).toXml(writer, config, value.messageBox, "MessageBox");
        }

        if (value.createTime != null) {
          writer.beginElement("FormCreateTime");
          if (value.createTime != null) {
            try {
            // The date is formatted by the same Date converter the reader uses. The exception
            // handling is the same: a missing converter passes through, and any other failure
            // becomes an IOException.
            writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.createTime));
          } catch (TypeConverterNotFoundException e){
            throw e;
          } catch (Exception e){
            throw new IOException(e);
          }
          }
          writer.endElement();
        }

        writer.beginElement("LookupTable");
        writer.textContent(value.lookupTable);
        writer.endElement();

        if (value.id != null) {
          writer.beginElement("FormID");
          if (value.id != null) {
              writer.textContent(value.id);
          }
          writer.endElement();
        }

        writer.beginElement("TimeDimension");
        writer.textContent(value.timeDimension);
        writer.endElement();
        // Closes the root element opened at the start, whether it was named by the caller or
        // defaulted to InfoForm.
        writer.endElement();
    }
  }
}
