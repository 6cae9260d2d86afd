// Stand-in server of the app's backend, for tests and the start command: the feeds (notifications) of a person.
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GetIdentityFeedsWithID, GetFeed, FeedLike, FeedUnlike, RemoveFeed, SetAllFeedRead,
 * AddOrganizationToBlackList, RemoveIdentityFeedSetting, GetIdentityFeedsCount.
 *
 * <p>Records: "feed" (identity = the person it was sent to, source = the identity that sent it,
 * person / organization = its owner's "user" / "organization" record, read = true once read; the
 * capitalised keys are Feed elements: FeedID, FeedType, FeedSource, FeedText, FeedTime,
 * NumberOfLikes, LikedByMe, KnoadID, Height …); "blackList" (identity, blocked): the identities
 * whose feeds a person no longer gets; "feedSettingOff" (identity, source, setting): a feed source
 * (FeedSource) of an identity a person no longer gets. Marking all read also clears the UnreadCount
 * of the person's non-post "summary" record of that identity (the messages home).
 *
 * <p>Errors: FD100 no such feed of the session's person; FD101 liked already; FD102 not liked.
 */
final class FeedArea {

    private FeedArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetIdentityFeedsWithID", FeedArea::getIdentityFeedsWithId);
        operations.put("GetFeed", FeedArea::getFeed);
        operations.put("FeedLike", like(true));
        operations.put("FeedUnlike", like(false));
        operations.put("RemoveFeed", FeedArea::removeFeed);
        operations.put("SetAllFeedRead", FeedArea::setAllFeedRead);
        operations.put("AddOrganizationToBlackList", FeedArea::addOrganizationToBlackList);
        operations.put("RemoveIdentityFeedSetting", FeedArea::removeIdentityFeedSetting);
        operations.put("GetIdentityFeedsCount", FeedArea::getIdentityFeedsCount);
    }

    /** The session's feeds from ID, a page of them by the Offset and Limit filters; FeedListFinished after the last page. */
    private static Reply getIdentityFeedsWithId(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> feeds = new ArrayList<>();
        for (Map<String, String> feed : state.findAll("feed", "identity", session.identityNo)) {
            if (request.get("ID").equalsIgnoreCase(feed.get("source")) && delivered(state, feed)) {
                feeds.add(feed);
            }
        }
        Map<String, String> filters = request.filters();
        int offset = Math.min(number(filters.get("Offset"), 0), feeds.size());
        int end = Math.min(offset + number(filters.get("Limit"), feeds.size()), feeds.size());
        StringBuilder xml = new StringBuilder("<Feeds>");
        for (Map<String, String> feed : feeds.subList(offset, end)) {
            xml.append(feedXml(state, feed));
        }
        xml.append("</Feeds>").append(Reply.element("FeedListFinished", String.valueOf(end == feeds.size())));
        return Reply.ok(request).raw(xml.toString());
    }

    /** FeedID with its owner. */
    private static Reply getFeed(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> feed = feedOf(state, session, request.get("FeedID"));
        return feed == null ? noFeed(request) : Reply.ok(request).raw(feedXml(state, feed));
    }

    /** The session's person likes (or unlikes) FeedID: LikedByMe and NumberOfLikes follow. */
    private static Operation like(boolean like) {
        return (request, state) -> {
            State.Session session = state.session(request);
            if (session == null) {
                return Reply.noSession(request);
            }
            Map<String, String> feed = feedOf(state, session, request.get("FeedID"));
            if (feed == null) {
                return noFeed(request);
            }
            if (like == "true".equals(feed.get("LikedByMe"))) {
                return like ? Reply.fail(request, "FD101", "You like this feed already")
                        : Reply.fail(request, "FD102", "You do not like this feed");
            }
            feed.put("LikedByMe", String.valueOf(like));
            feed.put("NumberOfLikes", String.valueOf(Math.max(0, number(feed.get("NumberOfLikes"), 0) + (like ? 1 : -1))));
            return Reply.ok(request);
        };
    }

    /** FeedID is gone from the session's feeds. */
    private static Reply removeFeed(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> feed = feedOf(state, session, request.get("FeedID"));
        if (feed == null) {
            return noFeed(request);
        }
        state.remove("feed", feed);
        return Reply.ok(request);
    }

    /** The session's feeds from ID (all of them when ID is empty) are read. */
    private static Reply setAllFeedRead(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String source = request.get("ID");
        for (Map<String, String> feed : state.findAll("feed", "identity", session.identityNo)) {
            if (source.isEmpty() || source.equalsIgnoreCase(feed.get("source"))) {
                feed.put("read", "true");
            }
        }
        for (Map<String, String> summary : state.findAll("summary", "identity", session.identityNo)) {
            if (!"true".equals(summary.get("IsPost")) && (source.isEmpty() || source.equalsIgnoreCase(summary.get("contact")))) {
                summary.put("UnreadCount", "0");
            }
        }
        return Reply.ok(request);
    }

    /** The session's person gets no more feeds from IdentityNo. */
    private static Reply addOrganizationToBlackList(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        if (!blocked(state, session.identityNo, request.get("IdentityNo"))) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("identity", session.identityNo);
            row.put("blocked", request.get("IdentityNo"));
            state.insert("blackList", row);
        }
        return Reply.ok(request);
    }

    /** The session's person gets no more feeds of source FeedSettingID from OrganizationID. */
    private static Reply removeIdentityFeedSetting(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("identity", session.identityNo);
        row.put("source", request.get("OrganizationID"));
        row.put("setting", request.get("FeedSettingID"));
        state.insert("feedSettingOff", row);
        return Reply.ok(request);
    }

    /** The session's unread feeds, as the environment counts them. */
    private static Reply getIdentityFeedsCount(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        return Reply.ok(request).add("TotalUnreadMessageCount", OrganizationArea.unreadCount(state, session.identityNo));
    }

    /** A feed its person still gets: its source is not blocked and its feed source not turned off. */
    private static boolean delivered(State state, Map<String, String> feed) {
        if (blocked(state, feed.get("identity"), feed.get("source"))) {
            return false;
        }
        for (Map<String, String> off : state.findAll("feedSettingOff", "identity", feed.get("identity"))) {
            if (off.get("source").equalsIgnoreCase(feed.get("source")) && off.get("setting").equals(feed.get("FeedSource"))) {
                return false;
            }
        }
        return true;
    }

    private static boolean blocked(State state, String identityNo, String source) {
        for (Map<String, String> row : state.findAll("blackList", "identity", identityNo)) {
            if (row.get("blocked").equalsIgnoreCase(source)) {
                return true;
            }
        }
        return false;
    }

    /** The session's feed with this FeedID, or null. */
    private static Map<String, String> feedOf(State state, State.Session session, String feedId) {
        for (Map<String, String> feed : state.findAll("feed", "FeedID", feedId)) {
            if (session.identityNo.equalsIgnoreCase(feed.get("identity"))) {
                return feed;
            }
        }
        return null;
    }

    /** {@code <Feed>} with its fields and its owner as PersonInfoBasic and OrganizationInfoBasic. */
    private static String feedXml(State state, Map<String, String> feed) {
        Map<String, String> person = state.find("user", "IdentityNo", feed.get("person"));
        Map<String, String> organization = state.find("organization", "IdentityNo", feed.get("organization"));
        Map<String, String> owner = person == null ? null : new LinkedHashMap<>(person);
        if (owner != null) {
            // A person always comes with its GeoLocation ("" when unknown): the app reads it when it hashes the person.
            owner.putIfAbsent("GeoLocation", "");
        }
        return "<Feed>" + Reply.fields(feed)
                + (owner == null ? "" : Reply.rowXml("PersonInfoBasic", owner))
                + (organization == null ? "" : Reply.rowXml("OrganizationInfoBasic", organization))
                + "</Feed>";
    }

    private static Reply noFeed(SoapRequest request) {
        return Reply.fail(request, "FD100", "No feed " + request.get("FeedID"));
    }

    private static int number(String text, int otherwise) {
        return text == null || !text.matches("-?\\d+") ? otherwise : Integer.parseInt(text);
    }
}
