// Stand-in server of the app's backend, for tests and the start command: who is in which conference room, and the notifications about it.
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * UpdateConferenceParticipant, SendNotification.
 *
 * <p>Records: each status the conference screen reports is added to "conferenceParticipant"
 * (RoomName, IdentityNo, Type: VCCE / VCGE / VCPE entered the general / group / private room, VCL
 * left it; Date); each notification sent is added to "sentNotification" (from, to, Type,
 * ExtraActionParams with the receiver's @{receiver.getIdentityNo()} and @{receiver.getFullName()}
 * filled in, Date), one per receiver.
 */
final class ConferenceArea {

    private ConferenceArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("UpdateConferenceParticipant", ConferenceArea::updateConferenceParticipant);
        operations.put("SendNotification", ConferenceArea::sendNotification);
    }

    /** Records the participant's status in the room; Result tells whether the participant is a known person. */
    private static Reply updateConferenceParticipant(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> participant = new LinkedHashMap<>();
        participant.put("RoomName", request.get("RoomName"));
        participant.put("IdentityNo", request.get("IdentityNo"));
        participant.put("Type", request.get("Type"));
        participant.put("Date", State.now());
        state.insert("conferenceParticipant", participant);
        return Reply.ok(request).add("Result", state.find("user", "IdentityNo", request.get("IdentityNo")) != null);
    }

    /** Sends Type and ExtraActionParams from the session's person to each known person of the comma-separated IdentityNo. */
    private static Reply sendNotification(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        for (String to : request.get("IdentityNo").split(",")) {
            Map<String, String> receiver = state.find("user", "IdentityNo", to.trim());
            if (receiver == null) {
                continue;
            }
            Map<String, String> notification = new LinkedHashMap<>();
            notification.put("from", session.identityNo);
            notification.put("to", receiver.get("IdentityNo"));
            notification.put("Type", request.get("Type"));
            notification.put("ExtraActionParams", request.get("ExtraActionParams")
                    .replace("@{receiver.getIdentityNo()}", receiver.get("IdentityNo"))
                    .replace("@{receiver.getFullName()}", receiver.getOrDefault("FullName", "")));
            notification.put("Date", State.now());
            state.insert("sentNotification", notification);
        }
        return Reply.ok(request);
    }
}
