// Stand-in server of the app's backend, for tests and the start command: groups, their events and calendar, chat walls.
package stub.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * GetGroups, SearchGroups, GetGroupDetail, JoinGroup, LeaveGroup, OpenGroup, EditGroup, CloseGroup,
 * ChangeNotificationStatus, GetGroupMembers, GetGroupEvents, AddGroupEvent, EditGroupEvent,
 * GetGroupCalendarView, GetWallPosts, SearchWallPosts, SendWallPost, SendWallPostWithMedia.
 *
 * <p>Records: "group" (GroupID, GroupName, GroupProfile, GroupOrganizationId, CreationDate …;
 * owner = identity, privacy / privacyDesc = GroupPrivacy parameter (1 public: found by search, 2
 * members only), acceptance / acceptanceDesc = GroupNeedAcceptance parameter (1: a join waits for
 * the owner)); "groupMember" (group, identity, notify, state = member (default) or pending);
 * "groupEvent" (GroupEventID, GroupID, Title, Description, StartDate, EndDate); "wallPost" (wall =
 * group:{GroupID} or chat:{identity}|{identity} (sorted), owner = identity; WallPostKey, WallPost,
 * Date, KnoadUnitTypeID, FileTitle, FileUrl): in the order they were written, the newest last. A
 * posted file comes back in FileUrl as a data: URL holding its bytes.
 */
final class GroupArea {

    private static final String PUBLIC = "1";
    private static final String NEEDS_ACCEPTANCE = "1";

    private GroupArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetGroups", GroupArea::getGroups);
        operations.put("SearchGroups", GroupArea::searchGroups);
        operations.put("GetGroupDetail", GroupArea::getGroupDetail);
        operations.put("JoinGroup", GroupArea::joinGroup);
        operations.put("LeaveGroup", GroupArea::leaveGroup);
        operations.put("OpenGroup", GroupArea::openGroup);
        operations.put("EditGroup", GroupArea::editGroup);
        operations.put("CloseGroup", GroupArea::closeGroup);
        operations.put("ChangeNotificationStatus", GroupArea::changeNotificationStatus);
        operations.put("GetGroupMembers", GroupArea::getGroupMembers);
        operations.put("GetGroupEvents", GroupArea::getGroupEvents);
        operations.put("AddGroupEvent", GroupArea::addGroupEvent);
        operations.put("EditGroupEvent", GroupArea::editGroupEvent);
        operations.put("GetGroupCalendarView", GroupArea::getGroupCalendarView);
        operations.put("GetWallPosts", GroupArea::getWallPosts);
        operations.put("SearchWallPosts", GroupArea::searchWallPosts);
        operations.put("SendWallPost", GroupArea::sendWallPost);
        operations.put("SendWallPostWithMedia", GroupArea::sendWallPostWithMedia);
    }

    // ---- groups

    /** The groups IdentityNo is a member of. */
    private static Reply getGroups(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        StringBuilder groups = new StringBuilder();
        for (Map<String, String> member : state.findAll("groupMember", "identity", request.get("IdentityNo"))) {
            Map<String, String> group = state.find("group", "GroupID", member.get("group"));
            if (group != null && isMember(member)) {
                groups.append(groupXml("GroupInfoBasic", state, group, session.identityNo));
            }
        }
        return Reply.ok(request).raw("<Groups>" + groups + "</Groups>");
    }

    /** Public groups and the session's own, by name, from Offset, at most Limit. */
    private static Reply searchGroups(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> group : state.rows("group")) {
            if (PUBLIC.equals(group.get("privacy")) || membership(state, group.get("GroupID"), session.identityNo) != null) {
                found.add(group);
            }
        }
        found.sort(Comparator.comparing(group -> group.getOrDefault("GroupName", "")));
        StringBuilder groups = new StringBuilder();
        for (Map<String, String> group : page(found, request.get("Offset"), request.get("Limit"))) {
            groups.append(groupXml("GroupInfoBasic", state, group, session.identityNo));
        }
        return Reply.ok(request).raw("<Groups>" + groups + "</Groups>");
    }

    private static Reply getGroupDetail(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> group = state.find("group", "GroupID", request.get("GroupID"));
        if (group == null) {
            return noGroup(request);
        }
        return Reply.ok(request).raw(groupXml("GroupInfo", state, group, session.identityNo));
    }

    /** Makes the session's person a member; a group that needs acceptance keeps the request pending. */
    private static Reply joinGroup(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> group = state.find("group", "GroupID", request.get("GroupID"));
        if (group == null) {
            return noGroup(request);
        }
        if (membership(state, group.get("GroupID"), session.identityNo) != null) {
            return Reply.fail(request, "GR102", "Already a member of " + group.get("GroupName"));
        }
        state.insert("groupMember", Map.of("group", group.get("GroupID"), "identity", session.identityNo, "notify", "true",
                "state", NEEDS_ACCEPTANCE.equals(group.get("acceptance")) ? "pending" : "member"));
        return Reply.ok(request);
    }

    /** Ends the session's membership; the owner cannot leave the group. */
    private static Reply leaveGroup(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> group = state.find("group", "GroupID", request.get("GroupID"));
        if (group == null) {
            return noGroup(request);
        }
        if (session.identityNo.equalsIgnoreCase(group.get("owner"))) {
            return Reply.fail(request, "GR103", "The owner cannot leave the group; close it instead");
        }
        Map<String, String> member = membership(state, group.get("GroupID"), session.identityNo);
        if (member == null) {
            return Reply.fail(request, "GR104", "Not a member of " + group.get("GroupName"));
        }
        state.remove("groupMember", member);
        return Reply.ok(request);
    }

    /** A new group of the session's person in OrganizationID, its owner its first member. */
    private static Reply openGroup(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        if (request.get("GroupName").isEmpty()) {
            return Reply.fail(request, "GR105", "A group needs a name");
        }
        String groupId = state.newId("G");
        Map<String, String> group = new java.util.LinkedHashMap<>();
        group.put("GroupID", groupId);
        group.put("GroupName", request.get("GroupName"));
        group.put("GroupProfile", request.get("GroupProfile"));
        group.put("GroupOrganizationId", request.get("OrganizationID"));
        group.put("CreationDate", State.now());
        group.put("owner", session.identityNo);
        setParameters(state, group, request);
        state.insert("group", group);
        state.insert("groupMember", Map.of("group", groupId, "identity", session.identityNo, "notify", "true", "state", "member"));
        return Reply.ok(request);
    }

    /** Changes name, profile and parameters; only the owner may. */
    private static Reply editGroup(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> group = ownGroup(request, state, session);
        if (group == null) {
            return notOwner(request);
        }
        if (request.get("GroupName").isEmpty()) {
            return Reply.fail(request, "GR105", "A group needs a name");
        }
        group.put("GroupName", request.get("GroupName"));
        group.put("GroupProfile", request.get("GroupProfile"));
        setParameters(state, group, request);
        return Reply.ok(request);
    }

    /** Removes the group with its members, events and wall; only the owner may. */
    private static Reply closeGroup(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> group = ownGroup(request, state, session);
        if (group == null) {
            return notOwner(request);
        }
        String groupId = group.get("GroupID");
        state.rows("groupMember").removeIf(row -> groupId.equalsIgnoreCase(row.get("group")));
        state.rows("groupEvent").removeIf(row -> groupId.equalsIgnoreCase(row.get("GroupID")));
        state.rows("wallPost").removeIf(row -> ("group:" + groupId).equalsIgnoreCase(row.get("wall")));
        state.remove("group", group);
        return Reply.ok(request);
    }

    /** Notify of the session's membership of GroupID, or of its chat with IdentityNo. */
    private static Reply changeNotificationStatus(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String notify = String.valueOf(Boolean.parseBoolean(request.get("Notify")));
        if (!request.get("GroupID").isEmpty()) {
            Map<String, String> member = membership(state, request.get("GroupID"), session.identityNo);
            if (member == null) {
                return Reply.fail(request, "GR104", "Not a member of " + request.get("GroupID"));
            }
            member.put("notify", notify);
            return Reply.ok(request);
        }
        String wall = wallOf(request, session);
        Map<String, String> setting = null;
        for (Map<String, String> row : state.findAll("chatNotify", "wall", wall)) {
            if (session.identityNo.equalsIgnoreCase(row.get("identity"))) {
                setting = row;
            }
        }
        if (setting == null) {
            setting = state.insert("chatNotify", Map.of("wall", wall, "identity", session.identityNo));
        }
        setting.put("notify", notify);
        return Reply.ok(request);
    }

    /** The members (MemberType 1) or pending requests of GroupID whose name holds SearchString, paged. */
    private static Reply getGroupMembers(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        boolean members = !"2".equals(request.get("MemberType"));
        String search = request.get("SearchString").toLowerCase();
        List<Map<String, String>> persons = new ArrayList<>();
        for (Map<String, String> member : state.findAll("groupMember", "group", request.get("GroupID"))) {
            Map<String, String> person = state.find("user", "IdentityNo", member.get("identity"));
            if (person != null && isMember(member) == members
                    && person.getOrDefault("FullName", "").toLowerCase().contains(search)) {
                persons.add(person);
            }
        }
        persons.sort(Comparator.comparing(person -> person.getOrDefault("FullName", "")));
        return Reply.ok(request).rows("IdentityInfoBasicList", "PersonInfoBasic",
                page(persons, request.get("Offset"), request.get("Limit")));
    }

    // ---- events and calendar

    private static Reply getGroupEvents(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        return Reply.ok(request).rows("GroupEvents", "GroupEvent", eventsOf(state, request.get("GroupID")));
    }

    /** A new event of GroupID; only the owner may add one, with a title and an end not before the start. */
    private static Reply addGroupEvent(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        if (ownGroup(request, state, session) == null) {
            return notOwner(request);
        }
        Reply invalid = invalidEvent(request);
        if (invalid != null) {
            return invalid;
        }
        Map<String, String> event = new java.util.LinkedHashMap<>();
        event.put("GroupEventID", state.newId("GE"));
        event.put("GroupID", request.get("GroupID"));
        putEvent(event, request);
        state.insert("groupEvent", event);
        return Reply.ok(request);
    }

    private static Reply editGroupEvent(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        if (ownGroup(request, state, session) == null) {
            return notOwner(request);
        }
        Map<String, String> event = state.find("groupEvent", "GroupEventID", request.get("GroupEventID"));
        if (event == null || !request.get("GroupID").equalsIgnoreCase(event.get("GroupID"))) {
            return Reply.fail(request, "GR107", "No event " + request.get("GroupEventID") + " in this group");
        }
        Reply invalid = invalidEvent(request);
        if (invalid != null) {
            return invalid;
        }
        putEvent(event, request);
        return Reply.ok(request);
    }

    /** The group's events as an HTML page, in the order they start. */
    private static Reply getGroupCalendarView(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> group = state.find("group", "GroupID", request.get("GroupID"));
        if (group == null) {
            return noGroup(request);
        }
        StringBuilder html = new StringBuilder("<html><body><h1>").append(group.get("GroupName")).append("</h1><table>");
        for (Map<String, String> event : eventsOf(state, group.get("GroupID"))) {
            html.append("<tr><td>").append(event.get("StartDate")).append("</td><td>").append(event.get("EndDate"))
                    .append("</td><td>").append(event.get("Title")).append("</td><td>").append(event.get("Description"))
                    .append("</td></tr>");
        }
        return Reply.ok(request).add("HtmlData", html.append("</table></body></html>").toString());
    }

    // ---- walls

    /**
     * Count posts of the wall, newest first, starting after NextWallPostKey (from the newest when
     * empty); NextWallPostKey of the answer is the last post sent, WallPostListFinished tells
     * whether older posts are left.
     */
    private static Reply getWallPosts(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Reply refused = refuseWall(request, state, session);
        if (refused != null) {
            return refused;
        }
        List<Map<String, String>> posts = newestFirst(state, wallOf(request, session));
        int from = 0;
        String after = request.get("NextWallPostKey");
        if (!after.isEmpty()) {
            from = posts.size();
            for (int i = 0; i < posts.size(); i++) {
                if (after.equals(posts.get(i).get("WallPostKey"))) {
                    from = i + 1;
                }
            }
        }
        int count = request.get("Count").isEmpty() ? 20 : Integer.parseInt(request.get("Count"));
        List<Map<String, String>> sent = posts.subList(from, Math.min(posts.size(), from + count));
        boolean finished = from + sent.size() >= posts.size();
        return Reply.ok(request).raw(postsXml(state, sent))
                .add("NextWallPostKey", sent.isEmpty() ? after : sent.get(sent.size() - 1).get("WallPostKey"))
                .add("WallPostListFinished", finished);
    }

    /** Posts of the wall whose text holds SearchString (e.g. a hashtag), newest first, paged by Offset and Limit. */
    private static Reply searchWallPosts(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Reply refused = refuseWall(request, state, session);
        if (refused != null) {
            return refused;
        }
        String search = request.get("SearchString").toLowerCase();
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> post : newestFirst(state, wallOf(request, session))) {
            if (post.getOrDefault("WallPost", "").toLowerCase().contains(search)) {
                found.add(post);
            }
        }
        return Reply.ok(request).raw(postsXml(state, page(found, request.get("Offset"), request.get("Limit"))));
    }

    private static Reply sendWallPost(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Reply refused = refuseWall(request, state, session);
        if (refused != null) {
            return refused;
        }
        if (request.get("WallPost").isBlank()) {
            return Reply.fail(request, "GR108", "An empty post");
        }
        Map<String, String> post = newPost(state, request, session);
        post.put("WallPost", request.get("WallPost"));
        state.insert("wallPost", post);
        return Reply.ok(request);
    }

    /** A post of the uploaded file: its bytes, extension and title come back in the post's FileUrl and FileTitle. */
    private static Reply sendWallPostWithMedia(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Reply refused = refuseWall(request, state, session);
        if (refused != null) {
            return refused;
        }
        byte[] file = request.attachment();
        if (file == null || file.length == 0) {
            return Reply.fail(request, "GR109", "The upload holds no file");
        }
        String extension = request.get("KnoadFileExtension").toLowerCase();
        Map<String, String> post = newPost(state, request, session);
        post.put("KnoadUnitTypeID", request.get("KnoadUnitTypeID"));
        post.put("FileTitle", request.get("FileTitle"));
        post.put("FileUrl", "data:" + mimeType(extension) + ";base64," + Base64.getEncoder().encodeToString(file));
        post.put("extension", extension);
        state.insert("wallPost", post);
        return Reply.ok(request);
    }

    // ---- helpers

    private static Reply noGroup(SoapRequest request) {
        return Reply.fail(request, "GR100", "No group " + request.get("GroupID"));
    }

    private static Reply notOwner(SoapRequest request) {
        return Reply.fail(request, "GR101", "Only the owner of group " + request.get("GroupID") + " may do this");
    }

    private static boolean isMember(Map<String, String> member) {
        return !"pending".equals(member.get("state"));
    }

    /** The session person's groupMember record of the group (pending or not), or null. */
    private static Map<String, String> membership(State state, String groupId, String identityNo) {
        for (Map<String, String> member : state.findAll("groupMember", "group", groupId)) {
            if (identityNo.equalsIgnoreCase(member.get("identity"))) {
                return member;
            }
        }
        return null;
    }

    /** GroupID's group when the session's person owns it, else null. */
    private static Map<String, String> ownGroup(SoapRequest request, State state, State.Session session) {
        Map<String, String> group = state.find("group", "GroupID", request.get("GroupID"));
        return group != null && session.identityNo.equalsIgnoreCase(group.get("owner")) ? group : null;
    }

    /** GroupPrivacy and NeedsAcceptance of the request, with the descriptions of their parameters. */
    private static void setParameters(State state, Map<String, String> group, SoapRequest request) {
        group.put("privacy", request.get("GroupPrivacy"));
        group.put("privacyDesc", parameterDescription(state, "GroupPrivacy", request.get("GroupPrivacy")));
        group.put("acceptance", request.get("NeedsAcceptance"));
        group.put("acceptanceDesc", parameterDescription(state, "GroupNeedAcceptance", request.get("NeedsAcceptance")));
    }

    private static String parameterDescription(State state, String name, String value) {
        for (Map<String, String> parameter : state.findAll("parameter", "group", name)) {
            if (value.equals(parameter.get("Value"))) {
                return parameter.getOrDefault("Description", "");
            }
        }
        return "";
    }

    /** {@code <GroupInfoBasic>} or {@code <GroupInfo>} (with GroupPrivacy) as the session's person sees it. */
    private static String groupXml(String tag, State state, Map<String, String> group, String identityNo) {
        Map<String, String> member = membership(state, group.get("GroupID"), identityNo);
        int members = 0;
        for (Map<String, String> row : state.findAll("groupMember", "group", group.get("GroupID"))) {
            members += isMember(row) ? 1 : 0;
        }
        Map<String, String> owner = state.find("user", "IdentityNo", group.get("owner"));
        StringBuilder xml = new StringBuilder("<").append(tag).append(">").append(Reply.fields(group))
                .append(Reply.element("IsMember", String.valueOf(member != null && isMember(member))))
                .append(Reply.element("Notify", String.valueOf(member != null && "true".equals(member.get("notify")))))
                .append(Reply.element("NumberOfMembers", String.valueOf(members)))
                .append("<NeedsAcceptance>").append(Reply.element("Value", group.getOrDefault("acceptance", "")))
                .append(Reply.element("Description", group.getOrDefault("acceptanceDesc", ""))).append("</NeedsAcceptance>");
        if (tag.equals("GroupInfo")) {
            xml.append("<GroupPrivacy>").append(Reply.element("Value", group.getOrDefault("privacy", "")))
                    .append(Reply.element("Description", group.getOrDefault("privacyDesc", ""))).append("</GroupPrivacy>");
        }
        if (owner != null) {
            xml.append("<IdentityInfoBasic>").append(Reply.element("IdentityNo", owner.get("IdentityNo")))
                    .append(Reply.element("FullName", owner.getOrDefault("FullName", "")))
                    .append(Reply.element("ShortName", owner.getOrDefault("FullName", ""))).append("</IdentityInfoBasic>");
        }
        return xml.append("</").append(tag).append(">").toString();
    }

    private static List<Map<String, String>> eventsOf(State state, String groupId) {
        List<Map<String, String>> events = new ArrayList<>(state.findAll("groupEvent", "GroupID", groupId));
        events.sort(Comparator.comparing(event -> event.getOrDefault("StartDate", "")));
        return events;
    }

    private static Reply invalidEvent(SoapRequest request) {
        if (request.get("Title").isBlank()) {
            return Reply.fail(request, "GR106", "An event needs a title");
        }
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", java.util.Locale.ENGLISH);
            if (format.parse(request.get("EndDate")).before(format.parse(request.get("StartDate")))) {
                return Reply.fail(request, "GR106", "The event ends before it starts");
            }
        } catch (java.text.ParseException e) {
            return Reply.fail(request, "GR106", "Unreadable event dates: " + e.getMessage());
        }
        return null;
    }

    private static void putEvent(Map<String, String> event, SoapRequest request) {
        event.put("Title", request.get("Title"));
        event.put("Description", request.get("Description"));
        event.put("StartDate", request.get("StartDate"));
        event.put("EndDate", request.get("EndDate"));
    }

    /** group:{GroupID}, or the chat of the session's person with IdentityNo. */
    private static String wallOf(SoapRequest request, State.Session session) {
        if (!request.get("GroupID").isEmpty()) {
            return "group:" + request.get("GroupID").toUpperCase();
        }
        String other = request.get("IdentityNo").toUpperCase();
        String me = session.identityNo.toUpperCase();
        return "chat:" + (me.compareTo(other) < 0 ? me + "|" + other : other + "|" + me);
    }

    /** A failure when the session's person may not read or write the wall (a group wall is for its members). */
    private static Reply refuseWall(SoapRequest request, State state, State.Session session) {
        if (request.get("GroupID").isEmpty()) {
            return request.get("IdentityNo").isEmpty() ? Reply.fail(request, "GR110", "No wall named") : null;
        }
        if (state.find("group", "GroupID", request.get("GroupID")) == null) {
            return noGroup(request);
        }
        Map<String, String> member = membership(state, request.get("GroupID"), session.identityNo);
        return member != null && isMember(member) ? null
                : Reply.fail(request, "GR104", "Not a member of " + request.get("GroupID"));
    }

    private static List<Map<String, String>> newestFirst(State state, String wall) {
        List<Map<String, String>> posts = new ArrayList<>();
        for (Map<String, String> post : state.rows("wallPost")) {
            if (wall.equalsIgnoreCase(post.get("wall"))) {
                posts.add(post);
            }
        }
        Collections.reverse(posts);
        return posts;
    }

    private static Map<String, String> newPost(State state, SoapRequest request, State.Session session) {
        Map<String, String> post = new java.util.LinkedHashMap<>();
        post.put("wall", wallOf(request, session));
        post.put("owner", session.identityNo);
        post.put("WallPostKey", state.newId("WP"));
        post.put("Date", State.now());
        return post;
    }

    /** {@code <WallPosts>} of WallPostEntry items, each with its writer as PersonInfoBasic. */
    private static String postsXml(State state, List<Map<String, String>> posts) {
        StringBuilder xml = new StringBuilder("<WallPosts>");
        for (Map<String, String> post : posts) {
            Map<String, String> owner = state.find("user", "IdentityNo", post.get("owner"));
            xml.append("<WallPostEntry>").append(Reply.fields(post))
                    .append(owner == null ? "" : Reply.rowXml("PersonInfoBasic", owner)).append("</WallPostEntry>");
        }
        return xml.append("</WallPosts>").toString();
    }

    private static List<Map<String, String>> page(List<Map<String, String>> rows, String offsetText, String limitText) {
        int offset = offsetText.isEmpty() ? 0 : Math.max(0, Integer.parseInt(offsetText));
        int limit = limitText.isEmpty() ? rows.size() : Integer.parseInt(limitText);
        return rows.subList(Math.min(offset, rows.size()), Math.min(rows.size(), offset + limit));
    }

    private static String mimeType(String extension) {
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "aac":
                return "audio/aac";
            case "mp4":
                return "video/mp4";
            case "pdf":
                return "application/pdf";
            default:
                return "application/octet-stream";
        }
    }
}
