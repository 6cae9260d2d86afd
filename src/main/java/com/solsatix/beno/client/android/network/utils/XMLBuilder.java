/*
 * Builds XML request fragments as plain strings. A builder opens either a named element, or a
 * service body through XML.BODYSTART with the service name, when it is constructed. Chained add
 * calls append children, and build appends the matching closing part and returns the text. The
 * static CreateXML methods turn model objects into nested fragments using their own element-mode
 * builders, and the add overloads for those models just append that output. Only text passed
 * through escapeXmlText is escaped here; add(String) and the output of XML.ELEMENT are appended as
 * they come.
 */
package com.solsatix.beno.client.android.network.utils;

import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.model.CreditCard;
import com.solsatix.beno.model.Feature;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.model.ProductGroup;
import com.solsatix.beno.model.SignUpInfo;

import java.util.Locale;
import java.util.Map;

import app.util.DateUtils;
import app.util.StringUtils;

public class XMLBuilder {
                  /**
                   * Holds everything written so far. Each add appends in call order, so children
                   * appear in the order the calls were made.
                   */
                  private final StringBuilder builder;
                  /**
                   * Set only by the ServiceInfo constructor. build checks whether it is non-null
                   * to choose between the service-body closing and the element closing tag.
                   */
                  private ServiceInfo serviceInfo;
                  /**
                   * Set only by the element-name constructor, and used by build to write the
                   * closing tag.
                   */
                  private String parentElement;

                  public XMLBuilder(final String elementName) {
                                    this.parentElement = elementName;
                                    // The opening tag is written at once, with the name inserted
                                    // as given, e.g. new XMLBuilder("Feature") starts with
                                    // <Feature>.
                                    this.builder = new StringBuilder("<" + elementName + ">");
                  }

                  public XMLBuilder(final ServiceInfo serviceInfo) {
                                    this.serviceInfo = serviceInfo;
                                    this.builder = new StringBuilder(XML.BODYSTART(this.serviceInfo.serviceName));
                  }

                  /**
                   * A boolean becomes the text true or false before it is added.
                   */
                  public XMLBuilder add(final XML element, final boolean value) {
                                    return this.add(element, String.valueOf(value));
                  }

                  public XMLBuilder add(final XML element, final int value) {
                                    return this.add(element, String.valueOf(value));
                  }

                  public XMLBuilder add(final XML element, final String value) {
                                    // A null value is passed on as an empty string, so unlike
                                    // addIfNotNull this overload still produces an element.
                                    this.builder.append(XML.ELEMENT(element, (value != null) ? value : ""));
                                    return this;
                  }

                  public XMLBuilder add(final XML element, final String value, final boolean createTagIfBlank) {
                                    this.builder.append(XML.ELEMENT(element, value, createTagIfBlank));
                                    return this;
                  }

                  /**
                   * Appends nothing at all when value is null, but an empty string is still
                   * written.
                   */
                  public XMLBuilder addIfNotNull(final XML element, final String value) {
                                    if (value != null) {
                                                      this.builder.append(XML.ELEMENT(element, value));
                                    }
                                    return this;
                  }

                  /**
                   * Appends raw, unescaped text, for fragments that are already XML, such as the
                   * output of CreateXML.
                   */
                  public XMLBuilder add(final String string) {
                                    this.builder.append(string);
                                    return this;
                  }

                  public XMLBuilder add(final SignUpInfo signUpInfo) {
                                    this.builder.append(CreateXML(signUpInfo));
                                    return this;
                  }

                  public XMLBuilder add(final PersonInfoBasic mPermissionRequest) {
                                    this.builder.append(CreateXML(mPermissionRequest));
                                    return this;
                  }

                  public XMLBuilder add(final Feature feature) {
                                    this.builder.append(CreateXML(feature));
                                    return this;
                  }

                  public XMLBuilder add(final ProductGroup group) {
                                    this.builder.append(CreateXML(group));
                                    return this;
                  }

                  public XMLBuilder add(final CreditCard creditCard) {
                                    this.builder.append(CreateXML(creditCard));
                                    return this;
                  }

                  public XMLBuilder add(final Map<String, String> filters) {
                                    this.builder.append(CreateXML(filters));
                                    return this;
                  }

                  /**
                   * Each call appends the closing part again, so call it once per builder and only
                   * after all add calls. Example: new XMLBuilder("ProductGroup") plus two adds
                   * gives <ProductGroup>, the two children, then </ProductGroup>.
                   */
                  public String build() {
                                    if (this.serviceInfo != null) {
                                                      this.builder.append(XML.BODYEND(this.serviceInfo.serviceName));
                                    }
                                    else {
                                                      this.builder.append("</").append(this.parentElement).append(">");
                                    }
                                    return this.builder.toString();
                  }

                  public static String CreateXML(final Feature feature) {
                                    if (feature == null) {
                                                      return "";
                                    }
                                    // Only the first entry of getDefinitions() supplies the value
                                    // and its description.
                                    return new XMLBuilder("Feature")
                                        .add(XML.FEATURE_ID, feature.getFeatureId())
                                        .add(XML.FEATURE_VALUE, feature.getDefinitions().get(0).getValue())
                                        .add(XML.FEATURE_VALUE_DESC, feature.getDefinitions().get(0).getValueDesc())
                                        .build();
                  }

                  public static String CreateXML(final PersonInfoBasic user) {
                                    // Uses the same UserPersonInfo tag as the sign-up fragment but
                                    // a different date format: this one uses the
                                    // YYYY_MM_DD_T_HH_MM_SSZ pattern, while the sign-up one uses
                                    // DateUtils.formatIsoDate.
                                    return new XMLBuilder("UserPersonInfo")
                                        .add(XML.FIRST_NAME, user.getFirstName())
                                        .add(XML.LAST_NAME, user.getLastName())
                                        .add(XML.GENDER, String.valueOf(user.getGender()))
                                        .add(XML.BIRTH_DATE, DateUtils.formatDateWith(DateUtils.DateFormat.YYYY_MM_DD_T_HH_MM_SSZ, user.getBirthDate()))
                                        .build();
                  }

                  public static String CreateXML(final ProductGroup group) {
                                    if (group == null) {
                                                      return "";
                                    }
                                    // Sends only the id of the group's default product, not one
                                    // per product, along with the group's order number.
                                    return new XMLBuilder("ProductGroup")
                                        .add(XML.PRODUCT_ID, group.getDefaultProduct().getProductId())
                                        .add(XML.GROUP_ORDER_NO, group.getGroupOrderNo())
                                        .build();
                  }

                  public static String CreateXML(final SignUpInfo signUpInfo) {
                                    if (signUpInfo == null) {
                                                      return "";
                                    }
                                    // Children are written in this order, and TCKN alone goes
                                    // through the overload with createTagIfBlank set to true.
                                    final XMLBuilder xmlBuilder = new XMLBuilder("UserPersonInfo")
                                        .add(XML.E_MAIL, signUpInfo.getEmail())
                                        .add(XML.FIRST_NAME, signUpInfo.getName())
                                        .add(XML.LAST_NAME, signUpInfo.getSurname())
                                        .add(XML.PASSWORD, signUpInfo.getPassword())
                                        .add(XML.TCKN, signUpInfo.getNationalId(), true)
                                        .add(XML.PHONE, signUpInfo.getPhoneCode() + signUpInfo.getPhone())
                                        .add(XML.BIRTH_DATE, DateUtils.formatIsoDate(signUpInfo.getBirthDate()))
                                        .add(XML.KVKK_ACCEPTED, signUpInfo.getGraduatedFlag().booleanValue())
                                        .add(XML.SHORT_CODE, signUpInfo.getShortCode());
                                    // Gender is optional. When it is null no GENDER element is
                                    // written, and when it is present it comes after SHORT_CODE.
                                    if (signUpInfo.getGender() != null) {
                                                      xmlBuilder.add(XML.GENDER, signUpInfo.getGender().getValue());
                                    }
                                    return xmlBuilder.build();
                  }

                  public static String CreateXML(final CreditCard creditCard) {
                                    if (creditCard == null) {
                                                      return "";
                                    }
                                    // without a CVV only the id of a saved card is sent
                                    if (StringUtils.isEmptyOrNullText(creditCard.getCvc2())) {
                                                      // Locale.ENGLISH keeps String.format independent of
                                                      // the device locale. Example: a saved card with id
                                                      // 42 gives <TAG>42</TAG>, where TAG is
                                                      // XML.CREDIT_CARD_ID.TAG, and the id text goes
                                                      // through escapeXmlText.
                                                      return String.format(Locale.ENGLISH, "<%s>%s</%s>", XML.CREDIT_CARD_ID.TAG, escapeXmlText(String.valueOf(creditCard.getId())), XML.CREDIT_CARD_ID.TAG);
                                    }
                                    // When a CVV is present the full card details are sent.
                                    // SAVE_CARD and IS_3DS become true or false through the
                                    // boolean overload.
                                    return new XMLBuilder("CreditCard")
                                        .add(XML.CC_NUMBER, creditCard.getCardNo())
                                        .add(XML.EXP_MONTH, creditCard.getExpMonth())
                                        .add(XML.EXP_YEAR, creditCard.getExpYear())
                                        .add(XML.CC_CVV, creditCard.getCvc2())
                                        .add(XML.CC_OWNER, creditCard.getHolder())
                                        .add(XML.SAVE_CARD, creditCard.isSaveCard())
                                        .add(XML.IS_3DS, creditCard.isSecure3d())
                                        .build();
                  }

                  /**
                   * A null or empty map still yields an empty Filters element. Entries with null
                   * or empty values are dropped, so a non-empty map can also give an empty
                   * element. Output order follows the map's iteration order. Example: {"City":
                   * "A&B"} gives
                   * <Filters><Filter><Type>City</Type><Value>A&amp;B</Value></Filter></Filters>.
                   */
                  public static String CreateXML(final Map<String, String> filters) {
                                    if (filters == null || filters.isEmpty()) {
                                                      return "<Filters></Filters>";
                                    }
                                    final StringBuilder builder = new StringBuilder("<Filters>");
                                    // Iterates over the keys and looks each value up again. Values
                                    // rejected by StringUtils.isNotEmptyOrNullText are left out.
                                    // Both key and value are escaped, because they are inserted
                                    // straight into the markup.
                                    for (final String key : filters.keySet()) {
                                                      final String value = filters.get(key);
                                                      if (StringUtils.isNotEmptyOrNullText(value)) {
                                                                        builder.append(String.format("<Filter><Type>%1$s</Type><Value>%2$s</Value></Filter>", escapeXmlText(key), escapeXmlText(value)));
                                                      }
                                    }
                                    builder.append("</Filters>");
                                    return builder.toString();
                  }

                  /**
                   * Escapes the five predefined XML entities, and null stays null. Text that is
                   * already escaped is escaped again, e.g. "&lt;" becomes "&amp;lt;".
                   */
                  public static String escapeXmlText(final String text) {
                                    if (text == null) {
                                                      return null;
                                    }
                                    // Sized to the input length and grows when entities lengthen
                                    // the text, e.g. "a<b" (3 characters) becomes "a&lt;b" (6
                                    // characters).
                                    final StringBuilder escaped = new StringBuilder(text.length());
                                    for (int i = 0; i < text.length(); i++) {
                                                      final char c = text.charAt(i);
                                                      switch (c) {
                                                                        case '&': escaped.append("&amp;"); break;
                                                                        case '<': escaped.append("&lt;"); break;
                                                                        case '>': escaped.append("&gt;"); break;
                                                                        case '"': escaped.append("&quot;"); break;
                                                                        case '\'': escaped.append("&apos;"); break;
                                                                        // Every other character, including non-ASCII and
                                                                        // control characters, is copied unchanged.
                                                                        default: escaped.append(c);
                                                      }
                                    }
                                    return escaped.toString();
                  }
}
