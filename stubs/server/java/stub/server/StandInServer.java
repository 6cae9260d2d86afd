// Stand-in server of the app's backend, for tests and the start command: HTTP, envelope, keys, dispatch.
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend the app talks to, on 127.0.0.1.
 *
 * <ul>
 * <li>{@code GET …/cit2011} answers the "cit2011" seed record as JSON ({"corbonecrm":1}).</li>
 * <li>{@code GET …/chart?chl=TEXT} answers the QR code of TEXT as a PNG ({@link MediaArea}).</li>
 * <li>{@code GET …/document/ID} answers the page of document ID as HTML ({@link SignUpArea}).</li>
 * <li>Every POST is a SOAP call (the path is not looked at). The text between {@code <Request>} and
 * {@code </Request>} is AES + Base64 ({@link Crypto}) under the master key, or, when the header
 * holds {@code <Token>T</Token>}, under the session key issued with token T by GetServerToken.
 * Operations outside {@link #NO_TOKEN} must come with a token. The answer is
 * {@code soapenv:Envelope/[soapenv:Header/Token,Pk]/soapenv:Body/Result}, Result encrypted under
 * the request's key, Pk (the new session key) as well.</li>
 * <li>A multipart/related upload carries the envelope in the part named by "start" and the file in
 * the other part.</li>
 * </ul>
 *
 * <p>Operations live in one class per area; each area's {@code register} puts its operations into
 * the map by wire name. Add a new area with one line in the constructor.
 */
public final class StandInServer {

    /** The master key the start and the tests give both the app and this server (16 bytes: AES-128). */
    public static final String DEFAULT_MASTER_KEY = "StandInMasterKey";

    /** The app's NetworkCommons.NoTokenServiceList: sent under the master key, without a token. */
    public static final Set<String> NO_TOKEN = Set.of("GetServerToken", "GetEnvironmentParameters",
            "GetLanguages", "GetGenders", "Login", "CheckSession", "ResetPasswordRequest", "ChangePassword",
            "CheckAccount", "VerifyTCKN", "GetDocument", "AddPersonUser", "GetCities", "GetTowns");

    private static final String ENVELOPE_START = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
            + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">";

    private final byte[] masterKey;
    private final State state;
    private final Map<String, Operation> operations = new HashMap<>();
    /** The names of the requests served, in order ("cit2011" and the SOAP operations). */
    public final List<String> served = new CopyOnWriteArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    /** A server with this master key and the seed file {@link #defaultSeed()}. */
    public StandInServer(String masterKey) throws IOException {
        this(masterKey, defaultSeed());
    }

    public StandInServer(String masterKey, Path seed) throws IOException {
        this.masterKey = masterKey.getBytes(StandardCharsets.UTF_8);
        this.state = State.load(seed);
        StartArea.register(operations);
        LoginArea.register(operations);
        PersonArea.register(operations);
        OrganizationArea.register(operations);
        DrawerArea.register(operations);
        AccountArea.register(operations);
        FeedArea.register(operations);
        ProfileArea.register(operations);
        ContactArea.register(operations);
        FormArea.register(operations);
        MediaArea.register(operations);
        ShopArea.register(operations);
        OrgPageArea.register(operations);
        GroupArea.register(operations);
        ConferenceArea.register(operations);
        SignUpArea.register(operations);
        LoginArea.refuseDemoWrites(operations);
    }

    /** System property stub.server.seed, else stubs/server/seed.txt under the working directory. */
    public static Path defaultSeed() {
        return Paths.get(System.getProperty("stub.server.seed", "stubs/server/seed.txt"));
    }

    /** Listens on 127.0.0.1:port (0 = any free port). */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:41234/. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public State state() {
        return state;
    }

    /** Arguments: [port (0 = any)] [master key] [seed file]. Prints the URL, then serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String key = args.length > 1 ? args[1] : DEFAULT_MASTER_KEY;
        Path seed = args.length > 2 ? Paths.get(args[2]) : defaultSeed();
        StandInServer server = new StandInServer(key, seed).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.url());
        System.out.flush();
    }

    // ---- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                if (path.endsWith("/cit2011")) {
                    served.add("cit2011");
                    send(exchange, 200, "application/json; charset=utf-8", serverChoice(), null);
                } else if (MediaArea.get(exchange) || SignUpArea.get(exchange, state) || OrgPageArea.get(exchange, state)) {
                    served.add(path.substring(path.lastIndexOf('/') + 1));
                } else {
                    send(exchange, 404, "text/plain; charset=utf-8", "No such resource: " + path, null);
                }
            } else if ("POST".equals(exchange.getRequestMethod())) {
                soap(exchange);
            } else {
                send(exchange, 405, "text/plain; charset=utf-8", "Method not allowed", null);
            }
        } catch (ProtocolException e) {
            log("refused: " + e.getMessage());
            send(exchange, 500, "text/plain; charset=utf-8", e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", "Stand-in server error: " + e, null);
        } finally {
            exchange.close();
        }
    }

    private String serverChoice() {
        StringBuilder json = new StringBuilder("{");
        synchronized (state) {
            for (Map<String, String> row : state.rows("cit2011")) {
                for (Map.Entry<String, String> field : row.entrySet()) {
                    if (json.length() > 1) {
                        json.append(',');
                    }
                    String value = field.getValue();
                    json.append('"').append(field.getKey()).append("\":")
                            .append(value.matches("-?\\d+") ? value : "\"" + value + "\"");
                }
            }
        }
        return json.append('}').toString();
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text, String setCookie)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (setCookie != null) {
            exchange.getResponseHeaders().set("Set-Cookie", setCookie);
        }
        exchange.sendResponseHeaders(status, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- SOAP

    /** A request the server cannot read (answered with HTTP 500, as a broken request would be). */
    static final class ProtocolException extends Exception {
        private static final long serialVersionUID = 1L;

        ProtocolException(String message) {
            super(message);
        }
    }

    private void soap(HttpExchange exchange) throws IOException, ProtocolException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] attachment = null;
        String envelope;
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            Multipart multipart = new Multipart(contentType, raw);
            envelope = multipart.envelope;
            attachment = multipart.file;
        } else {
            envelope = new String(raw, StandardCharsets.UTF_8);
        }

        int bodyAt = Math.max(envelope.indexOf("<soap:Body>"), 0);
        String header = envelope.substring(0, bodyAt);
        String token = header.contains("<Token>") ? new Xml(header).get("Token") : null;
        byte[] key = masterKey;
        if (token != null) {
            synchronized (state) {
                key = state.tokenKey(token);
            }
            if (key == null) {
                throw new ProtocolException("Unknown token " + token);
            }
        }

        int start = envelope.indexOf("<Request>");
        int end = envelope.lastIndexOf("</Request>");
        if (start < 0 || end < start) {
            throw new ProtocolException("No <Request> element in the envelope");
        }
        String plain = Crypto.decrypt(key, envelope.substring(start + "<Request>".length(), end));
        if (plain == null) {
            throw new ProtocolException("The request does not decrypt under the " + (token == null ? "master key" : "key of token " + token));
        }

        String name = operationName(plain, exchange.getRequestHeaders().getFirst("SOAPAction"));
        Xml serviceElement = new Xml(plain).element("crbn:" + name);
        SoapRequest request = new SoapRequest(name, serviceElement == null ? new Xml("") : serviceElement,
                exchange.getRequestHeaders().getFirst("Cookie"), token, attachment,
                exchange.getRemoteAddress().getAddress().getHostAddress());

        Reply reply;
        if (token == null && !NO_TOKEN.contains(name)) {
            reply = Reply.fail(request, "TN100", name + " needs a token from GetServerToken");
        } else {
            Operation operation = operations.get(name);
            synchronized (state) {
                reply = operation == null
                        ? Reply.fail(request, "STUB404", "The stand-in server does not implement " + name)
                        : operation.handle(request, state);
            }
        }
        served.add(name);
        log(name + (reply.isSuccess() ? " ok" : " failed " + reply.errorCode()));

        StringBuilder answer = new StringBuilder(ENVELOPE_START);
        if (reply.token() != null) {
            answer.append("<soapenv:Header>").append(Reply.element("Token", reply.token()))
                    .append("<Pk>").append(Crypto.encrypt(key, reply.tokenKey())).append("</Pk></soapenv:Header>");
        }
        answer.append("<soapenv:Body><Result>").append(Crypto.encrypt(key, reply.xml()))
                .append("</Result></soapenv:Body></soapenv:Envelope>");
        send(exchange, 200, "text/xml; charset=utf-8", answer.toString(), reply.setCookie());
    }

    /** The local name of the body's root element crbn:{Name}, else the last segment of SOAPAction. */
    private static String operationName(String plain, String soapAction) throws ProtocolException {
        int at = plain.indexOf("<crbn:");
        if (at >= 0) {
            int nameEnd = at + 6;
            while (nameEnd < plain.length() && Character.isLetterOrDigit(plain.charAt(nameEnd))) {
                nameEnd++;
            }
            return plain.substring(at + 6, nameEnd);
        }
        if (soapAction != null && !soapAction.isEmpty()) {
            String action = soapAction.replace("\"", "");
            return action.substring(action.lastIndexOf('/') + 1);
        }
        throw new ProtocolException("No operation name in the request");
    }

    private static void log(String line) {
        System.err.println("[stand-in server] " + line);
    }

    /** The parts of a multipart/related upload: the envelope (the "start" part) and the file. */
    private static final class Multipart {
        String envelope;
        byte[] file;

        Multipart(String contentType, byte[] raw) throws ProtocolException {
            String boundary = parameter(contentType, "boundary");
            String startId = parameter(contentType, "start");
            if (boundary == null) {
                throw new ProtocolException("Multipart request without boundary");
            }
            // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int at = text.indexOf(delimiter);
            while (at >= 0) {
                int partStart = at + delimiter.length();
                if (text.startsWith("--", partStart)) {
                    break;
                }
                int next = text.indexOf("\r\n" + delimiter, partStart);
                if (next < 0) {
                    break;
                }
                int headersEnd = text.indexOf("\r\n\r\n", partStart);
                String headers = text.substring(partStart, headersEnd);
                byte[] content = java.util.Arrays.copyOfRange(raw, headersEnd + 4, next);
                String contentId = headerValue(headers, "Content-ID");
                boolean isEnvelope = startId != null ? startId.equals(contentId)
                        : envelope == null && headers.toLowerCase().contains("text/xml");
                if (isEnvelope) {
                    envelope = new String(content, StandardCharsets.UTF_8);
                } else {
                    file = content;
                }
                at = next + 2;
            }
            if (envelope == null) {
                throw new ProtocolException("Multipart request without the envelope part");
            }
        }

        private static String parameter(String contentType, String name) {
            for (String part : contentType.split(";")) {
                String pair = part.trim();
                if (pair.toLowerCase().startsWith(name + "=")) {
                    return pair.substring(name.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static String headerValue(String headers, String name) {
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                    return line.substring(colon + 1).trim();
                }
            }
            return null;
        }
    }
}
