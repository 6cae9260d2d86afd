package app.util;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.PatternSyntaxException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CookieUtils {

    /**
     * Both strings use "key=value;" entries. If one side is empty the other is returned, and
     * identical strings are returned unchanged. Otherwise the entries are combined, values from
     * oldCookies win on duplicate keys, empty keys are dropped, and the output order follows
     * HashMap, e.g. "a=1;b=2;".
     */
    public static String mergeCookies(@Nullable String newCookies, @Nullable String oldCookies) {
        if(StringUtils.isEmptyOrNullText(newCookies) && StringUtils.isEmptyOrNullText(oldCookies)) {
            return "";
        }

        if(StringUtils.isEmptyOrNullText(newCookies)) return StringUtils.isNotEmptyOrNullText(oldCookies) ? oldCookies : "";
        if(StringUtils.isEmptyOrNullText(oldCookies)) return StringUtils.isNotEmptyOrNullText(newCookies) ? newCookies : "";
        if(newCookies.equals(oldCookies)) return newCookies;

        StringBuilder cookieToReturn = new StringBuilder();
        Map<String, String> oldCookiesMap  = new HashMap<>();
        Map<String, String> newCookiesMap = new HashMap<>();
        if(StringUtils.isNotEmptyOrNullText(newCookies)) oldCookiesMap = parseCookies(newCookies);
        if(StringUtils.isNotEmptyOrNullText(oldCookies)) newCookiesMap = parseCookies(oldCookies);

        // a value that looks like a view path is returned as is
        if(isViewPath(newCookies)) return newCookies;
        else if(isViewPath(oldCookies)) return oldCookies;
        else if (oldCookiesMap.isEmpty()) oldCookiesMap = newCookiesMap;
        else oldCookiesMap.putAll(newCookiesMap);

        // build new cookie
        for (String key : oldCookiesMap.keySet()) {
            String value = oldCookiesMap.get(key);
                if(StringUtils.isNotEmptyOrNullText(key)) {
                    cookieToReturn.append(key)
                            .append("=")
                            .append(value)
                            .append(";");
                }
        }

        return cookieToReturn.toString();
    }

    /**
     * The name=value pairs of the Set-Cookie headers, without their attributes (Path, Expires …),
     * joined by "; " as a Cookie header sends them; "" when there is none.
     */
    public static String cookiePairs(List<String> setCookieHeaders) {
        StringBuilder cookies = new StringBuilder();
        for (String header : setCookieHeaders) {
            String pair = header.split(";", 2)[0].trim();
            if (!pair.isEmpty()) cookies.append(cookies.length() > 0 ? "; " : "").append(pair);
        }
        return cookies.toString();
    }

    // treats as view path if at least 2 conditions are true from: contains(@ or $), "Fragment",
    // ".xhtml", "Controller"
    public static boolean isViewPath(@Nullable String cookie) {
        if(StringUtils.isEmptyOrNullText(cookie)) return false;

        int viewPathCondition = 0;
        if(cookie.contains("@") || cookie.contains("$")) viewPathCondition++;
        if(cookie.contains("Fragment")) viewPathCondition++;
        if(cookie.contains(".xhtml")) viewPathCondition++;
        if(cookie.contains("Controller")) viewPathCondition++;
        return viewPathCondition > 1;
    }

    /**
     * An entry without "=" maps its text to an empty value.
     */
    private static Map<String, String> parseCookies(String cookies) {
        Map<String, String> parsedCookies = new HashMap<>();
        if(StringUtils.isEmptyOrNullText(cookies)) return parsedCookies;

        try {
            String[] split = cookies.split(";");
            for (String s : split) {
                String[] keyValue = s.split("=", 2);
                if(keyValue.length >= 1) {
                    String key = keyValue[0];
                    if(keyValue.length > 2) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 1; i < keyValue.length; i++) {
                            builder.append(keyValue[i]);
                        }

                        parsedCookies.put(key, builder.toString());
                    } else {
                        String value = keyValue.length == 2 ? keyValue[1] : "";
                        parsedCookies.put(key, value);
                    }
                }
            }
        } catch (PatternSyntaxException e) { e.printStackTrace(); }

        return parsedCookies;
    }

    @NotNull
    public static Map<String, String> parseHeaders(@Nullable String headers) {
        Map<String, String> parsedHeaders = new Hashtable<>();
        if(StringUtils.isEmptyOrNullText(headers)) {
            return parsedHeaders;
        }

        try {
            String[] split = headers.split(";");
            if(split.length == 0) return parsedHeaders;

            for (String s : split) {
                String[] keyValue = s.split(":", 2);
                if(keyValue.length >= 1) {
                    String key = keyValue[0];
                    String value = keyValue.length == 2 ? keyValue[1] : "";
                    parsedHeaders.put(key, value);
                }
            }
        } catch (Throwable e) { e.printStackTrace(); }

        return parsedHeaders;
    }

    /**
     * Appends newParams to the "key=value;" params in origin; an empty side gives the other. When
     * newParams already starts with origin's params (a value merged before and merged again, as
     * on each bind of a list row), it is returned as it is, so they are not repeated.
     */
    public static String concatExtraActionParams(@Nullable String origin, @Nullable String newParams) {
        if (StringUtils.isEmptyOrNullText(origin)) return StringUtils.isNotEmptyOrNullText(newParams) ? newParams : "";
        if (StringUtils.isEmptyOrNullText(newParams)) return origin;
        if (newParams.equals(origin) || newParams.startsWith(origin.endsWith(";") ? origin : origin + ";")) return newParams;
        return origin.endsWith(";") ? origin + newParams : origin + ";" + newParams;
    }

    /**
     * QR data uses the same "key:value;" entries as headers, e.g. "op:2;id:123".
     */
    @NotNull
    public static Map<String, String> parseQRData(@Nullable String qrData) {
        return parseHeaders(qrData);
    }
}
