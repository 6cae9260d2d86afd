/*
 * Reads and writes ProductInfo objects as XML through the TikXml reader and writer. An instance
 * initializer fills a map from child tag name to a binder that stores one child's value on the
 * object being built. fromXml skips or rejects the element's own attributes, then loops over child
 * elements and text. It hands each known child to its binder and, depending on
 * config.exceptionOnUnreadXml(), fails on or skips anything else. Wrapper elements such as
 * ProductPrices use nested binders that append each item to a list created on first use, and toXml
 * writes the fields back in a fixed order, delegating nested objects and list items to the
 * adapters registered in the config.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.TikXmlConfig;
import com.tickaroo.tikxml.TypeConverterNotFoundException;
import com.tickaroo.tikxml.XmlReader;
import com.tickaroo.tikxml.XmlWriter;
import com.tickaroo.tikxml.typeadapter.ChildElementBinder;
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder;
import com.tickaroo.tikxml.typeadapter.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binder map is filled once per adapter instance and only read afterwards; the object being
 * filled is passed into each binder call, so no parse state is kept on the adapter between calls.
 */
@SuppressWarnings({ "WeakerAccess", "unchecked", "DefaultFileTemplate", "JavaDoc", "unused",
        "SuspiciousMethodCalls" }) public class ProductInfo$$TypeAdapter
        implements
        TypeAdapter<ProductInfo> {

  // Keyed by the exact, case-sensitive child tag name. A missing key means the child is unmapped.
  // Lookup is by name, so children in the XML may come in any order, and the insertion order below
  // has no effect on reading.
  private Map<String, ChildElementBinder<ProductInfo>> childElementBinders;

  {
    // Filled in the instance initializer, so every adapter instance has all binders in place
    // before fromXml can run.
    childElementBinders = new HashMap<>();
    // Text-valued child: every attribute on <ProductStockUnitDesc> is consumed before its text is
    // read, and the text is stored as is.
    childElementBinders.put("ProductStockUnitDesc", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          // Names beginning with xmlns, which also covers prefixed forms like xmlns:a, are always
          // let through. Any other attribute throws only when the config asks to fail on unread
          // XML; otherwise it is skipped on the next line.
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        // The child's end tag is not consumed here; fromXml calls endElement after this binder
        // returns.
        value.stockUnitDesc = reader.nextTextContent();
      }
    });
    // Same attribute handling as above, with the text parsed as a boolean. If IsActive is absent,
    // active keeps the default of true that new ProductInfo() gives it.
    childElementBinders.put("IsActive", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.active = reader.nextTextContentAsBoolean();
      }
    });
    // Parsed as a boolean; when ShowPrice is absent, showPrice stays false.
    childElementBinders.put("ShowPrice", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.showPrice = reader.nextTextContentAsBoolean();
      }
    });
    // MaxSalesCount text is parsed as an int; when the element is absent the field keeps its
    // declared 0.
    childElementBinders.put("MaxSalesCount", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.maxSalesCount = reader.nextTextContentAsInt();
      }
    });
    // Wrapper element: the nested binder matches the children of <ProductProviders> against its
    // own map, so only <ProductProvider> items are recognised inside it, not the top-level tags.
    childElementBinders.put("ProductProviders", new NestedChildElementBinder<ProductInfo>(false) {

      {
        // Inside the anonymous nested binder this name refers to the nested binder's own map, so
        // the outer adapter's top-level map is left untouched.
        childElementBinders = new HashMap<>();
        childElementBinders.put("ProductProvider", new ChildElementBinder<ProductInfo>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
            // The list is created on the first item only, so an empty <ProductProviders/> leaves
            // providers null rather than empty. For example, two <ProductProvider> children give a
            // list of size 2 in document order.
            if (value.providers == null) {
              value.providers = new ArrayList<>();
            }

            // No attribute loop here: the ProductProvider adapter from the config reads the item's
            // attributes and children itself.
            value.providers.add(config.getTypeAdapter(ProductProvider.class).fromXml(reader, config));
          }
        });
      }
    });
    // ProductExchangeType text is kept as an unparsed string in exchangeType.
    childElementBinders.put("ProductExchangeType", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.exchangeType = reader.nextTextContent();
      }
    });
    // Same wrapper pattern for prices. ProductInfo.applyPriceFeature later reads the feature map
    // of the first price in this list only.
    childElementBinders.put("ProductPrices", new NestedChildElementBinder<ProductInfo>(false) {

      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("ProductPrice", new ChildElementBinder<ProductInfo>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
            if (value.prices == null) {
              value.prices = new ArrayList<>();
            }

            value.prices.add(config.getTypeAdapter(ProductPrice.class).fromXml(reader, config));
          }
        });
      }
    });
    // The tag ProductID fills productId. Because matching is exact, a child named <ProductId>
    // would count as unread.
    childElementBinders.put("ProductID", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.productId = reader.nextTextContent();
      }
    });
    // TaxId text is stored unparsed in taxId.
    childElementBinders.put("TaxId", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.taxId = reader.nextTextContent();
      }
    });
    // Object-valued child: the Ratings adapter handles the element's attributes and children, so
    // there is no attribute loop. A second <Ratings> child replaces the first.
    childElementBinders.put("Ratings", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        value.ratings = config.getTypeAdapter(Ratings.class).fromXml(reader, config);
      }
    });
    // Definitions wrapper; ProductInfo builds its language-keyed map and its feature prices from
    // this list.
    childElementBinders.put("ProductDefinitions", new NestedChildElementBinder<ProductInfo>(false) {

      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("ProductDefinition", new ChildElementBinder<ProductInfo>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
            if (value.productDefinitions == null) {
              value.productDefinitions = new ArrayList<>();
            }

            value.productDefinitions.add(config.getTypeAdapter(ProductDefinition.class).fromXml(reader, config));
          }
        });
      }
    });
    // ProductQR text is stored as is in productQr.
    childElementBinders.put("ProductQR", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.productQr = reader.nextTextContent();
      }
    });
    // TaxDesc text is stored as is in taxDesc.
    childElementBinders.put("TaxDesc", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.taxDesc = reader.nextTextContent();
      }
    });
    // Photos wrapper; ProductInfo.getDefaultPhoto later searches this list for a selected photo.
    childElementBinders.put("Photos", new NestedChildElementBinder<ProductInfo>(false) {

      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("Photo", new ChildElementBinder<ProductInfo>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
            if (value.photos == null) {
              value.photos = new ArrayList<>();
            }

            value.photos.add(config.getTypeAdapter(Photo.class).fromXml(reader, config));
          }
        });
      }
    });
    // The whole <Brand> element is read by the Brand adapter into brand.
    childElementBinders.put("Brand", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        value.brand = config.getTypeAdapter(Brand.class).fromXml(reader, config);
      }
    });
    // The whole <MainFeatureGroup> element is read by its adapter into mainFeatureGroup.
    childElementBinders.put("MainFeatureGroup", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        value.mainFeatureGroup = config.getTypeAdapter(MainFeatureGroup.class).fromXml(reader, config);
      }
    });
    // Date-valued child. The text goes through the Date converter registered in the config,
    // because this adapter has no date parsing of its own.
    childElementBinders.put("Today", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        try {
          // A missing converter is rethrown unchanged, while any other failure from read, such as
          // a text the converter cannot parse, is wrapped in an IOException so fromXml reports a
          // single exception type.
          value.today = config.getTypeConverter(Date.class).read(reader.nextTextContent());
        } catch(TypeConverterNotFoundException e) {
          throw e;
        } catch(Exception e) {
          throw new IOException(e);
        }
      }
    });
    // RelatedProducts wrapper; each <RelatedProduct> is parsed with the RelatedProductInfoBasic
    // adapter and appended to relatedProducts.
    childElementBinders.put("RelatedProducts", new NestedChildElementBinder<ProductInfo>(false) {

      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("RelatedProduct", new ChildElementBinder<ProductInfo>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
            if (value.relatedProducts == null) {
              value.relatedProducts = new ArrayList<>();
            }

            value.relatedProducts.add(config.getTypeAdapter(RelatedProductInfoBasic.class).fromXml(reader, config));
          }
        });
      }
    });
    // DateCountDown text is parsed as a boolean; when absent, the field stays false.
    childElementBinders.put("DateCountDown", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.dateCountDown = reader.nextTextContentAsBoolean();
      }
    });
    // The item tag is ProductServiceType, but the items are parsed with the OrganizationService
    // adapter and stored in serviceTypes.
    childElementBinders.put("ProductServiceTypes", new NestedChildElementBinder<ProductInfo>(false) {

      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("ProductServiceType", new ChildElementBinder<ProductInfo>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
            if (value.serviceTypes == null) {
              value.serviceTypes = new ArrayList<>();
            }

            value.serviceTypes.add(config.getTypeAdapter(OrganizationService.class).fromXml(reader, config));
          }
        });
      }
    });
    // ProductExchangeTypeDesc text is stored in exchangeTypeDesc, which applyPriceFeature later
    // copies onto feature parameters.
    childElementBinders.put("ProductExchangeTypeDesc", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.exchangeTypeDesc = reader.nextTextContent();
      }
    });
    // ProductGroups wrapper; each <ProductGroup> item is appended to productGroups.
    childElementBinders.put("ProductGroups", new NestedChildElementBinder<ProductInfo>(false) {

      {
        childElementBinders = new HashMap<>();
        childElementBinders.put("ProductGroup", new ChildElementBinder<ProductInfo>() {
          @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
            if (value.productGroups == null) {
              value.productGroups = new ArrayList<>();
            }

            value.productGroups.add(config.getTypeAdapter(ProductGroup.class).fromXml(reader, config));
          }
        });
      }
    });
    // The tag ProductStockUnit is parsed as an int into stockUnit.
    childElementBinders.put("ProductStockUnit", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        while(reader.hasAttribute()) {
          String attributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
            throw new IOException("Unread attribute '" + attributeName + "' at path " + reader.getPath() );
          }
          reader.skipAttributeValue();
        }

        value.stockUnit = reader.nextTextContentAsInt();
      }
    });
    // The tag OrganizationInfoBasic fills the owner field with an object read by that type's
    // adapter.
    childElementBinders.put("OrganizationInfoBasic", new ChildElementBinder<ProductInfo>() {
      @Override public void fromXml(XmlReader reader, TikXmlConfig config, ProductInfo value) throws IOException {
        value.owner = config.getTypeAdapter(OrganizationInfoBasic.class).fromXml(reader, config);
      }
    });
  }

  // Builds a fresh ProductInfo from the element the reader is already inside. The caller has
  // opened that element and closes it afterwards, the same way this method closes each child after
  // its binder runs.
  @Override
  public ProductInfo fromXml(XmlReader reader, final TikXmlConfig config) throws IOException {
    // Fields start from their declared defaults (active true, maxSalesCount 0, quantity 1), so
    // children missing from the XML keep those values.
    final ProductInfo value = new ProductInfo();
    // Attributes on <ProductInfo> itself map to no field, so each one is either rejected or
    // skipped. As in the binders, xmlns attributes are always skipped.
    while(reader.hasAttribute()) {
      String attributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw new IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()." );
      }
      reader.skipAttributeValue();
    }

    // Runs until neither a child element nor text is left, which is the end of this element's
    // content.
    while(true) {
      if (reader.hasElement()) {
        // The child is opened here and, when mapped, closed after its binder, so each binder sees
        // only that child's content.
        reader.beginElement();
        String elementName = reader.nextElementName();
        // Exact tag lookup: <Photos> finds the nested photos binder, while a tag with no entry
        // returns null.
        ChildElementBinder<ProductInfo> binder = childElementBinders.get(elementName);
        if (binder != null) {
          binder.fromXml(reader, config, value);
          // Closing the child here leaves the reader at the next sibling for the following loop
          // iteration.
          reader.endElement();
        } else if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()." );
        } else {
          // With strict mode off, the unknown child and everything nested below it are discarded.
          reader.skipRemainingElement();
        }
      } else if (reader.hasTextContent()) {
          // Loose text directly inside <ProductInfo> has no field, so it is either an error or
          // skipped, depending on the same setting.
          if (config.exceptionOnUnreadXml()) {
            throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()." );
          } else {
            reader.skipTextContent();
          }
      } else {
        // Nothing left to read in this element, so parsing stops.
        break;
        
      }
    }

    // Lists whose wrappers were absent or empty are still null here.
    return value;
  }

  // Writes value as one element named tagName, or ProductInfo when tagName is null. A null value
  // writes nothing at all, not even an empty element.
  @Override
  public void toXml(XmlWriter writer, final TikXmlConfig config, ProductInfo value, String tagName) throws IOException {
    if (value != null) {
      if (tagName == null) {
        writer.beginElement("ProductInfo");
      } else {
        writer.beginElement(tagName);
      }

      // String fields are written only when non-null, so a null field leaves no element and reads
      // back as null. The write order differs from the read map, which does not matter because
      // fromXml matches children by name.
      if(value.stockUnitDesc != null) {
        writer.beginElement("ProductStockUnitDesc");
        String elementValue = value.stockUnitDesc;
        if (elementValue != null) {
          writer.textContent(elementValue);
        }
        writer.endElement();
      }
      // Primitive fields are always written, so false and 0 appear explicitly in the output.
      writer.beginElement("IsActive");
      writer.textContent(value.active);
      writer.endElement();
      writer.beginElement("ShowPrice");
      writer.textContent(value.showPrice);
      writer.endElement();
      writer.beginElement("MaxSalesCount");
      writer.textContent(value.maxSalesCount);
      writer.endElement();
      // List wrappers are always opened and closed. A null list produces an empty
      // <ProductProviders/>, which fromXml reads back as null because only items create the list.
      writer.beginElement("ProductProviders");
      List<ProductProvider> providers_list = value.providers;
      if (providers_list != null) {
        for (int i = 0, size = providers_list.size(); i < size; i++) {
          ProductProvider item =  providers_list.get(i);
          // Each item is written under the item tag fromXml expects, so the output reads back into
          // the same list. The size is taken once before the loop.
          config.getTypeAdapter(ProductProvider.class).toXml(writer,config, item, "ProductProvider");
        }
      }
      writer.endElement();
      writer.beginElement("ProductPrices");
      List<ProductPrice> prices_list = value.prices;
      if (prices_list != null) {
        for (int i = 0, size = prices_list.size(); i < size; i++) {
          ProductPrice item =  prices_list.get(i);
          config.getTypeAdapter(ProductPrice.class).toXml(writer,config, item, "ProductPrice");
        }
      }
      writer.endElement();
      writer.beginElement("ProductDefinitions");
      // Uses the field directly rather than getProductDefinitions(), so writing does not trigger
      // the definition processing in ProductInfo.
      List<ProductDefinition> definition_List = value.productDefinitions;
      if (definition_List != null) {
        for (int i = 0, size = definition_List.size(); i < size; i++) {
          ProductDefinition item =  definition_List.get(i);
          config.getTypeAdapter(ProductDefinition.class).toXml(writer,config, item, "ProductDefinition");
        }
      }
      writer.endElement();
      writer.beginElement("Photos");
      List<Photo> photos_list = value.photos;
      if (photos_list != null) {
        for (int i = 0, size = photos_list.size(); i < size; i++) {
          Photo item =  photos_list.get(i);
          config.getTypeAdapter(Photo.class).toXml(writer,config, item, "Photo");
        }
      }
      writer.endElement();
      writer.beginElement("RelatedProducts");
      List<RelatedProductInfoBasic> relatedProducts_list = value.relatedProducts;
      if (relatedProducts_list != null) {
        for (int i = 0, size = relatedProducts_list.size(); i < size; i++) {
          RelatedProductInfoBasic item =  relatedProducts_list.get(i);
          config.getTypeAdapter(RelatedProductInfoBasic.class).toXml(writer,config, item, "RelatedProduct");
        }
      }
      writer.endElement();
      writer.beginElement("ProductServiceTypes");
      List<OrganizationService> serviceTypes_list = value.serviceTypes;
      if (serviceTypes_list != null) {
        for (int i = 0, size = serviceTypes_list.size(); i < size; i++) {
          OrganizationService item =  serviceTypes_list.get(i);
          // Written under the ProductServiceType tag that the reading side maps to
          // OrganizationService.
          config.getTypeAdapter(OrganizationService.class).toXml(writer,config, item, "ProductServiceType");
        }
      }
      writer.endElement();
      writer.beginElement("ProductGroups");
      List<ProductGroup> productGroups_list = value.productGroups;
      if (productGroups_list != null) {
        for (int i = 0, size = productGroups_list.size(); i < size; i++) {
          ProductGroup item =  productGroups_list.get(i);
          config.getTypeAdapter(ProductGroup.class).toXml(writer,config, item, "ProductGroup");
        }
      }
      writer.endElement();
      if(value.exchangeType != null) {
        writer.beginElement("ProductExchangeType");
        String elementValue = value.exchangeType;
        if (elementValue != null) {
          writer.textContent(elementValue);
        }
        writer.endElement();
      }
      if(value.productId != null) {
        writer.beginElement("ProductID");
        String elementValue = value.productId;
        if (elementValue != null) {
          writer.textContent(elementValue);
        }
        writer.endElement();
      }
      if(value.taxId != null) {
        writer.beginElement("TaxId");
        String elementValue = value.taxId;
        if (elementValue != null) {
          writer.textContent(elementValue);
        }
        writer.endElement();
      }
      // Nested objects are skipped when null; otherwise their own adapter writes them under the
      // tag fromXml looks for.
      if (value.ratings != null) {
          config.getTypeAdapter(Ratings.class).toXml(writer, config, value.ratings, "Ratings");
      }
      if(value.productQr != null) {
        writer.beginElement("ProductQR");
        String elementValue = value.productQr;
        if (elementValue != null) {
          writer.textContent(elementValue);
        }
        writer.endElement();
      }
      if(value.taxDesc != null) {
        writer.beginElement("TaxDesc");
        String elementValue = value.taxDesc;
        if (elementValue != null) {
          writer.textContent(elementValue);
        }
        writer.endElement();
      }
      if (value.brand != null) {
          config.getTypeAdapter(Brand.class).toXml(writer, config, value.brand, "Brand");
      }
      if (value.mainFeatureGroup != null) {
          config.getTypeAdapter(MainFeatureGroup.class).toXml(writer, config, value.mainFeatureGroup, "MainFeatureGroup");
      }
      // Written through the same Date converter used for reading, with a missing converter
      // rethrown and other failures wrapped in IOException.
      if(value.today != null) {
        writer.beginElement("Today");
        Date elementValue = value.today;
        if (elementValue != null) {
          try {
            writer.textContent(config.getTypeConverter(Date.class).write(elementValue));
          } catch(TypeConverterNotFoundException e) {
            throw e;
          } catch(Exception e) {
            throw new IOException(e);
        }
        }
        writer.endElement();
      }
      // DateCountDown is written even when false, as are the other primitives.
      writer.beginElement("DateCountDown");
      writer.textContent(value.dateCountDown);
      writer.endElement();
      if(value.exchangeTypeDesc != null) {
        writer.beginElement("ProductExchangeTypeDesc");
        String elementValue = value.exchangeTypeDesc;
        if (elementValue != null) {
          writer.textContent(elementValue);
        }
        writer.endElement();
      }
      // stockUnit is written as the ProductStockUnit element that fromXml parses back as an int.
      writer.beginElement("ProductStockUnit");
      writer.textContent(value.stockUnit);
      writer.endElement();
      // The owner object goes last, under the OrganizationInfoBasic tag.
      if (value.owner != null) {
          config.getTypeAdapter(OrganizationInfoBasic.class).toXml(writer, config, value.owner, "OrganizationInfoBasic");
      }
      // Closes the root element opened at the start, whichever name it was given.
      writer.endElement();
    }
  }

}
