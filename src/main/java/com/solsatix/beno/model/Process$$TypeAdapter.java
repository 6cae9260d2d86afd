/*
 * Reads and writes a Process as XML with the TikXml reader and writer. The instance initializer
 * builds a map from each child tag to a binder that drains the child's attributes and stores its
 * text on the Process being built. EntryDate is converted through the Date type converter the
 * config provides. fromXml consumes the root's attributes, then dispatches child elements by name
 * until none are left. toXml writes the fields back and leaves out any null reference.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** Auto generated class from Annotation processor */
public class Process$$TypeAdapter implements TypeAdapter<Process> {


  /**
   * Keys are the XML tag names, and two of them differ from the field names: ProcessID fills Id
   * and IsBeno fills Beno.
   */
  private Map<String, ChildElementBinder<Process>> childElementBinders = new HashMap<String, ChildElementBinder<Process>>();

  {
  childElementBinders.put("EntryDate", new ChildElementBinder<Process>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Process object) throws IOException {
          // The attribute drain works as in every binder: in strict mode any attribute not
          // starting with xmlns throws, otherwise each one is skipped.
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

          // A missing converter is rethrown unchanged so that it stays distinguishable. Any other
          // failure from the converter is wrapped in IOException, so a badly formatted date
          // arrives as that type.
          try {
          // The raw text goes to the Date converter unparsed, so the accepted date format is
          // whatever that converter reads.
          object.EntryDate = config.getTypeConverter(Date.class).read(reader.nextTextContent());
          } catch (TypeConverterNotFoundException tcnfe) {
              throw tcnfe;
          } catch (Exception e) {
          throw new IOException(e);
          }
      }
  });

  childElementBinders.put("Title", new ChildElementBinder<Process>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Process object) throws IOException {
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


          object.Title = reader.nextTextContent();
      }
  });

  childElementBinders.put("ProcessID", new ChildElementBinder<Process>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Process object) throws IOException {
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


          // The ProcessID tag is the one that fills the Id field.
          object.Id = reader.nextTextContent();
      }
  });

  childElementBinders.put("IsBeno", new ChildElementBinder<Process>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Process object) throws IOException {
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


          // The text is read as a boolean into Beno.
          object.Beno = reader.nextTextContentAsBoolean();
      }
  });

  childElementBinders.put("HtmlData", new ChildElementBinder<Process>() {
      @Override
      public void fromXml(XmlReader reader,TikXmlConfig config, Process object) throws IOException {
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


          object.HtmlData = reader.nextTextContent();
      }
  });
  }

  /**
   * Same contract as the Position adapter: the reader sits inside the Process element with its
   * name already read, and the caller ends the element.
   */
  public Process fromXml(XmlReader reader,TikXmlConfig config) throws IOException{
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


      // Children missing from the XML leave defaults in place: null for the Strings and the Date,
      // and false for Beno.
      Process object = new Process();

      while(true) {
          if(reader.hasElement()) {
              reader.beginElement();
              String childElementName = reader.nextElementName();

              ChildElementBinder<Process> childElementBinder = childElementBinders.get(childElementName);

              if(childElementBinder != null) {
                  childElementBinder.fromXml(reader, config, object);
                  reader.endElement();
              } else if(config.exceptionOnUnreadXml()) {
                  throw new IOException("Could not map the xml element with the tag name <" + childElementName + "> at path \'" +  reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
              } else {
                  // With strict mode off, an unmapped child is skipped together with all its
                  // contents.
                  reader.skipRemainingElement();
              }

          } else {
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
   * A null object writes nothing. Otherwise the element is named elementName, or "Process" when
   * elementName is null.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, Process object, String elementName) throws IOException {

      if(object != null) {


              if(elementName == null) {

                  writer.beginElement("Process");
              } else {
                  writer.beginElement(elementName);
              }





          // EntryDate is written only when set. Its text comes from the config's Date converter,
          // the same one fromXml reads with, and failures are wrapped the same way.
          if(object.EntryDate != null) {
              writer.beginElement("EntryDate");
                  if(object.EntryDate != null) {
                  try {
                      writer.textContent(config.getTypeConverter(Date.class).write(object.EntryDate));
                  } catch (TypeConverterNotFoundException tcnfe) {
                      throw tcnfe;
                  } catch (Exception e) {
                      throw new IOException(e);
                  }
                  }
              writer.endElement();
          }




          if(object.Title != null) {
              writer.beginElement("Title");
              {
              String object_title = object.Title;
              if(object_title != null) {
                  writer.textContent(object_title);
              }
              }
              writer.endElement();
          }




          // Id goes out under the tag ProcessID, the same key fromXml reads it from.
          if(object.Id != null) {
              writer.beginElement("ProcessID");
              {
              String object_processId = object.Id;
              if(object_processId != null) {
                  writer.textContent(object_processId);
              }
              }
              writer.endElement();
          }









              // Beno is a primitive boolean, so IsBeno is always written, false by default.
              writer.beginElement("IsBeno");
              writer.textContent(object.Beno);
              writer.endElement();





          if(object.HtmlData != null) {
              writer.beginElement("HtmlData");
              {
              String object_htmlData = object.HtmlData;
              if(object_htmlData != null) {
                  writer.textContent(object_htmlData);
              }
              }
              writer.endElement();
          }








      // Closes the Process element opened at the top.
      writer.endElement();
      }
  }


}
