// Stand-in server of the app's backend, for tests and the start command: start and session operations.
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GetServerToken, GetEnvironmentParameters, CheckSession, GetSession.
 *
 * <p>Records: "param" (Key, Value[, appId]) are the environment parameters.
 */
final class StartArea {

    private StartArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetServerToken", StartArea::getServerToken);
        operations.put("GetEnvironmentParameters", StartArea::getEnvironmentParameters);
        operations.put("CheckSession", StartArea::checkSession);
        operations.put("GetSession", StartArea::getSession);
    }

    /** A new token and its session key; the key of the next request. */
    private static Reply getServerToken(SoapRequest request, State state) {
        String[] token = state.newToken();
        return Reply.ok(request).serverToken(token[0], token[1]);
    }

    /** The "param" records, those bound to another app (appId) left out. */
    private static Reply getEnvironmentParameters(SoapRequest request, State state) {
        String appId = request.get("AppID");
        List<Map<String, String>> parameters = new ArrayList<>();
        for (Map<String, String> row : state.rows("param")) {
            if (!row.containsKey("appId") || row.get("appId").equalsIgnoreCase(appId)) {
                parameters.add(row);
            }
        }
        return Reply.ok(request).rows("Parameters", "Parameter", parameters);
    }

    /** SessionAlive: whether the cookie names an open session; IdentityNo of that session. */
    private static Reply checkSession(SoapRequest request, State state) {
        State.Session session = state.session(request);
        return Reply.ok(request)
                .add("IdentityNo", session == null ? null : session.identityNo)
                .add("SessionAlive", session != null);
    }

    /** An anonymous session: a new identity without account, handed over with the cookie. */
    private static Reply getSession(SoapRequest request, State state) {
        Map<String, String> guest = new LinkedHashMap<>();
        guest.put("IdentityNo", state.newId("A"));
        guest.put("IdentityType", "P");
        guest.put("anonymous", "true");
        guest = state.insert("user", guest);
        State.Session session = state.openSession(guest.get("IdentityNo"), true);
        return Reply.ok(request).add("IdentityNo", session.identityNo).cookie(State.cookieOf(session));
    }
}
