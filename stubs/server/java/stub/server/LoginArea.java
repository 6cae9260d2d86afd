// Stand-in server of the app's backend, for tests and the start command: log in and log out.
package stub.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Login, Logout; a demo session's writes to an account are answered CR107.
 *
 * <p>Records: "user" (userName, password, IdentityNo, TCKN, Email …; demo=true for a demo
 * account, mustChangePassword=true to refuse with L101); each attempt is added to "loginAttempt"
 * (identity, success, Agent, IP, Date).
 *
 * <p>Login errors as the login screens count them: L102 no such account, L100 wrong password
 * (both count towards the lock), L101 the password must be changed first (with IdentityNo).
 */
final class LoginArea {

    private LoginArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("Login", LoginArea::login);
        operations.put("Logout", LoginArea::logout);
    }

    /** The operations writing to an account that the demo tabs call (showroom, account). */
    private static final List<String> ACCOUNT_WRITES = List.of("EditPerson", "UploadPhoto", "DeletePhoto",
            "SetPrivacySettings", "AddProductToShoppingCart", "EditProductInShoppingCart", "Review",
            "ServicePaymentTransaction");

    /**
     * A demo user's session calling an operation that writes to an account is answered CR107 (a
     * registered account is needed); the server registers this after every area.
     */
    static void refuseDemoWrites(Map<String, Operation> operations) {
        for (String name : ACCOUNT_WRITES) {
            Operation write = operations.get(name);
            operations.put(name, (request, state) -> {
                Map<String, String> user = state.user(request);
                return user != null && "true".equals(user.get("demo"))
                        ? Reply.fail(request, "CR107", "Sign up to use this") : write.handle(request, state);
            });
        }
    }

    private static Reply login(SoapRequest request, State state) {
        String userName = request.get("UserName");
        Map<String, String> user = null;
        for (Map<String, String> row : state.rows("user")) {
            if (!"true".equals(row.get("anonymous")) && !userName.isEmpty()
                    && (userName.equalsIgnoreCase(row.get("userName")) || userName.equalsIgnoreCase(row.get("Email"))
                    || userName.equals(row.get("TCKN")))) {
                user = row;
                break;
            }
        }
        if (user == null) {
            return Reply.fail(request, "L102", "No account with this user name");
        }
        boolean passwordOk = request.get("Password").equals(user.get("password"));
        recordAttempt(state, request, user.get("IdentityNo"), passwordOk);
        if (!passwordOk) {
            return Reply.fail(request, "L100", "Wrong user name or password");
        }
        if ("true".equals(user.get("mustChangePassword"))) {
            return Reply.fail(request, "L101", "The password has to be changed before logging in")
                    .add("IdentityNo", user.get("IdentityNo"));
        }
        if (!request.get("TokenID").isEmpty()) {
            user.put("deviceToken", request.get("TokenID"));
        }
        State.Session session = state.openSession(user.get("IdentityNo"), false);
        return Reply.ok(request)
                .add("IdentityNo", user.get("IdentityNo"))
                .add("DemoAccount", "true".equals(user.get("demo")))
                .cookie(State.cookieOf(session));
    }

    private static void recordAttempt(State state, SoapRequest request, String identityNo, boolean success) {
        Map<String, String> attempt = new LinkedHashMap<>();
        attempt.put("identity", identityNo);
        attempt.put("success", String.valueOf(success));
        attempt.put("Agent", request.get("Agent"));
        attempt.put("IP", request.remoteAddress());
        attempt.put("Date", State.now());
        state.insert("loginAttempt", attempt);
    }

    /** Closes the cookie's session, if any, and clears the cookie. */
    private static Reply logout(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session != null) {
            state.closeSession(session);
        }
        return Reply.ok(request).cookie(State.SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }
}
