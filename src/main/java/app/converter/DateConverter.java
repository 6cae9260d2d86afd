/*
 * Parses and formats XML dates as ISO-style timestamps with a numeric zone offset, and logs
 * failures instead of throwing them.
 */
package app.converter;

import com.blankj.utilcode.util.LogUtils;
import com.tickaroo.tikxml.TypeConverter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConverter implements TypeConverter<Date> {
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH);

  @Override
  public Date read(String data) throws Exception {
    try {
      return dateFormat.parse(data);
    } catch (Throwable e) {
      LogUtils.e("Date Converter Exception :" + data);
    }
    // Reached only when parsing failed, so callers get null rather than an exception.
    return null;
  }

  @Override
  public String write(Date value) {
    try {
      return dateFormat.format(value);
    } catch (Throwable e) {
      LogUtils.e("Date Converter Exception :" + value);
    }
    // A failed format writes an empty string.
    return "";
  }

}
