// Stand-in server of the app's backend, for tests and the start command: signing up a new account.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * CheckAccount, VerifyTCKN, AddPersonUser; and {@code GET …/document/{DocumentID}}: the document's
 * page as HTML (a "documentPage" record: DocumentID, title, text), which a "document" record's
 * DocumentLink may point at. (GetDocument is ProfileArea's, the genders FormArea's; the form asks
 * no other list.)
 *
 * <p>AddPersonUser adds a "user" record (userName = Email, password, a new IdentityNo …) that
 * LoginArea logs in.
 *
 * <p>Errors: AP101 an account with this e-mail address exists (the message is a format whose %s the
 * app fills with the address); AP104 the national id is another account's.
 */
final class SignUpArea {

    private SignUpArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("CheckAccount", (request, state) -> taken(request, state, request.get("Account")));
        operations.put("VerifyTCKN", SignUpArea::verifyTckn);
        operations.put("AddPersonUser", SignUpArea::addPersonUser);
    }

    /** AP101 when the address is an account's, else success. */
    private static Reply taken(SoapRequest request, State state, String email) {
        if (AccountArea.account(state, email) != null) {
            return Reply.fail(request, "AP101", "An account with %s exists already");
        }
        return Reply.ok(request);
    }

    private static Reply verifyTckn(SoapRequest request, State state) {
        if (AccountArea.account(state, request.get("TCKN")) != null) {
            return Reply.fail(request, "AP104", "The national id could not be verified");
        }
        return Reply.ok(request);
    }

    private static Reply addPersonUser(SoapRequest request, State state) {
        Xml info = request.element("UserPersonInfo");
        Reply refused = taken(request, state, info == null ? "" : info.get("Email"));
        if (info == null || !refused.isSuccess()) {
            return refused;
        }
        Map<String, String> user = new LinkedHashMap<>();
        user.put("userName", info.get("Email"));
        user.put("password", info.get("Password"));
        user.put("IdentityNo", state.newId("P"));
        user.put("IdentityType", "P");
        user.put("FirstName", info.get("FirstName"));
        user.put("LastName", info.get("LastName"));
        user.put("FullName", info.get("FirstName") + " " + info.get("LastName"));
        for (String field : new String[]{"Email", "Phone", "BirthDate", "TCKN", "Gender", "KvkkAccepted", "ShortCode"}) {
            user.put(field, info.get(field));
        }
        user.put("demo", "false");
        state.insert("user", user);
        return Reply.ok(request);
    }

    /** Answers the GET requests of this area; false when the path is not one of them. */
    static boolean get(HttpExchange exchange, State state) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int at = path.lastIndexOf("/document/");
        if (at < 0) {
            return false;
        }
        Map<String, String> page;
        synchronized (state) {
            page = state.find("documentPage", "DocumentID", path.substring(at + "/document/".length()));
        }
        String html = page == null ? "<html><body>No such document</body></html>"
                : "<html><head><title>" + page.get("title") + "</title></head><body><h1>" + page.get("title")
                + "</h1><p>" + page.get("text") + "</p></body></html>";
        MediaArea.send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
