// Stand-in server of the app's backend, for tests and the start command: one answer.
package stub.server;

import java.util.List;
import java.util.Map;

/**
 * The decrypted answer of one operation: {@code <{Root}><Ack>…</Ack>[<ErrorCode/><ErrorDescription/>]…</{Root}>},
 * which the server encrypts into soapenv:Body/Result. Errors are Ack=Failure with ErrorCode and
 * ErrorDescription inside the response element, the way RequestHelper reads them.
 */
public final class Reply {

    private final String root;
    private final StringBuilder body = new StringBuilder();
    private String ack = "Success";
    private String errorCode;
    private String errorDescription;
    private String setCookie;
    private String token;
    private String tokenKey;

    private Reply(String root) {
        this.root = root;
    }

    /** A success answer named {Name}Response. */
    public static Reply ok(SoapRequest request) {
        return new Reply(request.name() + "Response");
    }

    /** A success answer with another root element (e.g. "Service"). */
    public static Reply named(String root) {
        return new Reply(root);
    }

    /** A failure answer named {Name}Response: Ack=Failure, ErrorCode, ErrorDescription. */
    public static Reply fail(SoapRequest request, String code, String description) {
        Reply reply = ok(request);
        reply.ack = "Failure";
        reply.errorCode = code;
        reply.errorDescription = description;
        return reply;
    }

    /** The answer to a request that needs a logged-in session and has none. */
    public static Reply noSession(SoapRequest request) {
        return fail(request, "CR104", "No session for this request; log in first");
    }

    /** Adds {@code <tag>value</tag>}; a null value adds nothing. */
    public Reply add(String tag, Object value) {
        if (value != null) {
            body.append(element(tag, String.valueOf(value)));
        }
        return this;
    }

    /** Adds XML as it is. */
    public Reply raw(String xml) {
        body.append(xml);
        return this;
    }

    /** Adds one record as {@code <tag>…</tag>} (see {@link #fields}). */
    public Reply row(String tag, Map<String, String> row) {
        body.append(rowXml(tag, row));
        return this;
    }

    /** Adds {@code <wrapper><tag>…</tag>…</wrapper>}, or with a null wrapper the items only. */
    public Reply rows(String wrapper, String tag, List<Map<String, String>> rows) {
        body.append(rowsXml(wrapper, tag, rows));
        return this;
    }

    /** Sends this Set-Cookie header with the answer. */
    public Reply cookie(String setCookie) {
        this.setCookie = setCookie;
        return this;
    }

    /** Puts Token and Pk (the session key, encrypted under the request's key) into soapenv:Header. */
    public Reply serverToken(String token, String key) {
        this.token = token;
        this.tokenKey = key;
        return this;
    }

    public boolean isSuccess() {
        return "Success".equals(ack);
    }

    public String errorCode() {
        return errorCode;
    }

    String setCookie() {
        return setCookie;
    }

    String token() {
        return token;
    }

    String tokenKey() {
        return tokenKey;
    }

    String xml() {
        StringBuilder xml = new StringBuilder("<").append(root).append(">");
        xml.append(element("Ack", ack));
        if (errorCode != null) {
            xml.append(element("ErrorCode", errorCode));
            xml.append(element("ErrorDescription", errorDescription));
        }
        xml.append(body).append("</").append(root).append(">");
        return xml.toString();
    }

    /** The record's wire fields: keys starting with a capital letter, as elements of that name. */
    public static String fields(Map<String, String> row) {
        StringBuilder xml = new StringBuilder();
        for (Map.Entry<String, String> field : row.entrySet()) {
            if (!field.getKey().isEmpty() && Character.isUpperCase(field.getKey().charAt(0))) {
                xml.append(element(field.getKey(), field.getValue()));
            }
        }
        return xml.toString();
    }

    public static String rowXml(String tag, Map<String, String> row) {
        return "<" + tag + ">" + fields(row) + "</" + tag + ">";
    }

    public static String rowsXml(String wrapper, String tag, List<Map<String, String>> rows) {
        StringBuilder xml = new StringBuilder();
        for (Map<String, String> row : rows) {
            xml.append(rowXml(tag, row));
        }
        return wrapper == null ? xml.toString() : "<" + wrapper + ">" + xml + "</" + wrapper + ">";
    }

    /**
     * {@code <tag>text</tag>}. The app's XML reader takes text as it stands (no entity decoding),
     * so text holding markup characters goes into CDATA instead of being escaped.
     */
    public static String element(String tag, String text) {
        String value = text == null ? "" : text;
        if (value.indexOf('<') >= 0 || value.indexOf('&') >= 0) {
            value = "<![CDATA[" + value.replace("]]>", "]]]]><![CDATA[>") + "]]>";
        }
        return "<" + tag + ">" + value + "</" + tag + ">";
    }
}
