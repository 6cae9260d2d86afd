// Stand-in server of the app's backend, for tests and the start command: contacts, invitations and the messages home.
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GetContacts, SearchContacts, InviteContact, AcceptInvitation, CancelInvitation, RecallInvitation,
 * RemoveContact, GetBadges, GetIdentityFeedsSummary; {@link #connectionBadges} adds the badges of a
 * connection to GetPerson's PersonInfo.
 *
 * <p>Records: "contact" (identity, contact, badge): one per side, so a contact of both sides is two
 * records; "invitation" (from, to, badge, organization): pending until accepted (both sides become
 * contacts), cancelled by the invited side or recalled by the inviting side (gone either way);
 * "summary" (identity, contact; Text, Date, UnreadCount, IsPost): a conversation on the messages
 * home. People are the "user" records; badges the "badge" records (BadgeID …; owner).
 */
final class ContactArea {

    /** Enums.ConnectionType ids, sent as ActionType. */
    private static final String MY_CONNECTION = "1";
    private static final String INCOMING_INVITATION = "2";
    private static final String OUTGOING_INVITATION = "3";

    private ContactArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetContacts", ContactArea::getContacts);
        operations.put("SearchContacts", ContactArea::searchContacts);
        operations.put("InviteContact", ContactArea::inviteContact);
        operations.put("AcceptInvitation", ContactArea::acceptInvitation);
        operations.put("CancelInvitation", ContactArea::cancelInvitation);
        operations.put("RecallInvitation", ContactArea::recallInvitation);
        operations.put("RemoveContact", ContactArea::removeContact);
        operations.put("GetBadges", ContactArea::getBadges);
        operations.put("GetIdentityFeedsSummary", ContactArea::getIdentityFeedsSummary);
    }

    /**
     * IdentityNo's contacts (filter ActionType 1), the people who invited it (2) or whom it invited (3),
     * as PersonInfoBasic items.
     */
    private static Reply getContacts(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String identityNo = request.get("IdentityNo").isEmpty() ? session.identityNo : request.get("IdentityNo");
        List<Map<String, String>> persons = new ArrayList<>();
        switch (request.filters().getOrDefault("ActionType", MY_CONNECTION)) {
            case INCOMING_INVITATION:
                for (Map<String, String> invitation : state.findAll("invitation", "to", identityNo)) {
                    addPerson(state, persons, invitation.get("from"));
                }
                break;
            case OUTGOING_INVITATION:
                for (Map<String, String> invitation : state.findAll("invitation", "from", identityNo)) {
                    addPerson(state, persons, invitation.get("to"));
                }
                break;
            default:
                for (Map<String, String> contact : state.findAll("contact", "identity", identityNo)) {
                    addPerson(state, persons, contact.get("contact"));
                }
        }
        return Reply.ok(request).rows("IdentityInfoBasicList", "PersonInfoBasic", persons);
    }

    /** People of the IdentityType filter whose FullName holds the FullName filter, ignoring case; Offset and Limit page them. */
    private static Reply searchContacts(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> filters = request.filters();
        String text = filters.getOrDefault("FullName", "").toLowerCase();
        int offset = Integer.parseInt(filters.getOrDefault("Offset", "0"));
        int limit = Integer.parseInt(filters.getOrDefault("Limit", "20"));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> user : state.rows("user")) {
            if (filters.getOrDefault("IdentityType", "P").equalsIgnoreCase(user.getOrDefault("IdentityType", ""))
                    && !user.get("IdentityNo").equalsIgnoreCase(session.identityNo)
                    && user.getOrDefault("FullName", "").toLowerCase().contains(text)) {
                found.add(user);
            }
        }
        List<Map<String, String>> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        return Reply.ok(request).rows("IdentityInfoBasicList", "PersonInfoBasic", page);
    }

    /** The session's person invites IdentityNo with BadgeID (of BadgeOrganizationID). */
    private static Reply inviteContact(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String identityNo = request.get("IdentityNo");
        if (state.find("user", "IdentityNo", identityNo) == null) {
            return Reply.fail(request, "CN100", "No person with identity number " + identityNo);
        }
        if (contactOf(state, session.identityNo, identityNo) != null) {
            return Reply.fail(request, "CN101", identityNo + " is already a contact");
        }
        if (invitation(state, session.identityNo, identityNo) != null || invitation(state, identityNo, session.identityNo) != null) {
            return Reply.fail(request, "CN102", "An invitation between you and " + identityNo + " is pending");
        }
        Map<String, String> invitation = new LinkedHashMap<>();
        invitation.put("from", session.identityNo);
        invitation.put("to", identityNo);
        invitation.put("badge", request.get("BadgeID"));
        invitation.put("organization", request.get("BadgeOrganizationID"));
        state.insert("invitation", invitation);
        return Reply.ok(request);
    }

    /** The session's person accepts IdentityNo's invitation: both become contacts with its badge. */
    private static Reply acceptInvitation(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> invitation = invitation(state, request.get("IdentityNo"), session.identityNo);
        if (invitation == null) {
            return noInvitation(request);
        }
        state.remove("invitation", invitation);
        addContact(state, invitation.get("from"), invitation.get("to"), invitation.get("badge"));
        addContact(state, invitation.get("to"), invitation.get("from"), invitation.get("badge"));
        return Reply.ok(request);
    }

    /** The session's person turns down IdentityNo's invitation. */
    private static Reply cancelInvitation(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> invitation = invitation(state, request.get("IdentityNo"), session.identityNo);
        if (invitation == null) {
            return noInvitation(request);
        }
        state.remove("invitation", invitation);
        return Reply.ok(request);
    }

    /** The session's person takes back its invitation to IdentityNo. */
    private static Reply recallInvitation(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> invitation = invitation(state, session.identityNo, request.get("IdentityNo"));
        if (invitation == null) {
            return noInvitation(request);
        }
        state.remove("invitation", invitation);
        return Reply.ok(request);
    }

    /** The session's person and IdentityNo stop being contacts (both sides). */
    private static Reply removeContact(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String identityNo = request.get("IdentityNo");
        Map<String, String> mine = contactOf(state, session.identityNo, identityNo);
        if (mine == null) {
            return Reply.fail(request, "CN104", identityNo + " is not a contact");
        }
        state.remove("contact", mine);
        Map<String, String> theirs = contactOf(state, identityNo, session.identityNo);
        if (theirs != null) {
            state.remove("contact", theirs);
        }
        return Reply.ok(request);
    }

    /** The badges the session's person holds (owned), to invite with. */
    private static Reply getBadges(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> owned = new ArrayList<>();
        for (Map<String, String> badge : state.findAll("badge", "owner", session.identityNo)) {
            if ("owned".equals(badge.getOrDefault("state", "owned"))) {
                owned.add(badge);
            }
        }
        return Reply.ok(request).rows("Badges", "Badge", owned);
    }

    /** The session's conversations: one SummaryItem per "summary" record, the contact as its person. */
    private static Reply getIdentityFeedsSummary(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        StringBuilder items = new StringBuilder();
        for (Map<String, String> summary : state.findAll("summary", "identity", session.identityNo)) {
            Map<String, String> contact = state.find("user", "IdentityNo", summary.get("contact"));
            items.append("<SummaryItem>").append(Reply.fields(summary));
            if (contact != null) {
                items.append(Reply.rowXml("PersonInfoBasic", contact)).append(Reply.rowXml("Contact", contact));
            }
            items.append("</SummaryItem>");
        }
        return Reply.ok(request).raw("<SummaryItems>" + items + "</SummaryItems>");
    }

    /**
     * The Badges element of GetPerson's PersonInfo: the badges that join the session's person and
     * identityNo by connectionType (ActionType): their contact, the invitation from identityNo
     * (incoming) or to it (outgoing); "" when none.
     */
    static String connectionBadges(State state, String sessionIdentityNo, String identityNo, String connectionType) {
        Map<String, String> link;
        if (INCOMING_INVITATION.equals(connectionType)) {
            link = invitation(state, identityNo, sessionIdentityNo);
        } else if (OUTGOING_INVITATION.equals(connectionType)) {
            link = invitation(state, sessionIdentityNo, identityNo);
        } else {
            link = contactOf(state, sessionIdentityNo, identityNo);
        }
        Map<String, String> badge = link == null ? null : state.find("badge", "BadgeID", link.get("badge"));
        return badge == null ? "" : Reply.rowsXml("Badges", "Badge", List.of(badge));
    }

    private static void addPerson(State state, List<Map<String, String>> persons, String identityNo) {
        Map<String, String> person = state.find("user", "IdentityNo", identityNo);
        if (person != null) {
            persons.add(person);
        }
    }

    private static void addContact(State state, String identityNo, String contact, String badge) {
        if (contactOf(state, identityNo, contact) == null) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("identity", identityNo);
            row.put("contact", contact);
            row.put("badge", badge);
            state.insert("contact", row);
        }
    }

    private static Map<String, String> contactOf(State state, String identityNo, String contact) {
        for (Map<String, String> row : state.findAll("contact", "identity", identityNo)) {
            if (contact.equalsIgnoreCase(row.get("contact"))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, String> invitation(State state, String from, String to) {
        for (Map<String, String> row : state.findAll("invitation", "from", from)) {
            if (to.equalsIgnoreCase(row.get("to"))) {
                return row;
            }
        }
        return null;
    }

    private static Reply noInvitation(SoapRequest request) {
        return Reply.fail(request, "CN103", "No pending invitation between you and " + request.get("IdentityNo"));
    }
}
