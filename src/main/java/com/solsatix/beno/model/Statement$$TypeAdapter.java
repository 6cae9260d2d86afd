/*
 * Converts Statement objects to and from XML through the TikXml XmlReader and XmlWriter. The
 * constructor fills a map from child element name to a binder, and each binder reads that
 * element's content into one field of a Statement. fromXml creates an empty Statement, handles the
 * attributes of the Statement element, then walks its children and sends each one to a binder
 * found by its tag name. toXml writes the fields back as child elements in a fixed order. Date
 * fields go through the Date type converter held by the config, and Bank and CreditCardType are
 * handed to the adapters the config holds for them. Reading does not depend on the order of the
 * elements, because each child is found by name.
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

/** Type adapter for class com.solsatix.beno.model.Statement */
public class Statement$$TypeAdapter implements TypeAdapter<Statement> {

  /**
   * Keys are the exact qualified names returned by nextElementName, so a child written with a
   * namespace prefix, such as a:KartNo, does not match the key KartNo. The map is filled once in
   * the constructor and only read afterwards, by fromXml.
   */
  private Map<String, ChildElementBinder<Statement>> childElementBinders = new HashMap<>();

  /**
   * Registers one binder per mapped child element. Each binder runs after fromXml has called
   * beginElement and read the element name, and before fromXml calls endElement. A binder must
   * therefore consume the element's attributes and content and nothing beyond them.
   */
  public Statement$$TypeAdapter() {
    // Date binder. It deals with the element's attributes first, then parses the element's text
    // into EkstreZamani with the Date converter registered in the config.
    childElementBinders.put("EkstreZamani", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        // Attributes on a child element never map to a field. With exceptionOnUnreadXml on, any
        // name that does not start with xmlns stops the read. Otherwise, and for namespace
        // declarations such as xmlns or xmlns:a, the value is skipped.
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        try {
          String elementText = reader.nextTextContent();
          // The converter is looked up by class on every call, and its result is stored unchanged.
          // Which text formats are accepted depends wholly on the converter the config was built
          // with.
          value.EkstreZamani = config.getTypeConverter(java.util.Date.class).read(elementText);
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
  ;});
    // Bank is a nested object. This binder reads nothing itself: it passes the reader, positioned
    // inside the Bank element, to the adapter the config holds for Bank and stores whatever that
    // adapter returns.
    childElementBinders.put("Bank", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
            value.Bank = config.getTypeAdapter(com.solsatix.beno.model.Bank.class).fromXml(reader, config);
        }
  ;});
    // Double binder. The reader parses the text itself, not a type converter, and the result goes
    // into the primitive Odemeler.
    childElementBinders.put("Odemeler", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double Odemeler_ = reader.nextTextContentAsDouble();
        value.Odemeler = Odemeler_;
      }
  ;});
    // Same double path as Odemeler. If this element is absent from the input,
    // BuguneKadarKazanilanBonus keeps the default 0.0 of a new Statement.
    childElementBinders.put("BuguneKadarKazanilanBonus", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double BuguneKadarKazanilanBonus_ = reader.nextTextContentAsDouble();
        value.BuguneKadarKazanilanBonus = BuguneKadarKazanilanBonus_;
      }
  ;});
    // Same Date path as EkstreZamani, with the same rethrow of a missing converter and the same
    // wrapping of other failures.
    childElementBinders.put("HesapKesimTarihi", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        try {
          String elementText = reader.nextTextContent();
          value.HesapKesimTarihi = config.getTypeConverter(java.util.Date.class).read(elementText);
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
  ;});
    // Double binder for FaizVeUcretler. Attributes follow the same reject-or-skip rule before the
    // number is read.
    childElementBinders.put("FaizVeUcretler", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double FaizVeUcretler_ = reader.nextTextContentAsDouble();
        value.FaizVeUcretler = FaizVeUcretler_;
      }
  ;});
    // String binder. The raw text content is stored as read, with no conversion in this code.
    childElementBinders.put("SummaryID", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        String elementText = reader.nextTextContent();
        value.SummaryID = elementText;
      }
  ;});
    // Date binder for BirSonrakiHesapKesim, using the same converter lookup and exception handling
    // as the other dates.
    childElementBinders.put("BirSonrakiHesapKesim", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        try {
          String elementText = reader.nextTextContent();
          value.BirSonrakiHesapKesim = config.getTypeConverter(java.util.Date.class).read(elementText);
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
  ;});
    // Double binder for DonemHarcamalari. A repeated element simply overwrites the earlier value.
    childElementBinders.put("DonemHarcamalari", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double DonemHarcamalari_ = reader.nextTextContentAsDouble();
        value.DonemHarcamalari = DonemHarcamalari_;
      }
  ;});
    // Date binder for SonOdemeTarihi. The converter result is assigned directly, so if the
    // converter returns null the field ends up null.
    childElementBinders.put("SonOdemeTarihi", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        try {
          String elementText = reader.nextTextContent();
          value.SonOdemeTarihi = config.getTypeConverter(java.util.Date.class).read(elementText);
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
  ;});
    // Double binder for KartLimit, read by the reader's own numeric parsing.
    childElementBinders.put("KartLimit", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double KartLimit_ = reader.nextTextContentAsDouble();
        value.KartLimit = KartLimit_;
      }
  ;});
    // String binder for DovizCinsi. The text is kept exactly as the reader returns it.
    childElementBinders.put("DovizCinsi", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        String elementText = reader.nextTextContent();
        value.DovizCinsi = elementText;
      }
  ;});
    // String binder for MusteriNo. Because the field is a String, leading zeros in the text
    // survive.
    childElementBinders.put("MusteriNo", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        String elementText = reader.nextTextContent();
        value.MusteriNo = elementText;
      }
  ;});
    // Date binder for BirSonrakiSonOdeme, with the same converter path as the other dates.
    childElementBinders.put("BirSonrakiSonOdeme", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        try {
          String elementText = reader.nextTextContent();
          value.BirSonrakiSonOdeme = config.getTypeConverter(java.util.Date.class).read(elementText);
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
  ;});
    // Double binder for MinimumOdemeTutari. An absent element leaves 0.0.
    childElementBinders.put("MinimumOdemeTutari", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double MinimumOdemeTutari_ = reader.nextTextContentAsDouble();
        value.MinimumOdemeTutari = MinimumOdemeTutari_;
      }
  ;});
    // String binder for KartNo. It is kept as text, so digits are not parsed and leading zeros are
    // preserved.
    childElementBinders.put("KartNo", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        String elementText = reader.nextTextContent();
        value.KartNo = elementText;
      }
  ;});
    // Double binder for NakitAvansLimit.
    childElementBinders.put("NakitAvansLimit", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double NakitAvansLimit_ = reader.nextTextContentAsDouble();
        value.NakitAvansLimit = NakitAvansLimit_;
      }
  ;});
    // Double binder for BuDonemKazanilanBonus.
    childElementBinders.put("BuDonemKazanilanBonus", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double BuDonemKazanilanBonus_ = reader.nextTextContentAsDouble();
        value.BuDonemKazanilanBonus = BuDonemKazanilanBonus_;
      }
  ;});
    // Double binder for GecikmeFaizi.
    childElementBinders.put("GecikmeFaizi", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double GecikmeFaizi_ = reader.nextTextContentAsDouble();
        value.GecikmeFaizi = GecikmeFaizi_;
      }
  ;});
    // Double binder for KullanilabilirLimit.
    childElementBinders.put("KullanilabilirLimit", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double KullanilabilirLimit_ = reader.nextTextContentAsDouble();
        value.KullanilabilirLimit = KullanilabilirLimit_;
      }
  ;});
    // Double binder for LimitAsimFaizi.
    childElementBinders.put("LimitAsimFaizi", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double LimitAsimFaizi_ = reader.nextTextContentAsDouble();
        value.LimitAsimFaizi = LimitAsimFaizi_;
      }
  ;});
    // Double binder for BuDonemHarcananBonus.
    childElementBinders.put("BuDonemHarcananBonus", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double BuDonemHarcananBonus_ = reader.nextTextContentAsDouble();
        value.BuDonemHarcananBonus = BuDonemHarcananBonus_;
      }
  ;});
    // The second nested object. Like Bank, it is read entirely by the adapter the config holds for
    // CreditCardType.
    childElementBinders.put("CreditCardType", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
            value.CreditCardType = config.getTypeAdapter(com.solsatix.beno.model.CreditCardType.class).fromXml(reader, config);
        }
  ;});
    // Double binder for ToplamBorc.
    childElementBinders.put("ToplamBorc", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double ToplamBorc_ = reader.nextTextContentAsDouble();
        value.ToplamBorc = ToplamBorc_;
      }
  ;});
    // Date binder for HesaptanCekme, with the same converter lookup and exception wrapping.
    childElementBinders.put("HesaptanCekme", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        try {
          String elementText = reader.nextTextContent();
          value.HesaptanCekme = config.getTypeConverter(java.util.Date.class).read(elementText);
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
  ;});
    // Double binder for AkdiFaiz.
    childElementBinders.put("AkdiFaiz", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double AkdiFaiz_ = reader.nextTextContentAsDouble();
        value.AkdiFaiz = AkdiFaiz_;
      }
  ;});
    // Double binder for NakitAvansFaizi.
    childElementBinders.put("NakitAvansFaizi", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double NakitAvansFaizi_ = reader.nextTextContentAsDouble();
        value.NakitAvansFaizi = NakitAvansFaizi_;
      }
  ;});
    // String binder for EkstreNo. The text is stored as is.
    childElementBinders.put("EkstreNo", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        String elementText = reader.nextTextContent();
        value.EkstreNo = elementText;
      }
  ;});
    // Double binder for OncekiBakiye.
    childElementBinders.put("OncekiBakiye", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double OncekiBakiye_ = reader.nextTextContentAsDouble();
        value.OncekiBakiye = OncekiBakiye_;
      }
  ;});
    // String binder for MusteriAdi.
    childElementBinders.put("MusteriAdi", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        String elementText = reader.nextTextContent();
        value.MusteriAdi = elementText;
      }
  ;});
    // String binder for Adres.
    childElementBinders.put("Adres", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        String elementText = reader.nextTextContent();
        value.Adres = elementText;
      }
  ;});
    // Last registration. The map then holds 32 entries, one per Statement field, which are the
    // same element names toXml writes.
    childElementBinders.put("HarcanabilecekToplamBonus", new ChildElementBinder<Statement>() {

      public void fromXml(XmlReader reader, TikXmlConfig config, Statement value) throws IOException {
        while(reader.hasAttribute()) {
          String qualifiedAttributeName = reader.nextAttributeName();
          if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
                throw new IOException("Unread attribute '" + qualifiedAttributeName + "' at path " + reader.getPath());
          }
          reader.skipAttributeValue();
        }
        // Value has a @PropertyElement annotation
        double HarcanabilecekToplamBonus_ = reader.nextTextContentAsDouble();
        value.HarcanabilecekToplamBonus = HarcanabilecekToplamBonus_;
      }
  ;});
  }

  /**
   * Builds the result in place. A new Statement starts with null references and 0.0 doubles, and
   * each recognised child overwrites one field, so any element missing from the input keeps its
   * default. The loop ends as soon as neither a child element nor text content comes next. This
   * method does not call endElement for the Statement element itself.
   */
  public Statement fromXml(XmlReader reader, TikXmlConfig config) throws IOException {
    Statement value = new Statement();
    // Attributes on the Statement element never map to a field. They follow the same rule as in
    // the binders: names starting with xmlns are always skipped, and other names are skipped or
    // rejected depending on exceptionOnUnreadXml.
    while(reader.hasAttribute()) {
      String qualifiedAttributeName = reader.nextAttributeName();
      if (config.exceptionOnUnreadXml() && !(qualifiedAttributeName.startsWith("xmlns"))) {
            throw new IOException("Could not map the xml attribute with the name '" + qualifiedAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
      }
      reader.skipAttributeValue();
    }

    // Runs once per child element or text run inside Statement until the element's content is used
    // up.
    while(true) {
      if (reader.hasElement()) {
        reader.beginElement();
        String qualifiedChildName = reader.nextElementName();
        // The lookup is an exact, case-sensitive string match, so a tag written as kartno finds no
        // binder. When a tag appears twice, its binder runs twice and the later value wins.
        ChildElementBinder<Statement> childElementBinder = childElementBinders.get(qualifiedChildName);
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, value);
          // Closes the child opened above, once its binder has consumed the content.
          reader.endElement();
        } else {
          // With exceptionOnUnreadXml off, an unknown child such as Extra is skipped and reading
          // goes on. With it on, the whole read fails and the partly filled Statement is
          // discarded.
          if (config.exceptionOnUnreadXml()) {
                throw new IOException("Could not map the xml element with the tag name <" + qualifiedChildName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
          } else {
            reader.skipRemainingElement();
          }
        }
      } else if (reader.hasTextContent()) {
        // Values has text content
        if (config.exceptionOnUnreadXml()) {
          throw new IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Loose text directly inside Statement, outside any child element, maps to no field, so
          // it is skipped when exceptions are turned off.
          reader.skipTextContent();
        }
      } else {
        // Reached when the next item is neither a child element nor text, which marks the end of
        // the Statement's content.
        break;
      }
    }
    return value;
  }

  /**
   * Writes value as one element named tagName, or Statement when tagName is null, with its fields
   * as children. A null value writes nothing at all, not even an empty element. The child order is
   * fixed here and differs from the field order in Statement. fromXml accepts any order, so the
   * order does not affect a round trip.
   */
  public void toXml(XmlWriter writer, TikXmlConfig config, Statement value, String tagName) throws IOException {
    if (value == null) {
      return;
    }
    if (tagName == null) {
      writer.beginElement("Statement");
    } else {
      writer.beginElement(tagName);
    }
    // Date and String fields are written only when they are non-null. A null field therefore
    // produces no element and reads back as null.
    if (value.EkstreZamani != null) {
      writer.beginElement("EkstreZamani");
      if (value.EkstreZamani != null) {
        try {
          // The same config converter used when reading formats the Date. A missing converter
          // propagates unchanged, and any other failure becomes an IOException with the cause
          // attached.
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.EkstreZamani));
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
      writer.endElement();
    }
    // The Bank adapter writes the whole Bank subtree under the fixed tag Bank, which is the same
    // key fromXml dispatches on.
    if (value.Bank != null) {
        config.getTypeAdapter(com.solsatix.beno.model.Bank.class).toXml(writer, config, value.Bank, "Bank");
    }
    // Primitive doubles have no null state, so they are always written. A field of 0.0 still
    // produces an element, and an input that omitted the element reads back as 0.0 and is then
    // written out.
    writer.beginElement("Odemeler");
    writer.textContent(value.Odemeler);
    writer.endElement();
    writer.beginElement("BuguneKadarKazanilanBonus");
    writer.textContent(value.BuguneKadarKazanilanBonus);
    writer.endElement();
    if (value.HesapKesimTarihi != null) {
      writer.beginElement("HesapKesimTarihi");
      if (value.HesapKesimTarihi != null) {
        try {
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.HesapKesimTarihi));
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
      writer.endElement();
    }
    writer.beginElement("FaizVeUcretler");
    writer.textContent(value.FaizVeUcretler);
    writer.endElement();
    // String fields follow the same null rule as dates. An empty string still produces an element;
    // only null is left out.
    if (value.SummaryID != null) {
      writer.beginElement("SummaryID");
      {
        String text = null;
        text = value.SummaryID;
        if (text != null) {
          writer.textContent(text);
        }
      }
      writer.endElement();
    }
    if (value.BirSonrakiHesapKesim != null) {
      writer.beginElement("BirSonrakiHesapKesim");
      if (value.BirSonrakiHesapKesim != null) {
        try {
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.BirSonrakiHesapKesim));
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
      writer.endElement();
    }
    writer.beginElement("DonemHarcamalari");
    writer.textContent(value.DonemHarcamalari);
    writer.endElement();
    if (value.SonOdemeTarihi != null) {
      writer.beginElement("SonOdemeTarihi");
      if (value.SonOdemeTarihi != null) {
        try {
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.SonOdemeTarihi));
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
      writer.endElement();
    }
    // KartLimit is written unconditionally, like every other double field.
    writer.beginElement("KartLimit");
    writer.textContent(value.KartLimit);
    writer.endElement();
    if (value.DovizCinsi != null) {
      writer.beginElement("DovizCinsi");
      {
        String text = null;
        text = value.DovizCinsi;
        if (text != null) {
          writer.textContent(text);
        }
      }
      writer.endElement();
    }
    if (value.MusteriNo != null) {
      writer.beginElement("MusteriNo");
      {
        String text = null;
        text = value.MusteriNo;
        if (text != null) {
          writer.textContent(text);
        }
      }
      writer.endElement();
    }
    if (value.BirSonrakiSonOdeme != null) {
      writer.beginElement("BirSonrakiSonOdeme");
      if (value.BirSonrakiSonOdeme != null) {
        try {
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.BirSonrakiSonOdeme));
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
      writer.endElement();
    }
    writer.beginElement("MinimumOdemeTutari");
    writer.textContent(value.MinimumOdemeTutari);
    writer.endElement();
    // KartNo is written only when it is set, with the text passed to the writer unchanged.
    if (value.KartNo != null) {
      writer.beginElement("KartNo");
      {
        String text = null;
        text = value.KartNo;
        if (text != null) {
          writer.textContent(text);
        }
      }
      writer.endElement();
    }
    writer.beginElement("NakitAvansLimit");
    writer.textContent(value.NakitAvansLimit);
    writer.endElement();
    writer.beginElement("BuDonemKazanilanBonus");
    writer.textContent(value.BuDonemKazanilanBonus);
    writer.endElement();
    writer.beginElement("GecikmeFaizi");
    writer.textContent(value.GecikmeFaizi);
    writer.endElement();
    writer.beginElement("KullanilabilirLimit");
    writer.textContent(value.KullanilabilirLimit);
    writer.endElement();
    writer.beginElement("LimitAsimFaizi");
    writer.textContent(value.LimitAsimFaizi);
    writer.endElement();
    writer.beginElement("BuDonemHarcananBonus");
    writer.textContent(value.BuDonemHarcananBonus);
    writer.endElement();
    // CreditCardType goes to its own adapter with an explicit tag name, matching the binder key
    // used when reading.
    if (value.CreditCardType != null) {
        config.getTypeAdapter(com.solsatix.beno.model.CreditCardType.class).toXml(writer, config, value.CreditCardType, "CreditCardType");
    }
    writer.beginElement("ToplamBorc");
    writer.textContent(value.ToplamBorc);
    writer.endElement();
    if (value.HesaptanCekme != null) {
      writer.beginElement("HesaptanCekme");
      if (value.HesaptanCekme != null) {
        try {
          writer.textContent(config.getTypeConverter(java.util.Date.class).write(value.HesaptanCekme));
        } catch (TypeConverterNotFoundException typeNotFound) {
          throw typeNotFound;
        } catch (Exception issue) {
          throw new IOException(issue);
        }
      }
      writer.endElement();
    }
    writer.beginElement("AkdiFaiz");
    writer.textContent(value.AkdiFaiz);
    writer.endElement();
    writer.beginElement("NakitAvansFaizi");
    writer.textContent(value.NakitAvansFaizi);
    writer.endElement();
    // EkstreNo follows the same null-skipping rule as the other strings.
    if (value.EkstreNo != null) {
      writer.beginElement("EkstreNo");
      {
        String text = null;
        text = value.EkstreNo;
        if (text != null) {
          writer.textContent(text);
        }
      }
      writer.endElement();
    }
    writer.beginElement("OncekiBakiye");
    writer.textContent(value.OncekiBakiye);
    writer.endElement();
    if (value.MusteriAdi != null) {
      writer.beginElement("MusteriAdi");
      {
        String text = null;
        text = value.MusteriAdi;
        if (text != null) {
          writer.textContent(text);
        }
      }
      writer.endElement();
    }
    if (value.Adres != null) {
      writer.beginElement("Adres");
      {
        String text = null;
        text = value.Adres;
        if (text != null) {
          writer.textContent(text);
        }
      }
      writer.endElement();
    }
    // The last child. The endElement after it closes the element opened at the top under tagName
    // or Statement.
    writer.beginElement("HarcanabilecekToplamBonus");
    writer.textContent(value.HarcanabilecekToplamBonus);
    writer.endElement();
    writer.endElement();
  }
}
