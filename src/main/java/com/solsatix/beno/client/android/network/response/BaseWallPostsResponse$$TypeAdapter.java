/*
 * Maps a BaseWallPostsResponse to and from XML with the TikXml reader and writer. The constructor
 * fills a tag-name-to-binder table once. fromXml then creates an empty response, checks its
 * attributes, and walks each child element, handing it to the matching binder, which writes into
 * the one response object they share. WallPosts is a wrapper whose own nested table sends each
 * WallPostEntry to the WallPostEntry adapter registered in the config. toXml writes the same tags
 * back in a fixed order, leaving out null string fields but always writing the WallPosts wrapper.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.model.WallPostEntry;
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
 * Generated TypeAdapter for reading and writing {@link BaseWallPostsResponse} to or from XML.
 */
public class BaseWallPostsResponse$$TypeAdapter implements TypeAdapter<BaseWallPostsResponse> {

  /**
   * Keyed by the exact child tag name, so lookup is case-sensitive: <ack> would not match "Ack".
   * It is filled only in the constructor and is only read after that.
   */
  private Map<String, ChildElementBinder<BaseWallPostsResponse>> childElementBinders;

  public BaseWallPostsResponse$$TypeAdapter() {

    // Initialize the map to store the child entity binder
    this.childElementBinders = new HashMap<String, ChildElementBinder<BaseWallPostsResponse>>();

    // Each string binder starts with the reader just past the child's tag name. It must consume
    // the child's attributes before nextTextContent reads the text, and the caller closes the
    // element. ErrorDescription is not declared in BaseWallPostsResponse, so it is reached through
    // the ResponseModel superclass. A second <ErrorDescription> overwrites the first value.
    this.childElementBinders.put("ErrorDescription", new ChildElementBinder<BaseWallPostsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseWallPostsResponse object) throws IOException {
        // Read and skip attributes
        while(reader.hasAttribute()) {
          String name = reader.nextAttributeName();
          // Names starting with xmlns are namespace declarations and are skipped even in strict
          // mode. Any other attribute throws only when exceptionOnUnreadXml is on; otherwise its
          // value is skipped.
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

    // WallPosts maps to no field itself. The nested binder steps inside the wrapper and sends the
    // wrapper's children through its own table, where only WallPostEntry is registered.
    this.childElementBinders.put("WallPosts", new NestedChildElementBinder<BaseWallPostsResponse>(false) {
      {
        // Initialize map for tag names
        this.childElementBinders = new HashMap<String, ChildElementBinder<BaseWallPostsResponse>>();

        this.childElementBinders.put("WallPostEntry", new ChildElementBinder<BaseWallPostsResponse>() {
          @Override
          public void fromXml(XmlReader reader, TikXmlConfig config, BaseWallPostsResponse object) throws IOException {

            // Initiate the instance variable if it is null
            if(object.posts == null) {
              // The list is created on the first entry, so a response with no WallPostEntry keeps
              // posts null rather than empty. Later entries, even ones from a second WallPosts
              // wrapper, are appended to this same list.
              object.posts = new ArrayList<WallPostEntry>();
            }

            // Each entry is parsed by the adapter the config returns for WallPostEntry and
            // appended in document order. For example, three entries give a list of size 3, with
            // index 0 holding the first.
            @SuppressWarnings("unchecked") WallPostEntry item = (WallPostEntry) config.getTypeAdapter(WallPostEntry.class).fromXml(reader, config);
            object.posts.add(item);
          }
        });

      }
    });

    // Follows the same attribute check as ErrorDescription, then stores the element's text in the
    // inherited Ack field.
    this.childElementBinders.put("Ack", new ChildElementBinder<BaseWallPostsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseWallPostsResponse object) throws IOException {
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

    // Same pattern, storing the text in ErrorCode; a repeated element keeps only the last value.
    this.childElementBinders.put("ErrorCode", new ChildElementBinder<BaseWallPostsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseWallPostsResponse object) throws IOException {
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

    // Same pattern for IdentityNo.
    this.childElementBinders.put("IdentityNo", new ChildElementBinder<BaseWallPostsResponse>() {
      @Override
      @SuppressWarnings("unchecked")
      public void fromXml(XmlReader reader, TikXmlConfig config, BaseWallPostsResponse object) throws IOException {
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

  }

  @Override
  @SuppressWarnings("unchecked")
  public BaseWallPostsResponse fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    // Fields start at their defaults, so any child tag missing from the XML leaves its field null.
    BaseWallPostsResponse object = new BaseWallPostsResponse();

    // Read and skip attributes
    while(reader.hasAttribute()) {
      // These are attributes on the response element itself. None are mapped, so only xmlns
      // declarations pass in strict mode.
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

    // Consumes this element's content until neither a child element nor text remains. The closing
    // tag of the response element is left for the caller.
    while(true) {
      if(reader.hasElement()) {
        // beginElement must come before nextElementName. The child opened here is closed later,
        // either by endElement after a binder or by skipRemainingElement.
        reader.beginElement();

        // Get the tag name that is used to read
        String tagName = reader.nextElementName();

        // Get a binder that is capable to handle this tag name
        ChildElementBinder<BaseWallPostsResponse> binder = childElementBinders.get(tagName);

        if(binder != null) {
          // We found an adequate binder.
          binder.fromXml(reader, config, object);
          // Closes the child opened at the top of the loop, since binders only read its contents.
          reader.endElement();
        } else {
          // An unknown tag such as <Extra> fails in strict mode.
          if(config.exceptionOnUnreadXml()) {
            throw new IOException(
                "Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath()
                    + "' to java class. Have you annotated such a field in your java class to map this xml "
                    + "attribute? Otherwise you can turn this error message off with TikXml.Builder()"
                    + ".exceptionOnUnreadXml(false).build().");
          } else {
            // Consumes the whole unknown subtree, including its end tag, which is why endElement
            // is not called on this path.
            reader.skipRemainingElement();
          }
        }
      } else if(reader.hasTextContent()) {
        // Text placed directly inside the response element has no field to go to, so it either
        // throws or is skipped, as with unknown tags.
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
        // No element and no text left means the end of this element's content has been reached.
        break;
      }
    }
    return object;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void toXml(XmlWriter writer, TikXmlConfig config, BaseWallPostsResponse object, String tagName) throws
      IOException {

    // Ignore null objects
    if(object == null) {
      // A null response writes nothing, not even an empty element.
      return;
    }

    // Begin writing the xml element
    if(tagName == null) {
      // Callers that nest this object pass their own tag. Without one, the root element is named
      // baseWallPostsResponse.
      writer.beginElement("baseWallPostsResponse");
    } else {
      writer.beginElement(tagName);
    }

    // Write the child elements
    if(object.ErrorDescription != null) {
      // Null strings are left out entirely, so reading the output back leaves them null again. An
      // empty string still produces an empty element.
      writer.beginElement("ErrorDescription");
      if(object.ErrorDescription != null) {
        writer.textContent(object.ErrorDescription);
      }
      writer.endElement();
    }
    // Unlike the string fields, the wrapper is written every time. A null or empty posts list
    // yields an empty <WallPosts/>, which fromXml reads back with posts still null.
    writer.beginElement("WallPosts");
    if(object.posts != null) {
      // The size is read once before the loop, so the list must not change while it is being
      // written.
      int length = object.posts.size();
      for(int i = 0; i < length; i++) {
        WallPostEntry item = object.posts.get(i);

        // The tag WallPostEntry given here is the same name the reader's nested table looks up, so
        // written entries parse back.
        config.getTypeAdapter(WallPostEntry.class).toXml(writer, config, item, "WallPostEntry");
      }
    }
    // Closes WallPosts, which was opened whether or not there were items.
    writer.endElement();

    // Ack, ErrorCode and IdentityNo follow the WallPosts wrapper, each written only when non-null.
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

    if(object.IdentityNo != null) {
      writer.beginElement("IdentityNo");
      if(object.IdentityNo != null) {
        writer.textContent(object.IdentityNo);
      }
      writer.endElement();
    }

    // Write the end tag
    writer.endElement();
  }
}
