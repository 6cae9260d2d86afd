/*
 * Maps a Ratings object to and from XML with the TikXml streaming reader and writer. The
 * constructor fills a table from child tag name to binder, and fromXml walks the element's
 * children, hands each known tag to its binder and, depending on exceptionOnUnreadXml, either
 * throws on or skips anything the table doesn't hold. The scalar binders read a tag's text as an
 * int or a double into one field. The Rating binder goes one level deeper and passes each inner
 * item to the Rating adapter taken from the config. toXml writes the same tags back in a fixed
 * order.
 */
package com.solsatix.beno.model;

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

public class Ratings$$TypeAdapter implements TypeAdapter<Ratings> {
    /**
     * Keyed by exact, case-sensitive tag name. It is filled once in the constructor and only read
     * by fromXml afterwards; any tag missing here falls to the unknown-element branch of fromXml.
     */
    private Map<String, ChildElementBinder<Ratings>> childElementBinders = new HashMap<>();

    public Ratings$$TypeAdapter() {
        this.childElementBinders.put("TotalRatingCount", new ChildElementBinder<Ratings>() {
            @Override
            public void fromXml(XmlReader xmlReader, TikXmlConfig tikXmlConfig, Ratings ratings) throws IOException {
                // Attributes on a counter tag carry nothing for the model, so each one is skipped.
                // Strict mode rejects any whose name doesn't begin with xmlns, so namespace
                // declarations never raise an error.
                while (xmlReader.hasAttribute()) {
                    String nextAttributeName = xmlReader.nextAttributeName();
                    if (tikXmlConfig.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + nextAttributeName + "' at path " + xmlReader.getPath());
                    }
                    xmlReader.skipAttributeValue();
                }
                // The text must parse as an int. A repeated tag overwrites the earlier value, so
                // the last one wins.
                ratings.TotalRatingCount = xmlReader.nextTextContentAsInt();
            }
        });
        this.childElementBinders.put("TotalRatingCountFacebook", new ChildElementBinder<Ratings>() {
            @Override
            public void fromXml(XmlReader xmlReader, TikXmlConfig tikXmlConfig, Ratings ratings) throws IOException {
                while (xmlReader.hasAttribute()) {
                    String nextAttributeName = xmlReader.nextAttributeName();
                    if (tikXmlConfig.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + nextAttributeName + "' at path " + xmlReader.getPath());
                    }
                    xmlReader.skipAttributeValue();
                }
                ratings.TotalRatingCountFacebook = xmlReader.nextTextContentAsInt();
            }
        });
        this.childElementBinders.put("TotalRatingCountBeno", new ChildElementBinder<Ratings>() {
            @Override
            public void fromXml(XmlReader xmlReader, TikXmlConfig tikXmlConfig, Ratings ratings) throws IOException {
                while (xmlReader.hasAttribute()) {
                    String nextAttributeName = xmlReader.nextAttributeName();
                    if (tikXmlConfig.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + nextAttributeName + "' at path " + xmlReader.getPath());
                    }
                    xmlReader.skipAttributeValue();
                }
                ratings.TotalRatingCountBeno = xmlReader.nextTextContentAsInt();
            }
        });
        // Matches a wrapper tag named Rating whose own children, also named Rating, are the list
        // items, as in <Rating><Rating>…</Rating><Rating>…</Rating></Rating>. The inner map
        // applies only inside that wrapper.
        this.childElementBinders.put("Rating", new NestedChildElementBinder<Ratings>(false) {
            {
                this.childElementBinders = new HashMap<>();
                this.childElementBinders.put("Rating", new ChildElementBinder<Ratings>() {
                    @Override
                    public void fromXml(XmlReader xmlReader, TikXmlConfig tikXmlConfig, Ratings ratings) throws IOException {
                        // The list is created on the first item, so a document without the wrapper
                        // leaves Ratings null. A second wrapper appends to the same list instead
                        // of replacing it.
                        if (ratings.Ratings == null) {
                            ratings.Ratings = new ArrayList<>();
                        }
                        // The item adapter is looked up in the config on every call and its result
                        // is cast. Each inner Rating tag adds one entry, in document order.
                        ratings.Ratings.add((Rating) tikXmlConfig.getTypeAdapter(Rating.class).fromXml(xmlReader, tikXmlConfig));
                    }
                });
            }
        });
        this.childElementBinders.put("RatingValue", new ChildElementBinder<Ratings>() {
            @Override
            public void fromXml(XmlReader xmlReader, TikXmlConfig tikXmlConfig, Ratings ratings) throws IOException {
                while (xmlReader.hasAttribute()) {
                    String nextAttributeName = xmlReader.nextAttributeName();
                    if (tikXmlConfig.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + nextAttributeName + "' at path " + xmlReader.getPath());
                    }
                    xmlReader.skipAttributeValue();
                }
                // Parsed as a double, unlike the int counters.
                ratings.RatingValue = xmlReader.nextTextContentAsDouble();
            }
        });
        this.childElementBinders.put("TotalRatingCountTwitter", new ChildElementBinder<Ratings>() {
            @Override
            public void fromXml(XmlReader xmlReader, TikXmlConfig tikXmlConfig, Ratings ratings) throws IOException {
                while (xmlReader.hasAttribute()) {
                    String nextAttributeName = xmlReader.nextAttributeName();
                    if (tikXmlConfig.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + nextAttributeName + "' at path " + xmlReader.getPath());
                    }
                    xmlReader.skipAttributeValue();
                }
                ratings.TotalRatingCountTwitter = xmlReader.nextTextContentAsInt();
            }
        });
    }

    @Override
    public Ratings fromXml(XmlReader xmlReader, TikXmlConfig tikXmlConfig) throws IOException {
        Ratings ratings = new Ratings();
        // No field is mapped to attributes on the Ratings element itself. Outside strict mode all
        // of them are skipped; in strict mode only xmlns-prefixed ones are.
        while (xmlReader.hasAttribute()) {
            String nextAttributeName = xmlReader.nextAttributeName();
            if (!tikXmlConfig.exceptionOnUnreadXml() || nextAttributeName.startsWith("xmlns")) {
                xmlReader.skipAttributeValue();
            } else {
                throw new IOException("Could not map the xml attribute with the name '" + nextAttributeName + "' at path " + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            }
        }
        // Children may come in any order because each one is looked up by name. The loop returns
        // once the reader has neither a child element nor text left, that is, at the end of this
        // element.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement();
                String nextElementName = xmlReader.nextElementName();
                ChildElementBinder<Ratings> childElementBinder = this.childElementBinders.get(nextElementName);
                if (childElementBinder != null) {
                    childElementBinder.fromXml(xmlReader, tikXmlConfig, ratings);
                    // Closes the child the binder just read, so the next pass starts at the
                    // following sibling; a binder reads only the inside of its tag.
                    xmlReader.endElement();
                } else if (tikXmlConfig.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element with the tag name <" + nextElementName + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // Lenient mode drops an unknown tag together with everything beneath it.
                    xmlReader.skipRemainingElement();
                }
            } else if (xmlReader.hasTextContent()) {
                // Loose text between children has no field to go to. Strict mode leaves the loop
                // to throw below; lenient mode discards the text and keeps reading.
                if (tikXmlConfig.exceptionOnUnreadXml()) {
                    break;
                }
                xmlReader.skipTextContent();
            } else {
                return ratings;
            }
        }
        throw new IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
    }

    @Override
    public void toXml(XmlWriter xmlWriter, TikXmlConfig tikXmlConfig, Ratings ratings, String str) throws IOException {
        // A null object produces no output at all, not even an empty element.
        if (ratings == null) {
            return;
        }
        // A caller-given name overrides the default tag, which lets an enclosing adapter write
        // Ratings under its own field name.
        if (str == null) {
            xmlWriter.beginElement("Ratings");
        } else {
            xmlWriter.beginElement(str);
        }
        // Primitives are always written, so an unset counter comes out as 0 and an unset
        // RatingValue as 0.0.
        xmlWriter.beginElement("TotalRatingCount");
        xmlWriter.textContent(ratings.TotalRatingCount);
        xmlWriter.endElement();
        xmlWriter.beginElement("TotalRatingCountFacebook");
        xmlWriter.textContent(ratings.TotalRatingCountFacebook);
        xmlWriter.endElement();
        xmlWriter.beginElement("TotalRatingCountBeno");
        xmlWriter.textContent(ratings.TotalRatingCountBeno);
        xmlWriter.endElement();
        // The wrapper tag is written even when the list is null, which gives an empty wrapper.
        xmlWriter.beginElement("Rating");
        List<Rating> list = ratings.Ratings;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Rating rating = list.get(i);
                // Each item is given the name Rating explicitly, which matches the inner key the
                // reader expects. A null entry is passed to the Rating adapter as it is.
                tikXmlConfig.getTypeAdapter(Rating.class).toXml(xmlWriter, tikXmlConfig, rating, "Rating");
            }
        }
        xmlWriter.endElement();
        xmlWriter.beginElement("RatingValue");
        xmlWriter.textContent(ratings.RatingValue);
        xmlWriter.endElement();
        xmlWriter.beginElement("TotalRatingCountTwitter");
        xmlWriter.textContent(ratings.TotalRatingCountTwitter);
        xmlWriter.endElement();
        // Closes the outer element opened above, whether it is named Ratings or the caller's name.
        xmlWriter.endElement();
    }
}
