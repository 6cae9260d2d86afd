/*
 * Maps an UpdateConferenceParticipantResponse to and from XML with the TikXml reader and writer.
 * The constructor fills a table from child tag name to a binder that stores that child's text in
 * one string field. fromXml reads the element's attributes, then walks its children and dispatches
 * each known tag to its binder. toXml writes the five children back in a fixed order and omits
 * null fields. The config's exceptionOnUnreadXml flag decides, in every read path, whether unknown
 * attributes, elements or loose text throw an IOException or are skipped.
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

public class UpdateConferenceParticipantResponse$$TypeAdapter implements TypeAdapter<UpdateConferenceParticipantResponse> {
  /**
   * Holds five entries keyed by exact, case-sensitive tag name; it is filled only in the
   * constructor and only read by fromXml.
   */
  private Map<String, ChildElementBinder<UpdateConferenceParticipantResponse>> childElementBinders = new HashMap<>();

  public UpdateConferenceParticipantResponse$$TypeAdapter() {
    // A binder is called with the reader just past the child's tag name: it consumes the child's
    // attributes, then its text, and the caller closes the child.
    childElementBinders.put("ErrorDescription", new ChildElementBinder<UpdateConferenceParticipantResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, UpdateConferenceParticipantResponse object) throws IOException {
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
        
        // A repeated child overwrites the field each time, so only the last occurrence survives.
        object.ErrorDescription = reader.nextTextContent();
      }
    });
    childElementBinders.put("Ack", new ChildElementBinder<UpdateConferenceParticipantResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, UpdateConferenceParticipantResponse object) throws IOException {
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
    childElementBinders.put("ErrorCode", new ChildElementBinder<UpdateConferenceParticipantResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, UpdateConferenceParticipantResponse object) throws IOException {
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
    childElementBinders.put("IdentityNo", new ChildElementBinder<UpdateConferenceParticipantResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, UpdateConferenceParticipantResponse object) throws IOException {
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
    // Result is the only tag whose field name differs from it: the text lands in the lower-case
    // result field declared on the response class itself.
    childElementBinders.put("Result", new ChildElementBinder<UpdateConferenceParticipantResponse>() {
      @Override 
      public void fromXml(XmlReader reader, TikXmlConfig config, UpdateConferenceParticipantResponse object) throws IOException {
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
        
        object.result = reader.nextTextContent();
      }
    });
  }

  /**
   * Writes one element with up to five children; a null field produces no child, so it reads back
   * as null through fromXml.
   */
  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, UpdateConferenceParticipantResponse object, String elementName) throws IOException {
    // A null response writes nothing, not even an empty element.
    if (object == null) {
    	return;
    }
    
    // Without a caller-given name the element is called UpdateConferenceParticipantResponse; a
    // given name, e.g. "Reply", replaces only the outer tag.
    if(elementName == null) {
    	writer.beginElement("UpdateConferenceParticipantResponse");
    } else {
        writer.beginElement(elementName);
    }
    
    // Children come out in the order ErrorDescription, Ack, ErrorCode, IdentityNo, Result; fromXml
    // does not depend on that order.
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
    if (object.result != null) {
      writer.beginElement("Result");
      String textContent = object.result;
      if(textContent != null) {
      	writer.textContent(textContent);
      }
      writer.endElement();
    }
    
    // Closes the outer element, matching the single beginElement chosen above.
    writer.endElement();
  }

  /**
   * Expects the reader inside the start tag, before its attributes; it stops at the first token
   * that is neither a child element nor text and leaves the end tag for the caller.
   */
  @Override
  public UpdateConferenceParticipantResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // The local named result is the response object itself, not its result field; the Result
    // binder fills result.result.
    UpdateConferenceParticipantResponse result = new UpdateConferenceParticipantResponse();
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
	    	// For input <Result>done</Result><Other/>, Result finds its binder and sets the result
	    	// field to "done"; Other finds none, so strict mode throws and lenient mode skips it.
	    	ChildElementBinder<UpdateConferenceParticipantResponse> childElementBinder = childElementBinders.get(tagName);
		    if(childElementBinder != null) {
		    	childElementBinder.fromXml(reader, config, result);
		    	// The binder does not close the child, so its end tag is consumed here before
		    	// moving to the next sibling.
		    	reader.endElement();
		    } else if(exceptionOnUnreadXml) {
		    	throw new IOException(
		    			"Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. "
		    					+ "Have you annotated such a field in your java class to map this xml attribute? "
		    					+ "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
		    } else {
		    	// Consumes the unknown child with all nested content and its end tag, so no
		    	// endElement is needed.
		    	reader.skipRemainingElement();
		    }
    	} else if(reader.hasTextContent()) {
    		// Text placed directly inside the response element maps to no field; strict mode
    		// rejects it, lenient mode drops it.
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
    // Fields for absent children stay null, e.g. a reply holding only <Ack> yields null
    // ErrorDescription, ErrorCode, IdentityNo and result.
    return result;
  }
}
