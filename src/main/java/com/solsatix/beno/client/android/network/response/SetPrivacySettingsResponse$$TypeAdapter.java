/*
 * Maps a SetPrivacySettingsResponse to and from XML with the TikXml reader and writer. The
 * constructor fills a table from child tag name to a small binder. fromXml reads the element's
 * attributes, then its children, and hands each known child to its binder, which stores the
 * child's text in one string field. toXml writes those four children back in a fixed order and
 * leaves out null fields. In every read path, the config's exceptionOnUnreadXml setting decides
 * whether unknown attributes, elements or text fail the read or are skipped.
 */
package com.solsatix.beno.client.android.network.response;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SetPrivacySettingsResponse$$TypeAdapter implements TypeAdapter<SetPrivacySettingsResponse> {
  /**
   * Keys are exact, case-sensitive tag names, filled once in the constructor and only read
   * afterwards, so a tag such as "ack" finds no binder and counts as unknown.
   */
  private Map<String, ChildElementBinder<SetPrivacySettingsResponse>> childElementBinders = new HashMap<>();

  public SetPrivacySettingsResponse$$TypeAdapter() {
    // Each binder starts with the reader just past the child's tag name. It consumes the child's
    // attributes, then reads its text into one field, and leaves closing the child to the caller
    // in fromXml.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<SetPrivacySettingsResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, SetPrivacySettingsResponse object) throws IOException {
        boolean exceptionOnUnreadXml =  config.exceptionOnUnreadXml();
        
        // read all the attributes
        while(reader.hasAttribute()) {
        	String unreadAttribute = reader.nextAttributeName();
        	
        	// xmlns attributes are always skipped
        	if(!exceptionOnUnreadXml || unreadAttribute.startsWith("xmlns")) {
        		reader.skipAttributeValue();
        	} else {
        		throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
        	}
        }
        
        // If this child appears more than once, each occurrence overwrites the field, so the last
        // one wins.
        object.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<SetPrivacySettingsResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, SetPrivacySettingsResponse object) throws IOException {
        boolean exceptionOnUnreadXml =  config.exceptionOnUnreadXml();
        
        // read all the attributes
        while(reader.hasAttribute()) {
        	String unreadAttribute = reader.nextAttributeName();
        	
        	// xmlns attributes are always skipped
        	if(!exceptionOnUnreadXml || unreadAttribute.startsWith("xmlns")) {
        		reader.skipAttributeValue();
        	} else {
        		throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
        	}
        }
        
        object.Ack = reader.nextTextContent();
      }
    });
    childElementBinders.put("ErrorCode", new ChildElementBinder<SetPrivacySettingsResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, SetPrivacySettingsResponse object) throws IOException {
        boolean exceptionOnUnreadXml =  config.exceptionOnUnreadXml();
        
        // read all the attributes
        while(reader.hasAttribute()) {
        	String unreadAttribute = reader.nextAttributeName();
        	
        	// xmlns attributes are always skipped
        	if(!exceptionOnUnreadXml || unreadAttribute.startsWith("xmlns")) {
        		reader.skipAttributeValue();
        	} else {
        		throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
        	}
        }
        
        object.ErrorCode = reader.nextTextContent();
      }
    });
    childElementBinders.put("IdentityNo", new ChildElementBinder<SetPrivacySettingsResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, SetPrivacySettingsResponse object) throws IOException {
        boolean exceptionOnUnreadXml =  config.exceptionOnUnreadXml();
        
        // read all the attributes
        while(reader.hasAttribute()) {
        	String unreadAttribute = reader.nextAttributeName();
        	
        	// xmlns attributes are always skipped
        	if(!exceptionOnUnreadXml || unreadAttribute.startsWith("xmlns")) {
        		reader.skipAttributeValue();
        	} else {
        		throw new IOException("Unread attribute '" + unreadAttribute + "' at path " + reader.getPath());
        	}
        }
        
        object.IdentityNo = reader.nextTextContent();
      }
    });
  }

  /**
   * Writes one element with up to four children; a null field produces no child at all, so after a
   * round trip through fromXml that field is null again.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, SetPrivacySettingsResponse object, String elementName) throws IOException {
    if (object == null) {
    	return;
    }
    
    // Without a caller-given name the element is called SetPrivacySettingsResponse; with one, e.g.
    // "Reply", the output is <Reply>…</Reply> with the same children.
    if(elementName == null) {
    	writer.beginElement("SetPrivacySettingsResponse");
    } else {
        writer.beginElement(elementName);
    }
    
    // Children are written in the order ErrorDescription, Ack, ErrorCode, IdentityNo, while
    // fromXml accepts them in any order.
    if (object.ErrorDescription != null) {
      writer.beginElement("ErrorDescription");
      String textContent = object.ErrorDescription;
      if(textContent != null) {
      	writer.textContent(textContent);
      }
      writer.endElement();
    }
    if (object.Ack != null) {
      writer.beginElement("Ack");
      String textContent = object.Ack;
      if(textContent != null) {
      	writer.textContent(textContent);
      }
      writer.endElement();
    }
    if (object.ErrorCode != null) {
      writer.beginElement("ErrorCode");
      String textContent = object.ErrorCode;
      if(textContent != null) {
      	writer.textContent(textContent);
      }
      writer.endElement();
    }
    if (object.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      String textContent = object.IdentityNo;
      if(textContent != null) {
      	writer.textContent(textContent);
      }
      writer.endElement();
    }
    
    writer.endElement();
  }

  /**
   * Expects the reader inside the start tag, before its attributes, and returns a new response
   * whose fields stay null unless a matching child is seen; the element's own end tag is left for
   * the caller.
   */
  @Override
  public SetPrivacySettingsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    SetPrivacySettingsResponse result = new SetPrivacySettingsResponse();
    boolean exceptionOnUnreadXml =  config.exceptionOnUnreadXml();
    
    // read all the xml attributes
    while(reader.hasAttribute()) {
    	String unreadAttribute = reader.nextAttributeName();
    	
		if (!exceptionOnUnreadXml || unreadAttribute.startsWith("xmlns")) {
			// xmlns attributes are always skipped
			reader.skipAttributeValue();
		} else {
			throw new IOException(
					"Could not map the xml attribute with the name '" + unreadAttribute + "' at path " + reader.getPath() + " to java class. "
							+ "Have you annotated such a field in your java class to map this xml attribute? "
							+ "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
		}
    }
    
    // Now the xml elements and its text content
    while (true) {
    	if(reader.hasElement()) {
	    	reader.beginElement();
	    	String tagName = reader.nextElementName();
	    	// For input <Ack>OK</Ack><Extra/>, the tag Ack finds its binder and sets Ack to "OK";
	    	// Extra finds none, so strict mode throws and lenient mode skips the whole element.
	    	ChildElementBinder<SetPrivacySettingsResponse> childElementBinder = childElementBinders.get(tagName);
		    if(childElementBinder != null) {
		    	childElementBinder.fromXml(reader, config, result);
		    	// The binder read only attributes and text, so the child's end tag is consumed
		    	// here before the next sibling is looked at.
		    	reader.endElement();
		    } else if(exceptionOnUnreadXml) {
		    	throw new IOException(
		    			"Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. "
		    					+ "Have you annotated such a field in your java class to map this xml attribute? "
		    					+ "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
		    } else {
		    	// Skips the unknown child including its nested content and end tag, which is why
		    	// no endElement follows.
		    	reader.skipRemainingElement();
		    }
    	} else if(reader.hasTextContent()) {
    		// Loose text directly inside the response element has no field to go to; it fails in
    		// strict mode and is discarded otherwise.
    		if(exceptionOnUnreadXml) {
    			throw new IOException(
		    			"Could not map the xml element's text content at path '" + reader.getPath() + " to java class. "
    							+ "Have you annotated such a field in your java class to map the xml element's text content? "
		    					+ "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
    		} else {
    			reader.skipTextContent();
    		}
    	} else {
    		break;
    	}
    }	
    return result;
  }
}
