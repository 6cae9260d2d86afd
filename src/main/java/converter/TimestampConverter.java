package converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converter for the entity's dates: a Date is stored as its epoch milliseconds, and null
 * stays null in both directions.
 */
public class TimestampConverter {

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
