/*
 * Formats and parses dates with SimpleDateFormat patterns, turns millisecond counts into clock
 * strings, and describes a date relative to now using localized resource strings. Formatting
 * returns "" on a missing date or pattern, and parsing returns null on unparsable text.
 */
package app.util;

import android.content.Context;

import com.solsatix.beno.model.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Named SimpleDateFormat patterns; getFormat returns the pattern string that formatDate or
     * parseDate receives.
     */
    public enum DateFormat {
        HH_MM ("HH:mm"),
        MM_YY ("MM/yy"),
        DD_MM_YYYY ("dd/MM/yyyy"),
        DD_MM_YYYY_HH_MM ("dd/MM/yyyy HH:mm"),
        DD_MM_YYYY_HH_MM_SS ("dd/MM/yyyy HH:mm:ss"),
        YYYY_MM_DD_T_HH_MM_SSZ ("yyyy-MM-dd'T'HH:mm:ssZ"),
        ICS_FILE_FORMAT ("yyyyMMdd'T'HHmmss");

        private final String format;
        DateFormat(String format) { this.format = format; }
        public String getFormat() { return format; }
    }

    public static String formatDate(String dateFormat, Date date) {
        if (date == null || StringUtils.isEmptyOrNullText(dateFormat)) {
            return "";
        } else {
            // A new formatter is built on each call with the default locale, so month and day
            // names follow the current default.
            return new SimpleDateFormat(dateFormat, Locale.getDefault())
                    .format(date);
        }
    }

    public static String formatDateWith(DateFormat dateFormatType, Date date) {
        // A null type goes through formatDate with an empty pattern and so returns "".
        return dateFormatType == null ? formatDate("", date)
                : formatDate(dateFormatType.getFormat(), date);
    }

    /**
     * Negative input gives "∞". For example, 3,725,000 ms is 3725 s, then 62 min 5 s, then 1 h 2
     * min, giving "01:02:05"; 125,000 ms gives "02:05" with no hour field. Leftover milliseconds
     * are truncated.
     */
    public static String formatClock(int milliseconds) {
        if (milliseconds < 0) {
            return "∞";
        }

        int seconds = milliseconds / 1000;
        int minutes = 0;
        int hours = 0;

        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds %= 60;
        }

        if (minutes >= 60) {
            hours = minutes / 60;
            minutes %= 60;
        }

        String duration = "";
        if (hours > 0) {
            duration += String.format("%02d:", hours);
        }

        return duration += String.format("%02d:%02d", minutes, seconds);
    }

    public static String formatDuration(int durationMs) {
        // Zero also returns "∞" instead of "00:00".
        return durationMs > 0 ? formatClock(durationMs) : "∞";
    }

    public static String formatIsoDate(Date date) {
        return date == null ? "" :
                formatDateWith(DateFormat.YYYY_MM_DD_T_HH_MM_SSZ, date);
    }

    public static String formatRelativeTime(Context context, Date date) {
        Date now = new Date();

        /* Determines if the dates has difference between each other. */
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(now);
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);

        int nowYear = nowCalendar.get(Calendar.YEAR);
        int dateYear = dateCalendar.get(Calendar.YEAR);
        int nowMonth = nowCalendar.get(Calendar.MONTH);
        int dateMonth = dateCalendar.get(Calendar.MONTH);
        int nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
        int dateDay = dateCalendar.get(Calendar.DAY_OF_MONTH);

        // Counts whole months and subtracts one when today's day of month is before the date's;
        // with now on day 2 and the date on day 15 of the previous month, this gives 1 - 1 = 0, so
        // the finer branches apply.
        int differenceInMonths = (((nowYear - dateYear) * 12) + (nowMonth - dateMonth) - ((nowDay < dateDay) ? 1 : 0));

        String formattedDate = "";

        if (differenceInMonths == 0) {
            long differenceInMillis = now.getTime() - date.getTime();

            // Integer division truncates: a gap of 90 minutes gives 0 days and then 1 hour, so the
            // hour-count string receives 1.
            int durationInDays = Long.valueOf(differenceInMillis / (1000 * 60 * 60 * 24)).intValue();

            if (durationInDays == 0) { //Date has no difference in days
                int durationInHours = Long.valueOf(differenceInMillis / (1000 * 60 * 60)).intValue();
                if (durationInHours == 0) { //Date has no difference in hours
                    int minutes = Long.valueOf(differenceInMillis / (1000 * 60)).intValue();
                    formattedDate = String.format(context.getString(R.string.X1172), minutes);
                } else { // Date has difference in hours
                    formattedDate = String.format(context.getString(R.string.X1173), durationInHours);
                }
            } else if (durationInDays == 1){ // Date has 1 day difference
                formattedDate = context.getString(R.string.X2218);
            } else if (durationInDays <= 7) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
                formattedDate = simpleDateFormat.format(date);
            } else { // Date has difference more than 1 week
                formattedDate = DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, date);
            }
        } else { // Date has difference in months
            formattedDate = String.format(context.getString(R.string.X1175), differenceInMonths);
        }

        return formattedDate;
    }

    public static boolean isPast(Date date) {
        // Compares against the current time, so a date equal to now is not past.
        return date.before(Calendar.getInstance().getTime());
    }

    public static Date parseDate(String format, String stringDate) {
        // Uses the default locale; on a ParseException the trace is printed and null is returned,
        // so callers must check for null.
        try {
            return new SimpleDateFormat(format).parse(stringDate);
        } catch (ParseException e) { e.printStackTrace(); }

        return null;
    }

    public static Date parseDateWith(DateFormat dateFormat, String stringDate) {
        return parseDate(dateFormat.getFormat(), stringDate);
    }
}
