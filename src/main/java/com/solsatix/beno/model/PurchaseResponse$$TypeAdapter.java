/*
 * Converts PurchaseResponse objects to and from XML through the TikXml reader and writer. The
 * constructor fills a map from child tag names to binders. Each binder handles that child's
 * attributes and stores its text in one String field. fromXml walks the children of the current
 * element and dispatches each tag through the map. toXml writes a root element, named
 * PurchaseResponse unless another name is passed, with one child for each non-null field. The map
 * is filled only in the constructor and only read after that.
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

/**
 * TypeAdapter for PurchaseResponse that maps its property elements to and from XML.
 */
public class PurchaseResponse$$TypeAdapter implements TypeAdapter<PurchaseResponse> {

  /**
   * Keys are the exact tag names and are matched case-sensitively, so a child spelled OrderId
   * instead of OrderID finds no binder.
   */
  private Map<String, ChildElementBinder<PurchaseResponse>> childElementBinders;

  public PurchaseResponse$$TypeAdapter(){
    childElementBinders = new HashMap<String, ChildElementBinder<PurchaseResponse>>();
    
    // The caller has already consumed the opening tag and name with beginElement and
    // nextElementName, so the reader sits on this child's attributes; the caller also closes the
    // child with endElement afterwards.
    childElementBinders.put("AuthCode", new ChildElementBinder<PurchaseResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PurchaseResponse instance) throws IOException {
        String __elementName;
        
        // Any attribute whose name begins with xmlns is skipped as a namespace declaration. Other
        // attributes throw only when exceptionOnUnreadXml is set; for example <AuthCode kind="x">
        // fails in strict mode, while <AuthCode xmlns:a="u"> passes.
        while (reader.hasAttribute()) {
          __elementName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()
            && !__elementName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + __elementName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        
        // If AuthCode appears more than once, each read overwrites the field, so the last
        // occurrence wins.
        instance.AuthCode = reader.nextTextContent();
      }
    });
    
    childElementBinders.put("RefNo", new ChildElementBinder<PurchaseResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PurchaseResponse instance) throws IOException {
        String __elementName;
        
        while (reader.hasAttribute()) {
          __elementName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()
            && !__elementName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + __elementName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        
        instance.RefNo = reader.nextTextContent();
      }
    });
    
    childElementBinders.put("Url3DS", new ChildElementBinder<PurchaseResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PurchaseResponse instance) throws IOException {
        String __elementName;
        
        while (reader.hasAttribute()) {
          __elementName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()
            && !__elementName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + __elementName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        
        instance.Url3DS = reader.nextTextContent();
      }
    });
    
    childElementBinders.put("OrderID", new ChildElementBinder<PurchaseResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PurchaseResponse instance) throws IOException {
        String __elementName;
        
        while (reader.hasAttribute()) {
          __elementName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()
            && !__elementName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + __elementName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        
        // The tag is OrderID but the field is OrderId; only the map key has to match the XML.
        instance.OrderId = reader.nextTextContent();
      }
    });
    
    childElementBinders.put("TransactionID", new ChildElementBinder<PurchaseResponse>() {
      @Override
      public void fromXml(XmlReader reader, TikXmlConfig config, PurchaseResponse instance) throws IOException {
        String __elementName;
        
        while (reader.hasAttribute()) {
          __elementName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml()
            && !__elementName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + __elementName + "' at path " + reader.getPath());
          } else {
            reader.skipAttributeValue();
          }
        }
        
        instance.TransactionId = reader.nextTextContent();
      }
    });
    
  }
  
  @Override
  public PurchaseResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // All five fields start out null, and a field stays null when its element is absent from the
    // input.
    PurchaseResponse instance = new PurchaseResponse();
    
    String __elementName;
    
    // Attributes on the root element follow the same rule as in the binders: xmlns names are
    // skipped and others throw only in strict mode.
    while (reader.hasAttribute()) {
      __elementName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml()
        && !__elementName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + __elementName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      } else {
        reader.skipAttributeValue();
      }
    }
    
    // Each pass consumes one child element or one text run. The loop stops when neither remains,
    // which is the end of this element. The closing tag itself is left for the caller.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement(); // Move forward to take the children element
        __elementName = reader.nextElementName();
        
        ChildElementBinder<PurchaseResponse> binder = childElementBinders.get(__elementName);
        
        if (binder != null) {
          binder.fromXml(reader, config, instance);
          // Consumes the child's closing tag so the next pass sees the following sibling and not
          // the inside of the finished child.
          reader.endElement();
          continue;
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + __elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // In lenient mode, an unknown child is skipped along with everything nested inside it,
          // so its contents never reach a binder.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
        // If there is still text content, this means it wasn't read.
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Text that sits directly between children, outside any known element, is discarded in
          // lenient mode.
          reader.skipTextContent();
        }
      } else {
        break;
      }
    }
    
    return instance;
  }
  
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, PurchaseResponse value, String __elementName) throws IOException {
    // A null value writes nothing at all, not even an empty element.
    if (value == null) {
      return;
    }
    
    // A non-null name lets a parent embed this object under its own tag while keeping the same
    // children.
    if (__elementName == null) {
      writer.beginElement("PurchaseResponse");
    } else {
      writer.beginElement(__elementName);
    }
    
    
    // Null fields are left out entirely, so reading the output back gives null for them again. An
    // empty string still produces an <AuthCode></AuthCode> element.
    if (value.AuthCode != null) {
      writer.beginElement("AuthCode");
      if (value.AuthCode != null) {
        writer.textContent(value.AuthCode);
      }
      writer.endElement();
    }
    
    if (value.RefNo != null) {
      writer.beginElement("RefNo");
      if (value.RefNo != null) {
        writer.textContent(value.RefNo);
      }
      writer.endElement();
    }
    
    if (value.Url3DS != null) {
      writer.beginElement("Url3DS");
      if (value.Url3DS != null) {
        writer.textContent(value.Url3DS);
      }
      writer.endElement();
    }
    
    if (value.OrderId != null) {
      // The OrderID spelling here matches the key used when reading, so written output can be read
      // back.
      writer.beginElement("OrderID");
      if (value.OrderId != null) {
        writer.textContent(value.OrderId);
      }
      writer.endElement();
    }
    
    if (value.TransactionId != null) {
      writer.beginElement("TransactionID");
      if (value.TransactionId != null) {
        writer.textContent(value.TransactionId);
      }
      writer.endElement();
    }
    
    // Closes the root element opened above, whichever name it was given.
    writer.endElement();
  }
  
}
