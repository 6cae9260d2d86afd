// Stand-in server of the app's backend, for tests and the start command: one decrypted request.
package stub.server;

import java.util.List;

/**
 * A decrypted SOAP request: the operation (the root element crbn:{Name} of the body), its fields,
 * the session cookie, the token it came with and the file of a multipart upload.
 */
public final class SoapRequest {

    private final String name;
    private final Xml body;
    private final String cookie;
    private final String token;
    private final byte[] attachment;
    private final String remoteAddress;

    SoapRequest(String name, Xml body, String cookie, String token, byte[] attachment, String remoteAddress) {
        this.name = name;
        this.body = body;
        this.cookie = cookie == null ? "" : cookie;
        this.token = token;
        this.attachment = attachment;
        this.remoteAddress = remoteAddress;
    }

    /** The wire name of the operation, e.g. "Login", "GetIdentityFeeds". */
    public String name() {
        return name;
    }

    /** The service element's content. */
    public Xml body() {
        return body;
    }

    /** Text of the first field of this name ("" when absent). */
    public String get(String tag) {
        return body.get(tag);
    }

    public boolean has(String tag) {
        return body.has(tag);
    }

    public List<Xml> all(String tag) {
        return body.all(tag);
    }

    public Xml element(String tag) {
        return body.element(tag);
    }

    /** The Type/Value pairs of the Filters element the app builds from a map. */
    public java.util.Map<String, String> filters() {
        java.util.Map<String, String> filters = new java.util.LinkedHashMap<>();
        Xml element = body.element("Filters");
        if (element != null) {
            for (Xml filter : element.all("Filter")) {
                filters.put(filter.get("Type"), filter.get("Value"));
            }
        }
        return filters;
    }

    /** The Cookie header as the app replays it (the whole Set-Cookie value). */
    public String cookie() {
        return cookie;
    }

    /** The session id: the value of the cookie's first name=value pair of name SID, or "". */
    public String sessionId() {
        for (String part : cookie.split(";")) {
            String pair = part.trim();
            if (pair.startsWith(State.SESSION_COOKIE + "=")) {
                return pair.substring(State.SESSION_COOKIE.length() + 1);
            }
        }
        return "";
    }

    /** The token of the header, or null for a request under the master key. */
    public String token() {
        return token;
    }

    /** The file bytes of a multipart upload, or null. */
    public byte[] attachment() {
        return attachment;
    }

    public String remoteAddress() {
        return remoteAddress;
    }
}
