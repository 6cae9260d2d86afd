/*
 * Converts between a NetworkCampaign object and its XML element with TikXml. Reading consumes the
 * element's attributes, then dispatches each child element by tag name to a binder. Leaf children
 * fill a String or Date field from their text, and Campaign is handed to the Campaign type adapter
 * taken from the config. The CampaignStatus and InvitationType wrappers route their own
 * Description and Value children into separate fields. Writing mirrors this: it opens the root,
 * emits Campaign through the same adapter, then both wrappers and the remaining non-null leaves,
 * and closes the root. config.exceptionOnUnreadXml() decides whether unmapped attributes, elements
 * or text raise an IOException or are skipped.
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
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class NetworkCampaign$$TypeAdapter implements TypeAdapter<NetworkCampaign> {

  /**
   * Top-level lookup keyed by local tag name; it has no Description or Value keys, so those names
   * are recognised only inside their wrapper elements, and a bare Value directly under
   * NetworkCampaign counts as unknown.
   */
  private Map<String, ChildElementBinder<NetworkCampaign>> childElementBinders = new HashMap<String, ChildElementBinder<NetworkCampaign>>();

  {
    childElementBinders.put("Campaign", new ChildElementBinder<NetworkCampaign>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
        
        // The whole Campaign child, with its attributes and nested elements, is parsed by the
        // Campaign adapter; the endElement in the dispatch loop below then closes that child.
        objectInstance.campaign = config.getTypeAdapter(Campaign.class).fromXml(xmlReader, config);
      }
    });

    // CampaignStatus has no object of its own; this binder keeps a separate map for its children.
    // For example, a Description child with text Active and a Value child with text 1 set
    // campaignStatusDesc to "Active" and campaignStatus to "1". The same tag names under
    // InvitationType fill other fields, which one flat map keyed only by tag name could not tell
    // apart.
    childElementBinders.put("CampaignStatus", new NestedChildElementBinder<NetworkCampaign>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<NetworkCampaign>>();
        // Matched only against children of CampaignStatus.
        childElementBinders.put("Description", new ChildElementBinder<NetworkCampaign>() {
          @Override
          public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
            while (xmlReader.hasAttribute()) {
              String attributeName = xmlReader.nextAttributeName();
              // skip unused attribute
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
              }
              xmlReader.skipAttributeValue();
            }
            objectInstance.campaignStatusDesc = xmlReader.nextTextContent();
          }
        });

        childElementBinders.put("Value", new ChildElementBinder<NetworkCampaign>() {
          @Override
          public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
            while (xmlReader.hasAttribute()) {
              String attributeName = xmlReader.nextAttributeName();
              // skip unused attribute
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
              }
              xmlReader.skipAttributeValue();
            }
            objectInstance.campaignStatus = xmlReader.nextTextContent();
          }
        });

      }
    });

    // Same layout as CampaignStatus, but its Description and Value feed invitationTypeDesc and
    // invitationType.
    childElementBinders.put("InvitationType", new NestedChildElementBinder<NetworkCampaign>(false) {
      {
        childElementBinders = new HashMap<String, ChildElementBinder<NetworkCampaign>>();
        childElementBinders.put("Description", new ChildElementBinder<NetworkCampaign>() {
          @Override
          public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
            while (xmlReader.hasAttribute()) {
              String attributeName = xmlReader.nextAttributeName();
              // skip unused attribute
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
              }
              xmlReader.skipAttributeValue();
            }
            objectInstance.invitationTypeDesc = xmlReader.nextTextContent();
          }
        });

        childElementBinders.put("Value", new ChildElementBinder<NetworkCampaign>() {
          @Override
          public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
            while (xmlReader.hasAttribute()) {
              String attributeName = xmlReader.nextAttributeName();
              // skip unused attribute
              if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
              }
              xmlReader.skipAttributeValue();
            }
            objectInstance.invitationType = xmlReader.nextTextContent();
          }
        });

      }
    });

    childElementBinders.put("EntryDate", new ChildElementBinder<NetworkCampaign>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
        while (xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();
          // skip unused attribute
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }
        try {
          // The text becomes a Date through the converter registered for Date.class in the config,
          // so a config without one cannot read this element.
          objectInstance.entryDate = config.getTypeConverter(Date.class).read(xmlReader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
           // A missing converter is rethrown unchanged rather than wrapped.
           throw e;
        } catch(Exception e) {
           // Any other failure, e.g. the converter rejecting malformed date text, is wrapped in an
           // IOException that keeps the original as its cause.
           throw new IOException(e);
        } 
      }
    });

    childElementBinders.put("NetworkCampaignOrganizationID", new ChildElementBinder<NetworkCampaign>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
        while (xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();
          // skip unused attribute
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }
        objectInstance.organizationId = xmlReader.nextTextContent();
      }
    });

    childElementBinders.put("NetworkCampaignID", new ChildElementBinder<NetworkCampaign>() {
      @Override
      public void fromXml(XmlReader xmlReader, TikXmlConfig config, NetworkCampaign objectInstance) throws IOException {
        while (xmlReader.hasAttribute()) {
          String attributeName = xmlReader.nextAttributeName();
          // skip unused attribute
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + xmlReader.getPath());
          }
          xmlReader.skipAttributeValue();
        }
        objectInstance.networkCampaignId = xmlReader.nextTextContent();
      }
    });

  }

  @Override
  public NetworkCampaign fromXml(XmlReader xmlReader, TikXmlConfig config) throws IOException {
    // Every field starts null and stays null if its child is absent; children are looked up by
    // name, so any order is accepted.
    NetworkCampaign instance = new NetworkCampaign();

    // Namespace declarations, whose names start with xmlns, are skipped even in strict mode.
    while (xmlReader.hasAttribute()) {
      String attributeName = xmlReader.nextAttributeName();
      // skip unused attribute
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      xmlReader.skipAttributeValue();
    }

    // Ends when neither a child element nor text comes next, which is the end of this element; its
    // closing tag is left to whoever opened it.
    while (true) {
      if(xmlReader.hasElement()){
        xmlReader.beginElement();
        String xmlChildTagLocalName = xmlReader.nextElementName();

        ChildElementBinder<NetworkCampaign> childElementBinder = childElementBinders.get(xmlChildTagLocalName);

        if(childElementBinder != null) {
          childElementBinder.fromXml(xmlReader, config, instance);
          // Pairs with the beginElement above; the binder or the Campaign adapter stops at the
          // child's end without closing it.
          xmlReader.endElement();
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element with the tag name <" + xmlChildTagLocalName + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            // Skips the rest of the unknown child so the loop can go on to the next sibling; no
            // endElement follows in this branch.
            xmlReader.skipRemainingElement();
            continue;
          }
        }
      }
      else if(xmlReader.hasTextContent()) {
        if(config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          xmlReader.skipTextContent();
          continue;
        }
      } else {
        break;
      }
    }

    return instance;
  }

  @Override
  public void toXml(XmlWriter xmlWriter, TikXmlConfig config, NetworkCampaign value, String fallbackTag) throws IOException {
    // A null object writes nothing, not even an empty element.
    if(value == null) {
      return;
    }

    // An enclosing adapter may supply the tag name; null means the default NetworkCampaign.
    if(fallbackTag == null) {
      xmlWriter.beginElement("NetworkCampaign");
    } else {
      xmlWriter.beginElement(fallbackTag);
    }

    if(value.campaign != null) {
      // Passing "Campaign" as the fallback tag gives the nested element the same name the reader's
      // binder map looks for.
      TypeAdapter<Campaign> campaignAdapter = config.getTypeAdapter(Campaign.class);
        campaignAdapter.toXml(xmlWriter, config, value.campaign, "Campaign"); 
    }

    // The wrapper is written even when both status fields are null, which yields an empty
    // CampaignStatus element; only its children are optional.
    xmlWriter.beginElement("CampaignStatus");
    if(value.campaignStatusDesc != null) {
      xmlWriter.beginElement("Description");
      String converted;
      converted = value.campaignStatusDesc;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }
    if(value.campaignStatus != null) {
      xmlWriter.beginElement("Value");
      String converted;
      converted = value.campaignStatus;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }
    xmlWriter.endElement();

    // Same as CampaignStatus: the wrapper is always written, and its Description and Value only
    // when non-null.
    xmlWriter.beginElement("InvitationType");
    if(value.invitationTypeDesc != null) {
      xmlWriter.beginElement("Description");
      String converted;
      converted = value.invitationTypeDesc;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }
    if(value.invitationType != null) {
      xmlWriter.beginElement("Value");
      String converted;
      converted = value.invitationType;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }
    xmlWriter.endElement();

    if(value.entryDate != null) {
      xmlWriter.beginElement("EntryDate");
      if(value.entryDate != null) {
        try {
             // Uses the same Date converter as reading, with the same rethrow-or-wrap handling of
             // failures.
             xmlWriter.textContent(config.getTypeConverter(Date.class).write(value.entryDate));
        } catch(TypeConverterNotFoundException e) {
             throw e;
        } catch(Exception e) {
             throw new IOException(e);
        } 
      }
      xmlWriter.endElement();
    }

    // The remaining leaves follow in a fixed order that differs from the binder map, which matters
    // only to consumers that read by position.
    if(value.organizationId != null) {
      xmlWriter.beginElement("NetworkCampaignOrganizationID");
      String converted;
      converted = value.organizationId;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }

    if(value.networkCampaignId != null) {
      xmlWriter.beginElement("NetworkCampaignID");
      String converted;
      converted = value.networkCampaignId;
      if(converted != null) {
        xmlWriter.textContent(converted);
      }
      xmlWriter.endElement();
    }

    // Closes the element opened with NetworkCampaign or fallbackTag.
    xmlWriter.endElement();
  }
}
