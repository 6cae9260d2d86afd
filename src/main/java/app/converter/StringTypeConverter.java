package app.converter;

import com.tickaroo.tikxml.TypeConverter;

public class StringTypeConverter implements TypeConverter<String> {

  /**
   * Text is read and written as it stands.
   */
  @Override
  public String read(String data) throws Exception {
    return data;
  }

  @Override
  public String write(String value) throws Exception {
    return value;
  }
}
