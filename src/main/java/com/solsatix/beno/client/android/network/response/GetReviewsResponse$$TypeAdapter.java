/*
 * Reads and writes GetReviewsResponse objects as XML for the TikXml library. The constructor fills
 * a map from child tag name to a binder, and each binder reads that child's text into the matching
 * field. fromXml checks the root's attributes, then loops over the child elements and hands each
 * one to its binder by tag name until no content is left. The Reviews wrapper has a nested binder
 * with its own map, which turns each Review child into an object through the Review adapter from
 * config. toXml writes the same fields back in a fixed order.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.Review;
import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetReviewsResponse$$TypeAdapter implements TypeAdapter<GetReviewsResponse> {

    /**
     * Keyed by exact, case-sensitive tag name. It is filled once in the constructor and only read
     * in fromXml afterwards, so a tag with no entry here counts as unmapped.
     */
    private Map<String, ChildElementBinder<GetReviewsResponse>> childElementBinders = new HashMap<String, ChildElementBinder<GetReviewsResponse>>();
    
    public  GetReviewsResponse$$TypeAdapter() {
        // Every simple binder follows the same two steps. First it drains the child's attributes:
        // it throws when exceptionOnUnreadXml is on and the name does not start with "xmlns", and
        // otherwise skips the attribute. Then it stores the element's text in the field.
        childElementBinders.put("ErrorDescription", new ChildElementBinder<GetReviewsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetReviewsResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.ErrorDescription = reader.nextTextContent();
            }
        });
        childElementBinders.put("TotalReviewCount", new ChildElementBinder<GetReviewsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetReviewsResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                // The text is parsed as an int. When the element is missing, the field keeps its
                // default of 0.
                value.totalReviewCount = reader.nextTextContentAsInt();
            }
        });
        // Reviews is only a wrapper. While inside it, the nested binder's own map is consulted, so
        // only Review children directly under Reviews are decoded.
        childElementBinders.put("Reviews", new NestedChildElementBinder<GetReviewsResponse>(false) {
            {
                // The instance initializer gives this nested binder its own map containing only
                // "Review". The map is separate from the outer adapter's map.
                childElementBinders = new HashMap<String, ChildElementBinder<GetReviewsResponse>>();
                childElementBinders.put("Review", new ChildElementBinder<GetReviewsResponse>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, GetReviewsResponse value) throws IOException {
                        // The list is created on the first Review. So <Reviews/> with no children
                        // leaves reviews null rather than empty.
                        if(value.reviews == null) {
                            value.reviews = new ArrayList<Review>();
                        }
                        // The Review adapter is looked up from config for every element, and each
                        // decoded Review is appended in document order.
                        value.reviews.add(config.<Review>getTypeAdapter(Review.class).fromXml(reader, config));
                    }
                });
            }
        });
        childElementBinders.put("Ack", new ChildElementBinder<GetReviewsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetReviewsResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.Ack = reader.nextTextContent();
            }
        });
        childElementBinders.put("ErrorCode", new ChildElementBinder<GetReviewsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetReviewsResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.ErrorCode = reader.nextTextContent();
            }
        });
        childElementBinders.put("IdentityNo", new ChildElementBinder<GetReviewsResponse>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, GetReviewsResponse value) throws IOException {
                while(reader.hasAttribute()) {
                    String attrPath = reader.nextAttributeName();
                    if(config.exceptionOnUnreadXml() && !attrPath.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attrPath + "' at path " + reader.getPath() );
                    } else {
                        reader.skipAttributeValue();
                    }
                }
                value.IdentityNo = reader.nextTextContent();
            }
        });
    }
    
    @Override
    public GetReviewsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        GetReviewsResponse value = new GetReviewsResponse();
        
        // Root attributes are skipped when exceptionOnUnreadXml is off or the name starts with
        // "xmlns"; otherwise they throw. This is the same rule as in the child binders, with the
        // test inverted.
        while(reader.hasAttribute()) {
            String attrPath = reader.nextAttributeName();
            if(!config.exceptionOnUnreadXml() || attrPath.startsWith("xmlns")) {
                reader.skipAttributeValue();
            } else {
                throw new IOException("Could not map the xml attribute with the name '" + attrPath + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
        }
        
        // The loop returns only when the reader reports neither a child element nor text, that is,
        // at the end of the root's content.
        while(true) {
            if(reader.hasElement()) {
                // The element must be opened and its name read before the lookup. After a matched
                // binder has read the inside, endElement closes the tag. An unknown tag under the
                // lenient setting is consumed whole by skipRemainingElement instead, so endElement
                // is not called for it.
                reader.beginElement();
                String elementPath = reader.nextElementName();
                ChildElementBinder<GetReviewsResponse> childElementBinder = childElementBinders.get(elementPath);
        
                if(childElementBinder != null) {
                    // For example, <TotalReviewCount>12</TotalReviewCount> matches the
                    // "TotalReviewCount" binder, which stores 12; endElement then consumes the
                    // closing tag.
                    childElementBinder.fromXml(reader, config, value);
                    reader.endElement();
                } else {
                    if(config.exceptionOnUnreadXml()) {
                         throw new IOException("Could not map the xml element with the tag name <" + elementPath + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");   
                    } else {
                        reader.skipRemainingElement();
                    }
                }
            } else if(reader.hasTextContent()) {
                // Text lying directly in the root, outside any child element, has no field to go
                // into. It either throws or is skipped.
                if(config.exceptionOnUnreadXml()) {
                     throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");   
                } else {
                    reader.skipTextContent();
                }
            } else {
                return value;
            }
        }
        
    }
    
    @Override
    public void toXml(XmlWriter writer, TikXmlConfig config, GetReviewsResponse value, String elementName) throws IOException {
        // A null value writes nothing at all. A null elementName falls back to the root name
        // "GetReviewsResponse".
        if(value != null) {
            if(elementName == null) {
                writer.beginElement("GetReviewsResponse");
            } else {
                writer.beginElement(elementName);
            }
        
            // Each string field is written only when non-null, so a null field is left out rather
            // than written as an empty element. Reading the output back leaves that field null
            // again.
            if(value.ErrorDescription != null) {
                writer.beginElement("ErrorDescription");
                String contentValue = value.ErrorDescription;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
        
            // TotalReviewCount is always written, including 0, because an int field has no absent
            // state.
            writer.beginElement("TotalReviewCount");
            writer.textContent(value.totalReviewCount); 
            writer.endElement();
        
            // The Reviews wrapper is always written, even for a null or empty list. Both cases
            // produce an empty <Reviews/>, which fromXml reads back as a null list.
            writer.beginElement("Reviews");
            if(value.reviews != null) {
                for(int i=0; i < value.reviews.size(); i++) {
                    Review contentValue = value.reviews.get(i);
                    // Each item is written as a <Review> element by the Review adapter, with the
                    // adapter looked up again for every item.
                    config.<Review>getTypeAdapter(Review.class).toXml(writer, config, contentValue, "Review");
                    
                }
            } 
            writer.endElement();
        
            if(value.Ack != null) {
                writer.beginElement("Ack");
                String contentValue = value.Ack;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
        
            if(value.ErrorCode != null) {
                writer.beginElement("ErrorCode");
                String contentValue = value.ErrorCode;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
        
            if(value.IdentityNo != null) {
                writer.beginElement("IdentityNo");
                String contentValue = value.IdentityNo;
                
                if(contentValue != null) {
                    writer.textContent(contentValue); 
                } 
                writer.endElement();
            }
            
            // Closes the root element opened at the top of this method.
            writer.endElement();
        }
    }
}
