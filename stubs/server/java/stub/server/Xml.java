// Stand-in server of the app's backend, for tests and the start command: a lenient XML reader.
package stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the XML the app writes. The app does not escape field values, so this reads by tag name
 * (first start tag, next matching end tag) instead of parsing strictly. Prefixes are part of the
 * name ("crbn:Login").
 */
public final class Xml {

    private final String text;

    public Xml(String text) {
        this.text = text == null ? "" : text;
    }

    public String text() {
        return text;
    }

    /** Text of the first element of this name, entities decoded; "" when absent or empty. */
    public String get(String tag) {
        Xml element = element(tag);
        return element == null ? "" : unescape(element.text);
    }

    public boolean has(String tag) {
        return find(tag, 0) != null;
    }

    /** Content of the first element of this name, or null. */
    public Xml element(String tag) {
        int[] range = find(tag, 0);
        return range == null ? null : new Xml(text.substring(range[2], range[3]));
    }

    /** Contents of every element of this name, in order. */
    public List<Xml> all(String tag) {
        List<Xml> list = new ArrayList<>();
        int from = 0;
        int[] range;
        while ((range = find(tag, from)) != null) {
            list.add(new Xml(text.substring(range[2], range[3])));
            from = range[1];
        }
        return list;
    }

    /** Value of an attribute of the first element of this name ("" when absent). */
    public String attribute(String tag, String name) {
        int[] range = find(tag, 0);
        if (range == null) {
            return "";
        }
        String startTag = text.substring(range[0], text.indexOf('>', range[0]) + 1);
        int at = startTag.indexOf(" " + name + "=\"");
        if (at < 0) {
            return "";
        }
        int start = at + name.length() + 3;
        return startTag.substring(start, startTag.indexOf('"', start));
    }

    /** [element start, element end, content start, content end] of the first element at or after from. */
    private int[] find(String tag, int from) {
        String open = "<" + tag;
        int at = text.indexOf(open, from);
        while (at >= 0) {
            int next = at + open.length();
            char c = next < text.length() ? text.charAt(next) : '>';
            if (c == '>' || c == '/' || Character.isWhitespace(c)) {
                int close = text.indexOf('>', next);
                if (close < 0) {
                    return null;
                }
                if (text.charAt(close - 1) == '/') {
                    return new int[]{at, close + 1, close + 1, close + 1};
                }
                String end = "</" + tag + ">";
                int endAt = text.indexOf(end, close + 1);
                if (endAt < 0) {
                    return null;
                }
                return new int[]{at, endAt + end.length(), close + 1, endAt};
            }
            at = text.indexOf(open, next);
        }
        return null;
    }

    static String unescape(String value) {
        if (value.startsWith("<![CDATA[") && value.endsWith("]]>")) {
            return value.substring(9, value.length() - 3);
        }
        if (value.indexOf('&') < 0) {
            return value;
        }
        return value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }
}
