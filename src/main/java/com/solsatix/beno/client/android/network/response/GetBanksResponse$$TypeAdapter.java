/*
 * Converts between a GetBanksResponse XML element and a GetBanksResponse object through Tik XML's
 * reader and writer. The constructor fills a map from child tag name to a binder that copies that
 * child into the object. fromXml makes an empty object, walks the root's children and sends each
 * one through the map, so the order of children in the input does not matter. The <Banks> wrapper
 * gets a nested binder with its own map, and its <Bank> binder hands each item to the adapter
 * registered for Bank. toXml writes the same shape back in a fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Bank;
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

public class GetBanksResponse$$TypeAdapter implements TypeAdapter<GetBanksResponse> {
  /**
   * Keys are exact, case-sensitive tag names. fromXml looks up every direct child of the root
   * here, and a tag with no entry counts as unread XML.
   */
  private Map<String, ChildElementBinder<GetBanksResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetBanksResponse>>();

  public GetBanksResponse$$TypeAdapter() {
    childElementBinders.put("ErrorDescription", new ChildElementBinder<GetBanksResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetBanksResponse value) throws IOException {
		    // For an element such as <ErrorDescription lang="en">, lang fails when
		    // exceptionOnUnreadXml is on because it does not start with xmlns. An xmlns
		    // declaration is skipped in either mode.
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.ErrorDescription = reader.nextTextContent();
    	}
	});
    // The nested binder swaps in its own map in the initializer block, so it matches only tags
    // inside <Banks>. A <Bank> placed directly under the root finds no entry in the outer map.
    childElementBinders.put("Banks", new NestedChildElementBinder<GetBanksResponse>(false) {
      {
		childElementBinders = new HashMap<String, ChildElementBinder<GetBanksResponse>>();
		childElementBinders.put("Bank", new ChildElementBinder<GetBanksResponse>() {
        	@Override
			public void fromXml(XmlReader reader, TikXmlConfig config, GetBanksResponse value) throws IOException {
				// The list is created on the first <Bank>, so an empty <Banks/> leaves Banks null
				// rather than empty. Three <Bank> children give a list of three items in document
				// order.
				if(value.Banks == null){
					value.Banks = new ArrayList<Bank>();
				}
				value.Banks.add(config.getTypeAdapter(Bank.class).fromXml(reader, config));
        	}
		});
	  }
    
    });
    childElementBinders.put("Ack", new ChildElementBinder<GetBanksResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetBanksResponse value) throws IOException {
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.Ack = reader.nextTextContent();
    	}
	});
    childElementBinders.put("ErrorCode", new ChildElementBinder<GetBanksResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetBanksResponse value) throws IOException {
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.ErrorCode = reader.nextTextContent();
    	}
	});
    childElementBinders.put("IdentityNo", new ChildElementBinder<GetBanksResponse>() {
    	@Override
		public void fromXml(XmlReader reader, TikXmlConfig config, GetBanksResponse value) throws IOException {
		    while (reader.hasAttribute()) {
		    String name = reader.nextAttributeName();
		    if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Unread attribute '" + name + "' at path " + reader.getPath());
		      reader.skipAttributeValue();
		    }
		    value.IdentityNo = reader.nextTextContent();
    	}
	});
  }

  @Override
  public GetBanksResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    GetBanksResponse value = new GetBanksResponse();
    // No root attribute maps to a field. xmlns ones are skipped, and any other one throws in
    // strict mode and is skipped otherwise.
    while (reader.hasAttribute()) {
            String name = reader.nextAttributeName();
            if(config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) throw new IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            reader.skipAttributeValue();
    }

    // Runs until the reader reports neither a child element nor text. A matched child is read by
    // its binder and then closed with endElement. An unmatched tag throws in strict mode and
    // otherwise goes to skipRemainingElement instead of endElement.
    while(true) {
            if(reader.hasElement()){
                    reader.beginElement();
                    String elementName = reader.nextElementName();
                    ChildElementBinder<GetBanksResponse> binder = childElementBinders.get(elementName);
                    if (binder != null) {
                            binder.fromXml(reader, config, value);
                            reader.endElement();
                    }else{
                            if(config.exceptionOnUnreadXml()) throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                            reader.skipRemainingElement();				
                    }
            }else if (reader.hasTextContent()) {
                            if(config.exceptionOnUnreadXml()){
                                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                            }else{
                                    reader.skipTextContent();
                            }
            }else{
            break;
            }
    }
    return value;
  }

  @Override
  public void toXml(XmlWriter writer, TikXmlConfig config, GetBanksResponse value, String elementName) throws IOException {
    // A null object writes nothing, not even an empty element.
    if(value == null) return;
    // A null name falls back to GetBanksResponse, the name the model gives in its @Xml annotation.
    if (elementName == null) {
      writer.beginElement("GetBanksResponse");
    } else {
      writer.beginElement(elementName);
    }
    // A null string is left out rather than written as an empty element. Because fromXml matches
    // children by name, the reader does not depend on the write order here.
    if (value.ErrorDescription != null) {
    writer.beginElement("ErrorDescription");
    String valueText = value.ErrorDescription;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    // Unlike the string fields, the <Banks> wrapper is always written. A null list gives an empty
    // <Banks/>, which fromXml reads back as a null list.
    writer.beginElement("Banks");
    List<Bank> valueList = value.Banks;
    if(valueList != null) {
      int size = valueList.size();
      for (int i = 0; i < size; i++) {
        Bank arrayItem = valueList.get(i);
        // Each item goes to the Bank adapter under the tag name Bank, the same key the nested
        // reading binder looks for.
        config.getTypeAdapter(Bank.class).toXml(writer, config, arrayItem, "Bank");
      }
    }
    writer.endElement();
    if (value.Ack != null) {
    writer.beginElement("Ack");
    String valueText = value.Ack;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    if (value.ErrorCode != null) {
    writer.beginElement("ErrorCode");
    String valueText = value.ErrorCode;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    if (value.IdentityNo != null) {
    writer.beginElement("IdentityNo");
    String valueText = value.IdentityNo;
    if(valueText != null){
            writer.textContent(valueText);
    }
    writer.endElement();
    }
    // Closes the root element opened by whichever branch above ran.
    writer.endElement();
  }
}
