/*
 * Maps a Review object to and from XML through the TikXml reader and writer. The constructor fills
 * a map from child tag name to a binder. fromXml walks the Review element's attributes, then its
 * children, and hands each known tag to its binder. That binder either reads text into a Review
 * field or passes the child to the adapter config holds for the nested type. toXml writes the same
 * tags back in a fixed order, again using config's adapters for nested objects, so both directions
 * need config to supply those adapters and a Date converter.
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

/**
 * The binder map is only read after the constructor finishes, so parsing never changes the
 * adapter's own state.
 */
public class Review$$TypeAdapter implements TypeAdapter<Review> {
  /**
   * Keys are exact child tag names, and fromXml skips or rejects any tag missing from this map.
   */
  private Map<String, ChildElementBinder<Review>> childElementBinders;

  public  Review$$TypeAdapter() {
    this.childElementBinders = new HashMap<>();
    // Text binders like this one drain the child element's own attributes before reading its text,
    // so the reader is past the attributes when the content is taken.
    childElementBinders.put("Comment", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // Attribute names starting with xmlns are always skipped silently; any other attribute
          // fails the parse only when config asks for exceptions on unread XML.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        review.Comment = reader.nextTextContent();
      }
    });
    // Object binders pass the whole child element to the adapter config holds for the target type,
    // and the loop in fromXml closes the element afterwards.
    childElementBinders.put("GroupInfoBasic", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        review.ReviewedGroup = (GroupInfoBasic) config.getTypeAdapter(GroupInfoBasic.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Rating", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // The text is read as an int, so <Rating>4</Rating> sets Rating to 4.
        review.Rating = reader.nextTextContentAsInt();
      }
    });
    childElementBinders.put("IdentityDocument", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        review.ReviewedIdentityDocument = (IdentityDocument) config.getTypeAdapter(IdentityDocument.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("Product", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        review.ReviewedProduct = (ProductInfoBasic) config.getTypeAdapter(ProductInfoBasic.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ReviewSource", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        review.Source = reader.nextTextContent();
      }
    });
    // Reviewer is only a wrapper with its own inner map, so
    // <Reviewer><PersonInfoBasic>…</PersonInfoBasic></Reviewer> fills ownerPerson, and Review has
    // no field for the wrapper itself.
    this.childElementBinders.put("Reviewer",
        new NestedChildElementBinder<Review>(false) {
        {
          this.childElementBinders = new HashMap<>();
          childElementBinders.put("PersonInfoBasic", new ChildElementBinder<Review>() {
            public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
              review.ownerPerson = (PersonInfoBasic) config.getTypeAdapter(PersonInfoBasic.class).fromXml(reader, config);
            }
          });
        }
      }
    );
    childElementBinders.put("Date", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // The Date converter registered in config turns the text into a Date, and the whole
        // conversion depends on config having one.
        try {
          review.Date = (Date) config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch (TypeConverterNotFoundException exception) {
          throw exception;
        } catch (Exception exception) {
          throw new IOException(exception);
        }
      }
    });
    childElementBinders.put("Subject", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        review.Subject = reader.nextTextContent();
      }
    });
    childElementBinders.put("ReviewKey", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        review.Key = reader.nextTextContent();
      }
    });
    childElementBinders.put("Campaign", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        review.ReviewedCampaign = (Campaign) config.getTypeAdapter(Campaign.class).fromXml(reader, config);
      }
    });
    childElementBinders.put("ReviewType", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        while (reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        review.ReviewType = reader.nextTextContentAsInt();
      }
    });
    // The tag Reviewed, not the field name, selects the organization binder.
    childElementBinders.put("Reviewed", new ChildElementBinder<Review>() {
      public void fromXml(XmlReader reader, TikXmlConfig config, Review review) throws IOException {
        review.ReviewedOrganization = (OrganizationInfoBasic) config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });
  }

  /**
   * Builds a fresh Review and fills only the fields whose tags appear, so absent tags leave nulls
   * and zero ints, and a repeated tag overwrites the earlier value.
   */
  public Review fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    String elementName;
    Review review = new Review();
    // No attribute of the Review element is mapped, so each one is skipped, with the same xmlns
    // exemption the child binders use.
    while (reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }
    ChildElementBinder<Review> childElementBinder;
    // Loops until the element has neither child elements nor text left, and the return inside the
    // loop is the only normal exit.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement();
        elementName = reader.nextElementName();
        // The tag name picks the binder; for example, <Subject> selects the binder that sets
        // Subject.
        childElementBinder = this.childElementBinders.get(elementName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, review);
          // The binder leaves the reader inside the child, so endElement closes it before the next
          // sibling is looked up.
          reader.endElement();
          continue;
        }
        // When exceptions are off, an unknown tag is dropped whole along with its children;
        // otherwise the parse stops with the tag name and path.
        if (!config.exceptionOnUnreadXml()) {
          reader.skipRemainingElement();
          continue;
        }
        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      // No element and no text left means the Review element is finished.
      if (!reader.hasTextContent())
        return review;
      // Stray text between children is skipped when allowed; otherwise the loop breaks to the
      // exception below.
      if (!config.exceptionOnUnreadXml()) {
        reader.skipTextContent();
      } else
        break;
    }
    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
  }

  /**
   * Writes the review under rootElement, or under Review when rootElement is null, and a null
   * review writes nothing at all.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, Review review, String rootElement) throws IOException {
    if (review == null)
      return;
    if (rootElement == null) {
      writer.beginElement("Review");
    } else {
      writer.beginElement(rootElement);
    }
    // Reference fields are written only when non-null, so a null field produces no tag and reads
    // back as null.
    if (review.Comment != null) {
      writer.beginElement("Comment");
      if (review.Comment != null)
        writer.textContent(review.Comment);
      writer.endElement();
    }
    if (review.ReviewedGroup != null) {
      ((TypeAdapter<GroupInfoBasic>) config.getTypeAdapter(GroupInfoBasic.class))
          .toXml(writer, config, review.ReviewedGroup, "GroupInfoBasic");
    }
    // Rating is an int and is always written, 0 included, so a missing Rating tag and
    // <Rating>0</Rating> both read back as 0.
    writer.beginElement("Rating");
    writer.textContent(review.Rating);
    writer.endElement();
    if (review.ReviewedIdentityDocument != null) {
      ((TypeAdapter<IdentityDocument>) config.getTypeAdapter(IdentityDocument.class))
          .toXml(writer, config, review.ReviewedIdentityDocument, "IdentityDocument");
    }
    if (review.ReviewedProduct != null) {
      ((TypeAdapter<ProductInfoBasic>) config.getTypeAdapter(ProductInfoBasic.class))
          .toXml(writer, config, review.ReviewedProduct, "Product");
    }
    if (review.Source != null) {
      writer.beginElement("ReviewSource");
      if (review.Source != null)
        writer.textContent(review.Source);
      writer.endElement();
    }
    // The Reviewer wrapper is written even when ownerPerson is null, giving an empty Reviewer
    // element.
    writer.beginElement("Reviewer");
    if (review.ownerPerson != null) {
      ((TypeAdapter<PersonInfoBasic>) config.getTypeAdapter(PersonInfoBasic.class))
          .toXml(writer, config, review.ownerPerson, "PersonInfoBasic");
    }
    writer.endElement();
    // Reading and writing share the one Date converter from config.
    if (review.Date != null) {
      writer.beginElement("Date");
      if (review.Date != null)
        try {
          writer.textContent(config.getTypeConverter(Date.class).write(review.Date));
        } catch (TypeConverterNotFoundException exception) {
          throw exception;
        } catch (Exception exception) {
          throw new IOException(exception);
        }
      writer.endElement();
    }
    if (review.Subject != null) {
      writer.beginElement("Subject");
      if (review.Subject != null)
        writer.textContent(review.Subject);
      writer.endElement();
    }
    if (review.Key != null) {
      writer.beginElement("ReviewKey");
      if (review.Key != null)
        writer.textContent(review.Key);
      writer.endElement();
    }
    if (review.ReviewedCampaign != null) {
      ((TypeAdapter<Campaign>) config.getTypeAdapter(Campaign.class))
          .toXml(writer, config, review.ReviewedCampaign, "Campaign");
    }
    // Like Rating, ReviewType is always written.
    writer.beginElement("ReviewType");
    writer.textContent(review.ReviewType);
    writer.endElement();
    // The organization is written under Reviewed, the tag its binder reads.
    if (review.ReviewedOrganization != null) {
      ((TypeAdapter<OrganizationInfoBasic>) config.getTypeAdapter(OrganizationInfoBasic.class))
          .toXml(writer, config, review.ReviewedOrganization, "Reviewed");
    }
    // Closes the root element opened above, whichever name it used.
    writer.endElement();
  }
}
