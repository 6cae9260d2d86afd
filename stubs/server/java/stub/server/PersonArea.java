// Stand-in server of the app's backend, for tests and the start command: person operations.
package stub.server;

import java.util.Map;

/**
 * GetPerson, IsTCKNRequired. Records: "user" (the capitalised keys are PersonInfoBasic elements).
 * GetPerson adds the badges of the session's connection with the person ({@link ContactArea#connectionBadges}).
 */
final class PersonArea {

    private PersonArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetPerson", PersonArea::getPerson);
        operations.put("IsTCKNRequired", PersonArea::isTcknRequired);
    }

    /** The person of IdentityNo, or of the session when IdentityNo is empty, as PersonInfo. */
    private static Reply getPerson(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String identityNo = request.get("IdentityNo").isEmpty() ? session.identityNo : request.get("IdentityNo");
        Map<String, String> person = state.find("user", "IdentityNo", identityNo);
        if (person == null) {
            return Reply.fail(request, "PR100", "No person with identity number " + identityNo);
        }
        return Reply.ok(request).raw("<PersonInfo>" + Reply.fields(person)
                + ContactArea.connectionBadges(state, session.identityNo, identityNo, request.get("ActionType")) + "</PersonInfo>");
    }

    /** Whether the person still lacks a national id (TCKN), with the names to prefill. */
    private static Reply isTcknRequired(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> person = state.find("user", "IdentityNo", request.get("IdentityNo"));
        if (person == null) {
            person = state.find("user", "IdentityNo", session.identityNo);
        }
        if (person == null) {
            return Reply.fail(request, "PR100", "No person with identity number " + request.get("IdentityNo"));
        }
        String tckn = person.getOrDefault("TCKN", "");
        return Reply.ok(request)
                .add("TCKNRequired", tckn.isEmpty())
                .add("TCKN", tckn)
                .add("FirstName", person.get("FirstName"))
                .add("LastName", person.get("LastName"))
                .add("BirthDate", person.get("BirthDate"));
    }
}
