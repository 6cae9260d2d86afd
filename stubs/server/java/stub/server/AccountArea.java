// Stand-in server of the app's backend, for tests and the start command: the forgot-password request and the national id update.
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ResetPasswordRequest, IsTCKNRequired, UpdateTCKN.
 *
 * <p>Records: "user" (userName, Email, TCKN name the account); each reset sent is added to
 * "passwordReset" (identity, account, AppID, Date).
 *
 * <p>Errors: AA102 no account with this e-mail address or national id (the forgot-password screen
 * counts it towards its lock); AP104 a national id that does not verify: another account holds it,
 * or the name given is not the person's (the update screen counts it towards its lock).
 */
final class AccountArea {

    private AccountArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("ResetPasswordRequest", AccountArea::resetPasswordRequest);
        operations.put("IsTCKNRequired", AccountArea::isTcknRequired);
        operations.put("UpdateTCKN", AccountArea::updateTckn);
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

    /** Whether the session's person still has to give a national id, with what is known of them. */
    private static Reply isTcknRequired(SoapRequest request, State state) {
        Map<String, String> user = state.user(request);
        if (user == null) {
            return Reply.noSession(request);
        }
        return Reply.ok(request).add("TCKNRequired", user.getOrDefault("TCKN", "").isEmpty())
                .add("TCKN", user.getOrDefault("TCKN", "")).add("FirstName", user.get("FirstName"))
                .add("LastName", user.get("LastName")).add("BirthDate", user.get("BirthDate"));
    }

    /** Verifies the national id against the person and stores it. */
    private static Reply updateTckn(SoapRequest request, State state) {
        Map<String, String> user = state.user(request);
        if (user == null) {
            return Reply.noSession(request);
        }
        Map<String, String> holder = account(state, request.get("TCKN"));
        if (holder != null && holder != user || !request.get("FirstName").equalsIgnoreCase(user.getOrDefault("FirstName", ""))
                || !request.get("LastName").equalsIgnoreCase(user.getOrDefault("LastName", ""))) {
            return Reply.fail(request, "AP104", "The national id could not be verified");
        }
        user.put("TCKN", request.get("TCKN"));
        return Reply.ok(request);
    }
}
