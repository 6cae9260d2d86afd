/*
 * Decodes HTML 4 entities when reading XML text and encodes them when writing, so &amp; reads as &
 * and writes back as &amp;.
 */
package app.converter;

import com.tickaroo.tikxml.TypeConverter;

import org.apache.commons.text.StringEscapeUtils;

public class HtmlEscapeConverter implements TypeConverter<String> {

  @Override
  public String read(String data) throws Exception {
    return StringEscapeUtils.unescapeHtml4(data);
  }

  @Override
  public String write(String value) throws Exception {
    return StringEscapeUtils.escapeHtml4(value);
  }
}
