// Stand-in server of the app's backend, for tests and the start command: the data it holds.
package stub.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The server's data, in memory: tables of records seeded from the seed file, plus the open
 * sessions and the issued tokens. A record is a map from key to text; keys starting with a capital
 * letter are the XML element names the app reads, keys starting with a small letter stay on the
 * server (passwords, relations). The server calls every operation while holding this object's
 * lock.
 *
 * <p>Seed file: one record a line, {@code table: Key=value; Key=value}; blank lines and lines
 * starting with # are skipped; a value runs to the next ";" (so it cannot hold one).
 */
public final class State {

    public static final String SESSION_COOKIE = "SID";
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final int MAX_TOKENS = 10000;

    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> tokens = new LinkedHashMap<String, byte[]>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > MAX_TOKENS;
        }
    };
    private final SecureRandom random = new SecureRandom();
    private long lastId = 90000;

    /** An open session: its cookie id and the identity logged in (anonymous for GetSession). */
    public static final class Session {
        public final String id;
        public final String identityNo;
        public final boolean anonymous;
        /** Per-session values an operation keeps (e.g. the organization chosen). */
        public final Map<String, String> values = new HashMap<>();

        Session(String id, String identityNo, boolean anonymous) {
            this.id = id;
            this.identityNo = identityNo;
            this.anonymous = anonymous;
        }
    }

    public static State load(Path seed) throws IOException {
        State state = new State();
        int number = 0;
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            number++;
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            int colon = trimmed.indexOf(':');
            if (colon <= 0) {
                throw new IOException(seed + ":" + number + ": expected \"table: Key=value; ...\"");
            }
            Map<String, String> row = new LinkedHashMap<>();
            for (String field : trimmed.substring(colon + 1).split("(?<!\\\\);")) {
                if (field.isBlank()) {
                    continue;
                }
                int equals = field.indexOf('=');
                if (equals <= 0) {
                    throw new IOException(seed + ":" + number + ": expected Key=value, got \"" + field.trim() + "\"");
                }
                row.put(field.substring(0, equals).trim(), field.substring(equals + 1).trim().replace("\\;", ";"));
            }
            state.rows(trimmed.substring(0, colon).trim()).add(row);
        }
        return state;
    }

    // ---- tables

    /** The live list of a table's records (created empty when the table is new). */
    public List<Map<String, String>> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /** The first record whose key has this value (ignoring case), or null. */
    public Map<String, String> find(String table, String key, String value) {
        for (Map<String, String> row : rows(table)) {
            if (value != null && value.equalsIgnoreCase(row.get(key))) {
                return row;
            }
        }
        return null;
    }

    /** Every record whose key has this value (ignoring case). */
    public List<Map<String, String>> findAll(String table, String key, String value) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> row : rows(table)) {
            if (value != null && value.equalsIgnoreCase(row.get(key))) {
                found.add(row);
            }
        }
        return found;
    }

    public Map<String, String> insert(String table, Map<String, String> row) {
        Map<String, String> stored = new LinkedHashMap<>(row);
        rows(table).add(stored);
        return stored;
    }

    public boolean remove(String table, Map<String, String> row) {
        return rows(table).remove(row);
    }

    /** A new id: the prefix and the next number from 90001 on (seed ids stay below that). */
    public String newId(String prefix) {
        return prefix + (++lastId);
    }

    /** The Value of the "param" record with this Key, or "". */
    public String param(String key) {
        Map<String, String> row = find("param", "Key", key);
        return row == null ? "" : row.getOrDefault("Value", "");
    }

    /** The date the way the app reads dates (yyyy-MM-dd'T'HH:mm:ssZ). */
    public static String date(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(date);
    }

    public static String now() {
        return date(new Date());
    }

    // ---- sessions

    public Session openSession(String identityNo, boolean anonymous) {
        Session session = new Session(randomText(32), identityNo, anonymous);
        sessions.put(session.id, session);
        return session;
    }

    /** The session the request's cookie names, or null. */
    public Session session(SoapRequest request) {
        return sessions.get(request.sessionId());
    }

    public void closeSession(Session session) {
        sessions.remove(session.id);
    }

    /** The Set-Cookie value that hands a session to the app. */
    public static String cookieOf(Session session) {
        return SESSION_COOKIE + "=" + session.id + "; Path=/";
    }

    /** The "user" record of the request's session, or null when there is no session. */
    public Map<String, String> user(SoapRequest request) {
        Session session = session(request);
        return session == null ? null : find("user", "IdentityNo", session.identityNo);
    }

    // ---- tokens

    /** Issues a token and its session key (16 ASCII characters, an AES-128 key). */
    public String[] newToken() {
        String token = randomText(24);
        String key = randomText(16);
        tokens.put(token, key.getBytes(StandardCharsets.US_ASCII));
        return new String[]{token, key};
    }

    /** The session key of an issued token, or null. */
    public byte[] tokenKey(String token) {
        return tokens.get(token);
    }

    private String randomText(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            text.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return text.toString();
    }
}
