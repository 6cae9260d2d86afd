// Stand-in server of the app's backend, for tests and the start command: the side menu's counts.
package stub.server;

import java.util.List;
import java.util.Map;

/**
 * GetMenuKnoadUnitTypes. Records: "menuUnitType" (owner = the person's IdentityNo, box = Inbox or
 * Outbox; the capitalised keys are KnoadUnitType elements: KnoadUnitTypeID, Title, Count …); the
 * person's totals are the "user" keys points and advantages (0 when absent).
 */
final class DrawerArea {

    private DrawerArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetMenuKnoadUnitTypes", DrawerArea::getMenuKnoadUnitTypes);
    }

    /** The session person's inbox and outbox unit types with their counts, and the person's totals. */
    private static Reply getMenuKnoadUnitTypes(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> person = state.find("user", "IdentityNo", session.identityNo);
        List<Map<String, String>> mine = state.findAll("menuUnitType", "owner", session.identityNo);
        StringBuilder xml = new StringBuilder("<MenuKnoadUnitTypes>");
        for (String box : new String[] {"Inbox", "Outbox"}) {
            xml.append('<').append(box).append("><KnoadUnitTypes>");
            for (Map<String, String> row : mine) {
                if (box.equals(row.get("box"))) {
                    xml.append(Reply.rowXml("KnoadUnitType", row));
                }
            }
            xml.append("</KnoadUnitTypes></").append(box).append('>');
        }
        xml.append(Reply.element("TotalPoints", person == null ? "0" : person.getOrDefault("points", "0")))
                .append(Reply.element("TotalAdvantages", person == null ? "0" : person.getOrDefault("advantages", "0")))
                .append("</MenuKnoadUnitTypes>");
        return Reply.ok(request).raw(xml.toString());
    }
}
