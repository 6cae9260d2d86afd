/*
 * Builds random alphanumeric strings and parses integers with a fallback of zero.
 */
package app.util;

import java.util.Random;

public class RandomUtils {
    public static String randomString(int length) {
        final Random random = new Random();
        final StringBuilder salt = new StringBuilder();
        for (int index = 0; index < length; index++) {
            // nextInt(62) covers exactly the 62 characters of the alphabet; a length of zero or
            // less gives "".
            salt.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(62)));
        }
        return salt.toString();
    }

    public static int parseIntOrZero(String number) {
        // Null or non-numeric text such as "12a" returns 0, and the exception message is logged.
        return CommonUtils2.getOrElse(0, () -> parseInteger(number));
    }

    private static Integer parseInteger(String number) throws Throwable {
        return Integer.valueOf(number);
    }
}
