/*
 * Maps `InfoFormAdditionalInfo` objects to and from XML for the TikXml library. The constructor
 * fills a table that links each child tag name to a binder, and each binder reads one child into
 * one field of the entity. `fromXml` creates an empty entity, handles the root's attributes, then
 * walks its children and sends each one to the binder for its tag. The `<Attributes>` and
 * `<ReferenceForm>` wrappers have inner tables for the tags inside them. `toXml` writes the same
 * tags back in a fixed order, and the config's `exceptionOnUnreadXml` switch decides whether
 * unknown attributes, elements or text throw `IOException` or are skipped.
 */
package com.solsatix.beno.model;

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

public class InfoFormAdditionalInfo$$TypeAdapter implements TypeAdapter<InfoFormAdditionalInfo> {

  /**
   * Keyed by child tag name; filled once in the constructor and only read afterwards by `fromXml`,
   * so a tag the reader should accept must be registered here.
   */
  private Map<String, ChildElementBinder<InfoFormAdditionalInfo>> childElementBinders = new HashMap<String, ChildElementBinder<InfoFormAdditionalInfo>>();

  public InfoFormAdditionalInfo$$TypeAdapter(){
    // Hands the whole `<AdditionalInfo>` subtree to whatever adapter the config holds for
    // `AdditionalInfo`; if the tag appears twice, the later object replaces the earlier one.
    childElementBinders.put("AdditionalInfo", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  value.AdditionalInfo = config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config);
      	}
     });
    childElementBinders.put("ControlAnswer", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  // A scalar child carries no data in its attributes, so they are consumed before the text
      	  // is read. With `exceptionOnUnreadXml` on, any attribute not starting with "xmlns"
      	  // aborts the read; otherwise it is skipped.
      	  String unreadAttribute = null;
      	  while (reader.hasAttribute()){
      	    unreadAttribute = reader.nextAttributeName();
      	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
      	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
      	    } else{
      	      reader.skipAttributeValue();
      	    }
      	  }
      	  // The whole text content is parsed as a boolean; a repeated `<ControlAnswer>` simply
      	  // overwrites the earlier value.
      	  value.ControlAnswer = reader.nextTextContentAsBoolean();
      	}
     });
    childElementBinders.put("ParentAdditionalInfo", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  value.ParentAdditionalInfo = config.getTypeAdapter(AdditionalInfo.class).fromXml(reader, config);
      	}
     });
    // `<Attributes>` is only a wrapper; its own table below lists the tags allowed inside it, and
    // the outer loop's `endElement` closes the wrapper after this binder returns.
    childElementBinders.put("Attributes", new NestedChildElementBinder<InfoFormAdditionalInfo>(false){

      	{
      	  // Gives this wrapper a table of its own, so `<Attribute>` is matched only inside
      	  // `<Attributes>` and never as a direct child of the root.
      	  childElementBinders = new HashMap<String, ChildElementBinder<InfoFormAdditionalInfo>>();

      	  childElementBinders.put("Attribute", new ChildElementBinder<InfoFormAdditionalInfo>(){

            	@Override
            	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
            	  // The list is created lazily on the first `<Attribute>`, so an absent or empty
            	  // `<Attributes>` leaves the field null rather than an empty list.
            	  if(value.Attributes == null){
            	    value.Attributes = new ArrayList<InfoFormAdditionalInfoAttribute>();
            	  }

            	  // Each `<Attribute>` appends in document order; three children give a list of
            	  // size three.
            	  value.Attributes.add(config.getTypeAdapter(InfoFormAdditionalInfoAttribute.class).fromXml(reader, config));
            	}
          });
        }
     });
    childElementBinders.put("PrimaryKey", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  String unreadAttribute = null;
      	  while (reader.hasAttribute()){
      	    unreadAttribute = reader.nextAttributeName();
      	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
      	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
      	    } else{
      	      reader.skipAttributeValue();
      	    }
      	  }
      	  value.PrimaryKey = reader.nextTextContentAsBoolean();
      	}
     });
    childElementBinders.put("OrderNo", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  String unreadAttribute = null;
      	  while (reader.hasAttribute()){
      	    unreadAttribute = reader.nextAttributeName();
      	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
      	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
      	    } else{
      	      reader.skipAttributeValue();
      	    }
      	  }
      	  // `OrderNo` is the only int child; its text is parsed with `nextTextContentAsInt`
      	  // instead of as a boolean.
      	  value.OrderNo = reader.nextTextContentAsInt();
      	}
     });
    childElementBinders.put("ReferenceForm", new NestedChildElementBinder<InfoFormAdditionalInfo>(false){

      	{
      	  childElementBinders = new HashMap<String, ChildElementBinder<InfoFormAdditionalInfo>>();

      	  // Tag names differ from field names here: `<FormTitle>` fills `ReferenceFormDesc`, and
      	  // `<FormID>` fills `ReferenceFormId`.
      	  childElementBinders.put("FormTitle", new ChildElementBinder<InfoFormAdditionalInfo>(){

            	@Override
            	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
            	  String unreadAttribute = null;
            	  while (reader.hasAttribute()){
            	    unreadAttribute = reader.nextAttributeName();
            	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
            	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
            	    } else{
            	      reader.skipAttributeValue();
            	    }
            	  }
            	  value.ReferenceFormDesc = reader.nextTextContent();
            	}
          });
      	  childElementBinders.put("FormID", new ChildElementBinder<InfoFormAdditionalInfo>(){

            	@Override
            	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
            	  String unreadAttribute = null;
            	  while (reader.hasAttribute()){
            	    unreadAttribute = reader.nextAttributeName();
            	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
            	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
            	    } else{
            	      reader.skipAttributeValue();
            	    }
            	  }
            	  value.ReferenceFormId = reader.nextTextContent();
            	}
          });
        }
     });
    childElementBinders.put("Mandotory", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  String unreadAttribute = null;
      	  while (reader.hasAttribute()){
      	    unreadAttribute = reader.nextAttributeName();
      	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
      	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
      	    } else{
      	      reader.skipAttributeValue();
      	    }
      	  }
      	  value.Mandotory = reader.nextTextContentAsBoolean();
      	}
     });
    childElementBinders.put("Searchable", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  String unreadAttribute = null;
      	  while (reader.hasAttribute()){
      	    unreadAttribute = reader.nextAttributeName();
      	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
      	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
      	    } else{
      	      reader.skipAttributeValue();
      	    }
      	  }
      	  value.Searchable = reader.nextTextContentAsBoolean();
      	}
     });
    childElementBinders.put("LanguageDimension", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  String unreadAttribute = null;
      	  while (reader.hasAttribute()){
      	    unreadAttribute = reader.nextAttributeName();
      	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
      	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
      	    } else{
      	      reader.skipAttributeValue();
      	    }
      	  }
      	  value.LanguageDimension = reader.nextTextContentAsBoolean();
      	}
     });
    // A direct `<InfoForm>` child fills the `ReferenceForm` object field, while the
    // `<ReferenceForm>` wrapper above fills only the two string fields.
    childElementBinders.put("InfoForm", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  value.ReferenceForm = config.getTypeAdapter(InfoForm.class).fromXml(reader, config);
      	}
     });
    childElementBinders.put("UpdateInfo", new ChildElementBinder<InfoFormAdditionalInfo>(){

      	@Override
      	public void fromXml(XmlReader reader, TikXmlConfig config, InfoFormAdditionalInfo value) throws IOException {
      	  String unreadAttribute = null;
      	  while (reader.hasAttribute()){
      	    unreadAttribute = reader.nextAttributeName();
      	    if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
      	      throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
      	    } else{
      	      reader.skipAttributeValue();
      	    }
      	  }
      	  value.UpdateInfo = reader.nextTextContentAsBoolean();
      	}
     });
  }

  @Override
  public InfoFormAdditionalInfo fromXml(XmlReader reader, TikXmlConfig config) throws IOException {

    // Starts from the class's field defaults (false, 0 or null), so any child missing from the
    // input keeps that default.
    InfoFormAdditionalInfo entity = new InfoFormAdditionalInfo();

    String unreadAttribute = null;
    // These are attributes on the root element itself, none of which map to a field.
    while (reader.hasAttribute()){
      unreadAttribute = reader.nextAttributeName();
      if(config.exceptionOnUnreadXml() && !unreadAttribute.startsWith("xmlns")){
        throw new IOException("Could not map the xml attribute with the name '" + unreadAttribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else{
        reader.skipAttributeValue();
      }
    }

    String unreadElement = null;
    // Runs until neither a child element nor text remains, that is, up to this element's closing
    // tag, which is left for the caller to consume.
    while (true) {
      if (reader.hasElement()) {
        // The element must be entered before its name can be read. `endElement` runs only after
        // the binder has consumed the child's content.
        reader.beginElement();
        unreadElement = reader.nextElementName();
        ChildElementBinder<InfoFormAdditionalInfo> childBinder = childElementBinders.get(unreadElement);
        if (childBinder != null) {
          childBinder.fromXml(reader, config, entity);
          reader.endElement();
        } else{
          // An unknown tag either throws or is skipped along with its whole subtree, nested
          // children included.
          if(config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + unreadElement + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          }
          reader.skipRemainingElement();
        }
      } else if(reader.hasTextContent()){
        // Loose text between child elements has no field to go to, so it follows the same
        // throw-or-skip rule.
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else{
          reader.skipTextContent();
        }
      } else{
        break;
      }
    }

    return entity;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, InfoFormAdditionalInfo value, String name) throws IOException {
    // A null value writes nothing, not even an empty element.
    if(value != null){
      // A null name falls back to the default root tag; callers nesting this object pass their own
      // tag name.
      if(name == null){
        writer.beginElement("InfoFormAdditionalInfo");
      } else{
        writer.beginElement(name);
      }
//      <AdditionalInfo>
      if(value.AdditionalInfo != null){
        // Object children are written only when non-null, while the scalar children below are
        // always written, so a default false or 0 still appears in the output.
        config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, value.AdditionalInfo, "AdditionalInfo");
      }
//      <ControlAnswer>
      writer.beginElement("ControlAnswer");
      writer.textContent(value.ControlAnswer);
      writer.endElement();
//      <ParentAdditionalInfo>
      if(value.ParentAdditionalInfo != null){
        config.getTypeAdapter(AdditionalInfo.class).toXml(writer, config, value.ParentAdditionalInfo, "ParentAdditionalInfo");
      }
//      <Attributes>
      writer.beginElement("Attributes");
      // The `<Attributes>` wrapper is always written, even for a null or empty list. Reading that
      // empty wrapper back leaves `Attributes` null, not empty.
      List<InfoFormAdditionalInfoAttribute> attributelist = value.Attributes;
      if(attributelist != null){
        int attributelistlen = attributelist.size();
        // The size is read once before the loop, so the list must not change while it is being
        // written.
        for(int i=0;i<attributelistlen;i++) {
          InfoFormAdditionalInfoAttribute attribute = attributelist.get(i);
          config.getTypeAdapter(InfoFormAdditionalInfoAttribute.class).toXml(writer, config, attribute, "Attribute");
        }
      }
      writer.endElement();
//      <ReferenceForm>
      writer.beginElement("ReferenceForm");
//      <FormTitle>
      if(value.ReferenceFormDesc != null){
        // The `<ReferenceForm>` wrapper opened above is always written, but each child only when
        // its string is set; with both null the output is an empty `<ReferenceForm/>`.
        writer.beginElement("FormTitle");
        String referenceformdesc = value.ReferenceFormDesc;
        if(referenceformdesc != null) {
          writer.textContent(referenceformdesc);
        }
        writer.endElement();
      }
//      <FormID>
      if(value.ReferenceFormId != null){
        writer.beginElement("FormID");
        String referenceformid = value.ReferenceFormId;
        if(referenceformid != null) {
          writer.textContent(referenceformid);
        }
        writer.endElement();
      }
      // Closes the wrapper. The reader matches children by tag name, so the order of elements here
      // does not matter for reading them back with `fromXml`.
      writer.endElement();
//      <PrimaryKey>
      writer.beginElement("PrimaryKey");
      writer.textContent(value.PrimaryKey);
      writer.endElement();
//      <OrderNo>
      writer.beginElement("OrderNo");
      writer.textContent(value.OrderNo);
      writer.endElement();
//      <Mandotory>
      writer.beginElement("Mandotory");
      writer.textContent(value.Mandotory);
      writer.endElement();
//      <Searchable>
      writer.beginElement("Searchable");
      writer.textContent(value.Searchable);
      writer.endElement();
//      <LanguageDimension>
      writer.beginElement("LanguageDimension");
      writer.textContent(value.LanguageDimension);
      writer.endElement();
//      <InfoForm>
      if(value.ReferenceForm != null){
        // The object field is written under the tag `<InfoForm>`, matching the key its reading
        // binder is registered under.
        config.getTypeAdapter(InfoForm.class).toXml(writer, config, value.ReferenceForm, "InfoForm");
      }
//      <UpdateInfo>
      writer.beginElement("UpdateInfo");
      writer.textContent(value.UpdateInfo);
      writer.endElement();

      // Closes the root element opened at the top of this method.
      writer.endElement();
    }
  }
}
