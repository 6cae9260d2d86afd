/*
 * Maps XML text to bytes and back, using the platform default charset in both directions.
 */
package app.converter;

import com.tickaroo.tikxml.TypeConverter;

public class ByteArrayConverter implements TypeConverter<byte[]> {

  @Override
  public byte[] read(String data) throws Exception {
    return data.getBytes();
  }

  @Override
  public String write(byte[] value) throws Exception {
    return new String(value);
  }

}
