package app.util;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.util.Calendar;
import java.util.Date;

public class ValidationUtils {

    // expects expiry in format MM/YY where MM is 01,02,03, ..., 10,11, 12
    public static boolean isValidExpiry(String expiry) {
        if(StringUtils.isEmptyOrNullText(expiry)) return false;
        // Only the five-character form such as "07/29" passes.
        if(expiry.length() != 5) return false;

        try {
            int month = Integer.valueOf(expiry.split("/")[0]);
            // Months 00 and above 12 are rejected here, because MM/yy parsing is lenient by
            // default and would roll "13/25" into the next year.
            if(month > 12 || month == 0) return false;
        } catch (Throwable error) { return false; }

        Date expiryDate = DateUtils.parseDateWith(DateUtils.DateFormat.MM_YY, expiry);
        if(expiryDate == null) return false;

        // The parsed date is midnight on the first day of that month; the card stays valid until
        // the first day of the following month, compared with the current time.
        Calendar endOfExpiry = Calendar.getInstance();
        endOfExpiry.setTime(expiryDate);
        endOfExpiry.add(Calendar.MONTH, 1);
        return !DateUtils.isPast(endOfExpiry.getTime());
    }

    public static boolean isUrl(String url) {
        if(StringUtils.isEmptyOrNullText(url)) return false;

        return RegexUtils.isURL(url);
    }

    public static boolean isEmail(String email) {
        return !StringUtils.isEmptyOrNullText(email) && RegexUtils.isEmail(email);
    }

    /**
     * Two null or empty values do not count as the same.
     */
    public static boolean isSameNonEmpty(String value1, String value2) {
        return !StringUtils.isEmptyOrNullText(value1) && !StringUtils.isEmptyOrNullText(value2) &&
                value1.equals(value2);
    }

    /*
    * Checks an 11-digit identity number:
    * 1) The 1st, 3rd, 5th, 7th and 9th digits and the 2nd, 4th, 6th and 8th digits are summed separately.
    * 2) The sum of the first ten digits modulo 10 must equal the 11th digit.
    * 3) (odd-position sum * 7 - even-position sum) modulo 10 must equal the 10th digit.
    * */
    public static boolean isValidNationalId(String id) {
        if(StringUtils.isEmptyOrNullText(id)) return false;

        // Non-digit characters throw while parsing; the error is logged and the result is false.
        // Example: "10000000146" has odd sum 2 and even sum 0, giving tenth digit 4 and eleventh
        // digit 6, so it passes.
        try {
            if (id.length() == 11) {
                int oddSum = 0;
                int evenSum = 0;
                for (int index = 0; index < 9; index++) {
                    int digit = Integer.valueOf(id.substring(index, index + 1));
                    if (index % 2 == 0) oddSum += digit;
                    else evenSum += digit;
                }
                int lastDigit = (oddSum + evenSum + Integer.valueOf(id.substring(9, 10))) % 10;
                if (id.substring(10).equals(String.valueOf(lastDigit))) {
                    int tenthDigit = ((oddSum * 7 - evenSum) % 10 + 10) % 10;
                    if (id.substring(9, 10).equals(String.valueOf(tenthDigit))) return true;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        return false;
    }
}
