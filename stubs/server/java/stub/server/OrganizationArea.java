// Stand-in server of the app's backend, for tests and the start command: organizations and badges.
package stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * GetUserFirms, GetBadgesForOrganization, GetOrganizationsForBadges, GetOrganizationEnvironment,
 * GetUITabs, GetOrganizationNotification.
 *
 * <p>Records: "organization" (OrganizationInfo / OrganizationInfoBasic elements, IdentityNo the
 * id); "firm" (identity, organization): the organizations a person works for; "badge" (BadgeID,
 * TypeID, OrganizationID, Name, Title …; owner = identity holding it, state = owned (default),
 * incoming or outgoing); "badgeOrganization" (badge, organization): the organizations a badge opens;
 * "environment" (organization; OrganizationEnvironment elements such as ProfileLookupRowID);
 * "tab" (organization; Tab elements); "notification" (organization; OrganizationService
 * elements); "feed" (identity, read) counts towards TotalUnreadMessageCount.
 */
final class OrganizationArea {

    private OrganizationArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetUserFirms", OrganizationArea::getUserFirms);
        operations.put("GetBadgesForOrganization", OrganizationArea::getBadgesForOrganization);
        operations.put("GetOrganizationsForBadges", OrganizationArea::getOrganizationsForBadges);
        operations.put("GetOrganizationEnvironment", OrganizationArea::getOrganizationEnvironment);
        operations.put("GetUITabs", OrganizationArea::getUiTabs);
        operations.put("GetOrganizationNotification", OrganizationArea::getOrganizationNotification);
    }

    /** The organizations the session's person works for. */
    private static Reply getUserFirms(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> firms = organizationsOf(state, state.findAll("firm", "identity", session.identityNo));
        return Reply.ok(request).rows("IdentityInfoBasicList", "OrganizationInfoBasic", firms);
    }

    /** The badges of MyOrganizationID, or of the session's person, by state. */
    private static Reply getBadgesForOrganization(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String owner = request.get("MyOrganizationID").isEmpty() ? session.identityNo : request.get("MyOrganizationID");
        List<Map<String, String>> owned = new ArrayList<>();
        List<Map<String, String>> incoming = new ArrayList<>();
        List<Map<String, String>> outgoing = new ArrayList<>();
        for (Map<String, String> badge : state.findAll("badge", "owner", owner)) {
            String badgeState = badge.getOrDefault("state", "owned");
            (badgeState.equals("incoming") ? incoming : badgeState.equals("outgoing") ? outgoing : owned).add(badge);
        }
        return Reply.ok(request)
                .raw("<Owned>" + Reply.rowsXml("Badges", "Badge", owned) + "</Owned>")
                .raw("<Incoming>" + Reply.rowsXml("Badges", "Badge", incoming) + "</Incoming>")
                .raw("<Outgoing>" + Reply.rowsXml("Badges", "Badge", outgoing) + "</Outgoing>");
    }

    /** The organizations BadgeID opens. */
    private static Reply getOrganizationsForBadges(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> organizations =
                organizationsOf(state, state.findAll("badgeOrganization", "badge", request.get("BadgeID")));
        return Reply.ok(request).rows("IdentityInfoBasicList", "OrganizationInfoBasic", organizations);
    }

    /** OrganizationID's environment: its OrganizationInfo, unread count, tabs; kept as the session's organization. */
    private static Reply getOrganizationEnvironment(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String organizationId = request.get("OrganizationID");
        Map<String, String> organization = state.find("organization", "IdentityNo", organizationId);
        if (organization == null) {
            return Reply.fail(request, "OR100", "No organization " + organizationId);
        }
        session.values.put("organization", organizationId);
        Map<String, String> environment = state.find("environment", "organization", organizationId);
        List<Map<String, String>> tabs = state.findAll("tab", "organization", organizationId);
        return Reply.ok(request).raw("<Environment>"
                + Reply.rowXml("OrganizationInfo", organization)
                + (environment == null ? "" : Reply.fields(environment))
                + Reply.element("TotalUnreadMessageCount", String.valueOf(unreadCount(state, session.identityNo)))
                + (tabs.isEmpty() ? "" : Reply.rowsXml("Tabs", "Tab", tabs))
                + "</Environment>");
    }

    /** The tabs of MyOrganizationID (or of the session's organization). */
    private static Reply getUiTabs(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String organizationId = request.get("MyOrganizationID").isEmpty()
                ? session.values.get("organization") : request.get("MyOrganizationID");
        return Reply.ok(request).rows("Tabs", "Tab", state.findAll("tab", "organization", organizationId));
    }

    /** The notification service of OrganizationID as ActionService, when it has one. */
    private static Reply getOrganizationNotification(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> service = state.find("notification", "organization", request.get("OrganizationID"));
        Reply reply = Reply.ok(request);
        return service == null ? reply : reply.row("ActionService", service);
    }

    /** The "organization" records that the links' "organization" keys name. */
    private static List<Map<String, String>> organizationsOf(State state, List<Map<String, String>> links) {
        List<Map<String, String>> organizations = new ArrayList<>();
        for (Map<String, String> link : links) {
            Map<String, String> organization = state.find("organization", "IdentityNo", link.get("organization"));
            if (organization != null) {
                organizations.add(organization);
            }
        }
        return organizations;
    }

    /** The person's "feed" records not marked read=true. */
    static int unreadCount(State state, String identityNo) {
        int unread = 0;
        for (Map<String, String> feed : state.findAll("feed", "identity", identityNo)) {
            if (!"true".equals(feed.get("read"))) {
                unread++;
            }
        }
        return unread;
    }
}
