/*
 * Reads and writes a Position as XML through the TikXml reader and writer. An instance initializer
 * fills a map from child tag name to a binder; each binder drains that child's attributes and
 * stores its text on the Position being built. The SlidingDirection binder holds its own inner map
 * for its Description and Value children, and PlatformType is passed to whichever adapter the
 * config returns for that class. fromXml handles the Position element's own attributes, then
 * dispatches child elements through the map until neither an element nor text is left. toXml
 * writes the same tags back in a fixed order.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Auto generated class from Annotation processor */
public class Position$$TypeAdapter implements TypeAdapter<Position> {


  /**
   * Keys are exact, case-sensitive tag names. fromXml looks up every child element here, so a tag
   * missing from this map is either skipped or rejected, depending on exceptionOnUnreadXml. The
   * initializer below fills the map once per adapter instance, before any parse call.
   */
  private Map<String, ChildElementBinder<Position>> childElementBinders = new HashMap<String, ChildElementBinder<Position>>();

  {
  childElementBinders.put("ColumnCount", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          // Attributes have to be consumed before the element's text can be read. With
          // exceptionOnUnreadXml on, any attribute whose name does not start with xmlns aborts the
          // parse; with it off, each value is skipped. Every simple binder in this class begins
          // with this same loop.
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          // nextTextContentAsInt parses the element text as an int, so
          // <ColumnCount>3</ColumnCount> sets ColumnCount to 3.
          object.ColumnCount = reader.nextTextContentAsInt();
      }
  });

  // SlidingDirection is not a Java field of its own. This nested binder steps into the element and
  // sends its Description and Value children, through its own map, onto two flat String fields of
  // the same Position.
  childElementBinders.put("SlidingDirection", new NestedChildElementBinder<Position>(false) {


      {
      // Inside this anonymous subclass the name resolves to the map inherited from
      // NestedChildElementBinder, which Java prefers over the enclosing adapter's field. This map
      // therefore holds only the children of SlidingDirection.
      childElementBinders = new HashMap<String, ChildElementBinder<Position>>();
      childElementBinders.put("Description", new ChildElementBinder<Position>() {
          @Override
          public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
              while(reader.hasAttribute())
              {
                  String next = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
                  {
                      throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
                  } else {
                  reader.skipAttributeValue();
                  }

              }


              // The Description text is stored unconverted in SlidingDirectionDesc.
              object.SlidingDirectionDesc = reader.nextTextContent();
          }
      });
      childElementBinders.put("Value", new ChildElementBinder<Position>() {
          @Override
          public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
              while(reader.hasAttribute())
              {
                  String next = reader.nextAttributeName();
                  if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
                  {
                      throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
                  } else {
                  reader.skipAttributeValue();
                  }

              }


              // The Value text is kept as a String in SlidingDirection and is not parsed into a
              // number.
              object.SlidingDirection = reader.nextTextContent();
          }
      });
      }
  });

  childElementBinders.put("SlidingTime", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          object.SlidingTime = reader.nextTextContentAsInt();
      }
  });

  childElementBinders.put("Transparent", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          // Transparent is the only double here, so its text is parsed as a floating-point number,
          // for example "0.5" becomes 0.5.
          object.Transparent = reader.nextTextContentAsDouble();
      }
  });

  childElementBinders.put("ZOrder", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          object.ZOrder = reader.nextTextContentAsInt();
      }
  });

  childElementBinders.put("Height", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          object.Height = reader.nextTextContentAsInt();
      }
  });

  childElementBinders.put("Xaxis", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          object.Xaxis = reader.nextTextContentAsInt();
      }
  });

  childElementBinders.put("PlatformType", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {


          // There is no attribute loop here because the PlatformType adapter from config reads
          // this element's attributes and children itself and returns a new object. As with the
          // other binders, fromXml closes the element afterwards.
          object.PlatformType = config.getTypeAdapter(PlatformType.class).fromXml(reader, config);
      }
  });

  childElementBinders.put("RowCount", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          object.RowCount = reader.nextTextContentAsInt();
      }
  });

  childElementBinders.put("Width", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          object.Width = reader.nextTextContentAsInt();
      }
  });

  childElementBinders.put("Yaxis", new ChildElementBinder<Position>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Position object) throws IOException {
          while(reader.hasAttribute())
          {
              String next = reader.nextAttributeName();
              if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
              {
                  throw new IOException("Unread attribute \'" + next + "\' at path " + reader.getPath());
              } else {
              reader.skipAttributeValue();
              }

          }


          object.Yaxis = reader.nextTextContentAsInt();
      }
  });
  }

  /**
   * The reader must be positioned inside the Position element, after its name has been read, so
   * that hasAttribute sees this element's attributes. The caller ends the element afterwards, the
   * same way the dispatch loop below ends each child.
   */
  public Position fromXml(XmlReader reader,TikXmlConfig config) throws IOException{
      while(reader.hasAttribute())
      {
          String next = reader.nextAttributeName();
          if(config.exceptionOnUnreadXml() && !next.startsWith("xmlns"))
          {
              throw new IOException("Could not map the xml attribute with the name \'" + next + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
          reader.skipAttributeValue();
          }

      }


      // The object is created only after the attributes are consumed. Any field with no matching
      // child keeps its Java default: 0, 0.0 or null.
      Position object = new Position();

      // Each pass handles one child element or one run of text. The loop stops when the reader
      // reports neither, which is the end of this element's content.
      while(true) {
          if(reader.hasElement()) {
              // beginElement followed by nextElementName steps into the child and returns its tag,
              // for example "Width", which selects the Width binder.
              reader.beginElement();
              String childElementName = reader.nextElementName();

              ChildElementBinder<Position> childElementBinder = childElementBinders.get(childElementName);

              if(childElementBinder != null) {
                  childElementBinder.fromXml(reader, config, object);
                  // Binders only read the child's content, so the child is closed here to keep the
                  // reader in step for the next pass.
                  reader.endElement();
              } else if(config.exceptionOnUnreadXml()) {
                  throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path \'" +  reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
              } else {
                  // With strict mode off, an unknown tag is skipped whole, including any nested
                  // children.
                  reader.skipRemainingElement();
              }

          } else {
              // Loose text between child elements is thrown away unless exceptionOnUnreadXml is
              // on, in which case it is an error.
              if(reader.hasTextContent() && !config.exceptionOnUnreadXml()) {
                  reader.skipTextContent();
              } else if(reader.hasTextContent() && config.exceptionOnUnreadXml()) {
                  throw new IOException("Could not map the xml element's text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
              } else {
                  break;
              }
          }
      }
      return object;
  }

  /**
   * Writes one element named elementName, or "Position" when elementName is null. A null object
   * writes nothing at all.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, Position object, String elementName) throws IOException {

      if(object != null) {


              if(elementName == null) {

                  writer.beginElement("Position");
              } else {
                  writer.beginElement(elementName);
              }






              // int fields have no null to test, so they are always written, even when zero: a new
              // Position writes <ColumnCount>0</ColumnCount>.
              writer.beginElement("ColumnCount");
              writer.textContent(object.ColumnCount);
              writer.endElement();








              // The SlidingDirection wrapper is opened unconditionally, so it appears even when
              // both Description and Value are null, in which case it is empty. Each inner child
              // is written only when its string is non-null.
              writer.beginElement("SlidingDirection");
          if(object.SlidingDirectionDesc != null) {
              writer.beginElement("Description");
              {
              String object_SlidingDirectionDesc = object.SlidingDirectionDesc;
              if(object_SlidingDirectionDesc != null) {
                  writer.textContent(object_SlidingDirectionDesc);
              }
              }
              writer.endElement();
          }

          if(object.SlidingDirection != null) {
              writer.beginElement("Value");
              {
              String object_SlidingDirection = object.SlidingDirection;
              if(object_SlidingDirection != null) {
                  writer.textContent(object_SlidingDirection);
              }
              }
              writer.endElement();
          }
              // This endElement matches the SlidingDirection wrapper, not the outer Position
              // element.
              writer.endElement();








              writer.beginElement("SlidingTime");
              writer.textContent(object.SlidingTime);
              writer.endElement();








              // Transparent goes through the double overload of textContent.
              writer.beginElement("Transparent");
              writer.textContent(object.Transparent);
              writer.endElement();








              writer.beginElement("ZOrder");
              writer.textContent(object.ZOrder);
              writer.endElement();








              writer.beginElement("Height");
              writer.textContent(object.Height);
              writer.endElement();








              writer.beginElement("Xaxis");
              writer.textContent(object.Xaxis);
              writer.endElement();





              // PlatformType is the one optional child here. It is left out when null; otherwise
              // the PlatformType adapter writes it under the tag PlatformType.
              if(object.PlatformType != null) {
                  config.getTypeAdapter(PlatformType.class).toXml(writer,config,object.PlatformType, "PlatformType");
              }









              writer.beginElement("RowCount");
              writer.textContent(object.RowCount);
              writer.endElement();








              writer.beginElement("Width");
              writer.textContent(object.Width);
              writer.endElement();








              writer.beginElement("Yaxis");
              writer.textContent(object.Yaxis);
              writer.endElement();




      // This closes the element opened at the top. It sits inside the null check, so every begin
      // still has a matching end.
      writer.endElement();
      }
  }


}
