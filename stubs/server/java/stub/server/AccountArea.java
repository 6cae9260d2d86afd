// Stand-in server of the app's backend, for tests and the start command: the forgot-password request.
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ResetPasswordRequest.
 *
 * <p>Records: "user" (userName, Email, TCKN name the account); each reset sent is added to
 * "passwordReset" (identity, account, AppID, Date).
 *
 * <p>Errors: AA102 no account with this e-mail address or national id (the forgot-password screen
 * counts it towards its lock).
 */
final class AccountArea {

    private AccountArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("ResetPasswordRequest", AccountArea::resetPasswordRequest);
    }

    /** The account by its user name, e-mail address or national id, or null. */
    static Map<String, String> account(State state, String account) {
        if (account.isEmpty()) {
            return null;
        }
        for (Map<String, String> row : state.rows("user")) {
            if (!"true".equals(row.get("anonymous")) && (account.equalsIgnoreCase(row.get("userName"))
                    || account.equalsIgnoreCase(row.get("Email")) || account.equals(row.get("TCKN")))) {
                return row;
            }
        }
        return null;
    }

    /** Sends (records) a reset for the account; the answer's ErrorDescription is the message shown. */
    private static Reply resetPasswordRequest(SoapRequest request, State state) {
        Map<String, String> user = account(state, request.get("Account"));
        if (user == null) {
            return Reply.fail(request, "AA102", "No account with this e-mail address or national id");
        }
        Map<String, String> reset = new LinkedHashMap<>();
        reset.put("identity", user.get("IdentityNo"));
        reset.put("account", request.get("Account"));
        reset.put("AppID", request.get("AppID"));
        reset.put("Date", State.now());
        state.insert("passwordReset", reset);
        return Reply.ok(request).add("ErrorDescription",
                "Password reset instructions have been sent to " + user.getOrDefault("Email", request.get("Account")));
    }
}
