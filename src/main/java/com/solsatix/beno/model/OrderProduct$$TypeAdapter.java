/*
 * Converts OrderProduct objects to and from XML through the TikXml reader and writer. The
 * constructor fills a map from child tag name to a binder that stores that child's text, or a
 * nested object, into the matching field. fromXml creates an empty OrderProduct, checks its
 * attributes, then loops over the child elements and hands each one to the binder registered under
 * its tag. Wrapper tags such as Features and ProductSelectionValues get nested binders with their
 * own tag maps, so Feature items land in different lists depending on the wrapper around them.
 * toXml writes the fields in a fixed order and delegates FeatureBasic, ProductGroupBasic and
 * ProductInfoBasic to the adapters the config returns for those classes.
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

public class OrderProduct$$TypeAdapter implements TypeAdapter<OrderProduct> {

    /* Binder for new elements */
    private Map<String, ChildElementBinder<OrderProduct>> childElementBinders = new HashMap<String, ChildElementBinder<OrderProduct>>();

    /**
     * Registers one binder per top-level child tag of OrderProduct; tags that only wrap a list get
     * a nested binder instead of a plain one.
     */
    public OrderProduct$$TypeAdapter() {

        this.childElementBinders.put("ExchangeTypeDesc", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    // Attributes whose names start with xmlns are always skipped; any other
                    // attribute on this text element throws when exceptionOnUnreadXml is on, and
                    // is skipped otherwise.
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                // Stores the text as read; if ExchangeTypeDesc appears twice, the later element
                // overwrites the earlier value.
                value.exchangeTypeDesc = reader.nextTextContent();

            }
        });
        // ProductSelectionValues only wraps a list, so a Features child found inside it is matched
        // in this binder's own map and never reaches the top-level Features binder registered
        // further down.
        this.childElementBinders.put("ProductSelectionValues", new NestedChildElementBinder<OrderProduct>(false) {
            {
                // Inside the anonymous subclass, childElementBinders names the nested binder's
                // inherited field, not the adapter's map above, so this assigns the tags expected
                // inside ProductSelectionValues.
                childElementBinders = new HashMap<String, ChildElementBinder<OrderProduct>>();
                childElementBinders.put("Features", new NestedChildElementBinder<OrderProduct>(false) {
                    {
                        childElementBinders = new HashMap<String, ChildElementBinder<OrderProduct>>();
                        childElementBinders.put("Feature", new ChildElementBinder<OrderProduct>() {
                            @Override
                            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                                // The list is created on the first Feature, so a Features wrapper
                                // with no Feature children leaves selectionValues null rather than
                                // empty; later items are appended in document order.
                                if (value.selectionValues == null) {
                                    value.selectionValues = new ArrayList<FeatureBasic>();
                                }
                                // Each item is parsed by the FeatureBasic adapter the config
                                // returns, which is the same adapter used for the top-level
                                // Features list.
                                value.selectionValues.add(config.getTypeAdapter(FeatureBasic.class).fromXml(reader, config));
                            }
                        });
                    }
                });
            }
        });
        this.childElementBinders.put("OrderItemKey", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                // OrderItemKey and CartItemKey are stored separately; OrderProduct.getItemKey
                // chooses between them when both are read.
                value.orderItemKey = reader.nextTextContent();

            }
        });
        this.childElementBinders.put("CartItemKey", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                value.cartItemKey = reader.nextTextContent();

            }
        });
        this.childElementBinders.put("TotalListPrice", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                // Read through the reader's double conversion rather than as a string; if the
                // element is absent the field keeps its default 0.0.
                value.totalListPrice = reader.nextTextContentAsDouble();

            }
        });
        this.childElementBinders.put("OrderItemStatus", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                value.orderItemStatus = reader.nextTextContent();

            }
        });
        this.childElementBinders.put("OrderNo", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                // OrderNo is an int; if the element is missing the field stays 0, and toXml still
                // writes an OrderNo element for it.
                value.orderNo = reader.nextTextContentAsInt();

            }
        });
        this.childElementBinders.put("OrderItemStatusDesc", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                value.orderItemStatusDesc = reader.nextTextContent();

            }
        });
        this.childElementBinders.put("Count", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                // Count works like OrderNo: a primitive int that defaults to 0 and is always
                // written back.
                value.count = reader.nextTextContentAsInt();

            }
        });
        this.childElementBinders.put("TotalPrice", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                value.totalPrice = reader.nextTextContentAsDouble();

            }
        });
        this.childElementBinders.put("ProductInfoBasic", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                // Unlike the text binders, this one does not drain attributes first; the element
                // goes whole to the ProductInfoBasic adapter from the config, and its result
                // replaces any earlier productInfo.
                value.productInfo = config.getTypeAdapter(ProductInfoBasic.class).fromXml(reader, config);

            }
        });
        // Top-level Features wrapper, separate from the one nested in ProductSelectionValues; its
        // Feature items go to basicFeatures instead of selectionValues.
        this.childElementBinders.put("Features", new NestedChildElementBinder<OrderProduct>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<OrderProduct>>();
                childElementBinders.put("Feature", new ChildElementBinder<OrderProduct>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                        // Created on the first Feature, so an empty Features wrapper leaves
                        // basicFeatures null.
                        if (value.basicFeatures == null) {
                            value.basicFeatures = new ArrayList<FeatureBasic>();
                        }
                        value.basicFeatures.add(config.getTypeAdapter(FeatureBasic.class).fromXml(reader, config));
                    }
                });
            }
        });
        // ProductGroups wrapper: each ProductGroup child is parsed by the ProductGroupBasic
        // adapter and appended to basicProductGroups, which is created on first use.
        this.childElementBinders.put("ProductGroups", new NestedChildElementBinder<OrderProduct>(false) {
            {
                childElementBinders = new HashMap<String, ChildElementBinder<OrderProduct>>();
                childElementBinders.put("ProductGroup", new ChildElementBinder<OrderProduct>() {
                    @Override
                    public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                        if (value.basicProductGroups == null) {
                            value.basicProductGroups = new ArrayList<ProductGroupBasic>();
                        }
                        value.basicProductGroups.add(config.getTypeAdapter(ProductGroupBasic.class).fromXml(reader, config));
                    }
                });
            }
        });
        // Read independently of ExchangeTypeDesc; either one may be present without the other.
        this.childElementBinders.put("ExchangeType", new ChildElementBinder<OrderProduct>() {
            @Override
            public void fromXml(XmlReader reader, TikXmlConfig config, OrderProduct value) throws IOException {
                /* Read the attributes of the element. */
                while (reader.hasAttribute()) {
                    String attributeName = reader.nextAttributeName();
                    if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                        throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath());
                    } else {
                        /* Skip irrelevant attribute */
                        reader.skipAttributeValue();
                    }
                }
                value.exchangeType = reader.nextTextContent();

            }
        });
    }

    /**
     * Starts from a new OrderProduct with Java defaults (null references, zero numbers) and fills
     * only the fields whose tags appear, in any order, since each child is looked up by name.
     * Attributes are read first, so the reader must be at the OrderProduct element's attributes
     * when this is called.
     */
    public OrderProduct fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
        OrderProduct value = new OrderProduct();

        /* Read the attributes of the element. */
        while(reader.hasAttribute()) {
            String attributeName = reader.nextAttributeName();
            // OrderProduct itself has no attribute fields, so every non-xmlns attribute on it ends
            // up here.
            if (config.exceptionOnUnreadXml() && ! attributeName.startsWith("xmlns")) {
                throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class." +
                        " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can" +
                        " turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                /* Skip irrelevant attribute */
                reader.skipAttributeValue();
            }
        }

        /* Reading children elements */
        while (true) {
            if (reader.hasElement()) {
                /* Prepare data for the element */
                reader.beginElement();
                String elementName = reader.nextElementName();

                ChildElementBinder<OrderProduct> subBinder = childElementBinders.get(elementName);
                if (subBinder != null) {
                    subBinder.fromXml(reader, config, value);
                    // The element is closed here rather than in the binder, so binders only read
                    // the element's content.
                    reader.endElement();
                } else {
                    // In strict mode an unknown child tag fails the whole read; for example, a
                    // stray Price element throws instead of being ignored.
                    if (config.exceptionOnUnreadXml()) {
                        throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() +
                                "' to java class. Have you annotated such a field in your java class to map" +
                                " this xml attribute? Otherwise you can turn this error message off with" +
                                " TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        /* Skip irrelevant element */
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside OrderProduct, between its child elements, is never
                // mapped to a field.
                if (config.exceptionOnUnreadXml()) {
                    throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                // Neither a child element nor text remains, so the content is finished; the end
                // tag itself is not consumed here.
                break;
            }
        }
        return value;
    }

    /**
     * A null value writes nothing at all. The element takes rootElementName when one is given,
     * else OrderProduct, so a parent adapter can embed it under another tag; the field order below
     * is fixed, while fromXml does not depend on order.
     */
    public void toXml(XmlWriter writer, TikXmlConfig config, OrderProduct value, String rootElementName) throws IOException {
        if (value == null) {
            return;
        }

        /* Start element */
        if (rootElementName == null) {
            writer.beginElement("OrderProduct");
        } else {
            writer.beginElement(rootElementName);
        }

        /* Write elements */
        if (value.exchangeTypeDesc != null) {
            writer.beginElement("ExchangeTypeDesc");
            if (value.exchangeTypeDesc != null) {
                writer.textContent(value.exchangeTypeDesc);
            }
            writer.endElement();
        }

        // Both wrappers are written even when selectionValues is null. For example, a null list
        // writes an empty ProductSelectionValues/Features pair, and reading that back still yields
        // null because the list is only created on the first Feature.
        writer.beginElement("ProductSelectionValues");
        writer.beginElement("Features");
        List<FeatureBasic> arrayValue = value.selectionValues;
        if (arrayValue != null) {
            int size = arrayValue.size();
            for (int i = 0; i < size; i++) {
                FeatureBasic arrayItem = arrayValue.get(i);

                // Items go out under the Feature tag, which is the tag the nested read binders
                // look up.
                config.getTypeAdapter(FeatureBasic.class).toXml(writer, config, arrayItem, "Feature");
            }
        }
        // The two endElement calls close Features and then ProductSelectionValues, in reverse
        // order of opening.
        writer.endElement();
        writer.endElement();


        // Top-level Features is always written, and it is empty when basicFeatures is null or
        // empty.
        writer.beginElement("Features");
        List<FeatureBasic> arrayValue0 = value.basicFeatures;
        if (arrayValue0 != null) {
            int size = arrayValue0.size();
            for (int i = 0; i < size; i++) {
                FeatureBasic arrayItem = arrayValue0.get(i);

                config.getTypeAdapter(FeatureBasic.class).toXml(writer, config, arrayItem, "Feature");
            }
        }
        writer.endElement();


        // ProductGroups follows the same rule: it is always written, with one ProductGroup element
        // per list item.
        writer.beginElement("ProductGroups");
        List<ProductGroupBasic> arrayValue1 = value.basicProductGroups;
        if (arrayValue1 != null) {
            int size = arrayValue1.size();
            for (int i = 0; i < size; i++) {
                ProductGroupBasic arrayItem = arrayValue1.get(i);

                config.getTypeAdapter(ProductGroupBasic.class).toXml(writer, config, arrayItem, "ProductGroup");
            }
        }
        writer.endElement();


        if (value.orderItemKey != null) {
            writer.beginElement("OrderItemKey");
            if (value.orderItemKey != null) {
                writer.textContent(value.orderItemKey);
            }
            writer.endElement();
        }

        if (value.cartItemKey != null) {
            writer.beginElement("CartItemKey");
            if (value.cartItemKey != null) {
                writer.textContent(value.cartItemKey);
            }
            writer.endElement();
        }

        // Primitive fields have no null state, so they are always written; an unset price goes out
        // as its zero value.
        writer.beginElement("TotalListPrice");
        writer.textContent(value.totalListPrice);
        writer.endElement();

        if (value.orderItemStatus != null) {
            writer.beginElement("OrderItemStatus");
            if (value.orderItemStatus != null) {
                writer.textContent(value.orderItemStatus);
            }
            writer.endElement();
        }

        writer.beginElement("OrderNo");
        writer.textContent(value.orderNo);
        writer.endElement();

        if (value.orderItemStatusDesc != null) {
            writer.beginElement("OrderItemStatusDesc");
            if (value.orderItemStatusDesc != null) {
                writer.textContent(value.orderItemStatusDesc);
            }
            writer.endElement();
        }

        writer.beginElement("Count");
        writer.textContent(value.count);
        writer.endElement();

        writer.beginElement("TotalPrice");
        writer.textContent(value.totalPrice);
        writer.endElement();

        // The tag is passed as the root name so the ProductInfoBasic adapter opens and closes the
        // element itself, the same way this class's toXml does, which is why no beginElement
        // surrounds this call.
        if (value.productInfo != null) {
            config.getTypeAdapter(ProductInfoBasic.class).toXml(writer, config, value.productInfo, "ProductInfoBasic");
        }
        if (value.exchangeType != null) {
            writer.beginElement("ExchangeType");
            if (value.exchangeType != null) {
                writer.textContent(value.exchangeType);
            }
            writer.endElement();
        }

        /* End element */
        writer.endElement();
    }

}
