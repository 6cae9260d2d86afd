// Stand-in server of the app's backend, for tests and the start command: organization pages, their services and search.
package stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * GetOrganization, GetOrganizationServices, GetOrganizationService, GetServiceOrganizations,
 * GetCategoryHierarchy, ScriptRunnerService, OrganizationalServiceCall, GetKnoadDetail and
 * GetMessageBox (unless another area answers them), and SearchContacts for
 * organizations (IdentityType O; other searches go on to the operation registered before).
 *
 * <p>Records: "organization" (OrganizationInfo elements); "page" (organization; more
 * OrganizationInfo elements of its page, such as CategoryVisible, ProfileVisible, Profile;
 * categories = the CategoryIDs it is listed under, comma-separated); "address" (organization;
 * Address elements such as IsDefaultAddress, Other, TownDesc, GeoLocation); "communication"
 * (organization; Value, OrderNo, code, name: a CommunicationInfo with its CommunicationType);
 * "service" (organization, parent = the ServiceID it is listed under, empty on the page; the
 * OrganizationService elements ServiceID, ServiceName, ServiceType, HasChild, HeaderText …;
 * attributes = TypeID:Value pairs, comma-separated; dialog = the DialogMessage its script answers;
 * data = the Data (base64) its script answers;
 * design and messageBox = the ids of its KnoadDesign and MessageBox); "serviceOrganization"
 * (service, organization): the organizations offering a service; "category" (CategoryID,
 * ParentCategoryID, Title, HasChild). An organization's Ratings come from its "review" records
 * (Rating).
 *
 * <p>Knoads: "design" (KnoadDesignID, OrganizationID, Title) with its "designBlock" records
 * (design; DesignBlockID, BlockTypeID: 5 = the message box, OrderNo); "messageBox" (MessageBoxID,
 * MessageBoxOrganizationID, Title, RowHeight; width, height, color = its colour background; busy =
 * how many more requests fail with a server error) with its "control" records (messageBox; type =
 * ControlItemType value, 2 = text; text; x, y, width, height; service = the ServiceID it runs
 * when tapped).
 *
 * <p>A ScriptRunnerService run adds a "scriptRun" record (service, organization, identity, params)
 * and counts the service's runs; OrganizationalServiceCall adds a "serviceCall" record.
 *
 * <p>{@code GET …/calendar/NAME}: the text of the "calendarFile" record NAME (name, text), the ICS
 * file a link service may point at.
 */
final class OrgPageArea {

    private OrgPageArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetOrganization", OrgPageArea::getOrganization);
        operations.put("GetOrganizationServices", OrgPageArea::getOrganizationServices);
        operations.put("GetOrganizationService", OrgPageArea::getOrganizationService);
        operations.put("GetServiceOrganizations", OrgPageArea::getServiceOrganizations);
        operations.put("GetCategoryHierarchy", OrgPageArea::getCategoryHierarchy);
        operations.put("ScriptRunnerService", OrgPageArea::scriptRunnerService);
        operations.put("OrganizationalServiceCall", OrgPageArea::organizationalServiceCall);
        operations.putIfAbsent("GetKnoadDetail", OrgPageArea::getKnoadDetail);
        operations.putIfAbsent("GetMessageBox", OrgPageArea::getMessageBox);
        Operation people = operations.get("SearchContacts");
        operations.put("SearchContacts", (request, state) -> "O".equalsIgnoreCase(field(request, "IdentityType")) || people == null
                ? searchOrganizations(request, state) : people.handle(request, state));
    }

    /** Answers GET …/calendar/NAME; false when the path is not one. */
    static boolean get(HttpExchange exchange, State state) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int at = path.lastIndexOf("/calendar/");
        if (at < 0) {
            return false;
        }
        Map<String, String> file;
        synchronized (state) {
            file = state.find("calendarFile", "name", path.substring(at + "/calendar/".length()));
        }
        MediaArea.send(exchange, file == null ? 404 : 200, "text/calendar; charset=utf-8",
                (file == null ? "No such calendar file" : file.get("text")).getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** IdentityNo's page: its OrganizationInfo with communication channels, top services and categories. */
    private static Reply getOrganization(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        String identityNo = request.get("IdentityNo");
        Map<String, String> organization = state.find("organization", "IdentityNo", identityNo);
        if (organization == null) {
            return Reply.fail(request, "OR100", "No organization " + identityNo);
        }
        Map<String, String> page = page(state, identityNo);
        StringBuilder xml = new StringBuilder("<OrganizationInfo>").append(Reply.fields(organization)).append(Reply.fields(page))
                .append(addressesXml(state, identityNo)).append(ratingsXml(state, identityNo));
        List<Map<String, String>> channels = state.findAll("communication", "organization", identityNo);
        if (!channels.isEmpty()) {
            xml.append("<CommunicationInfos>");
            for (Map<String, String> channel : channels) {
                xml.append("<CommunicationInfo>").append(Reply.fields(channel))
                        .append("<CommunicationType>").append(Reply.element("Code", channel.get("code")))
                        .append(Reply.element("Name", channel.get("name"))).append("</CommunicationType></CommunicationInfo>");
            }
            xml.append("</CommunicationInfos>");
        }
        if (!"false".equals(request.get("GetServiceList"))) {
            xml.append(servicesXml(services(state, identityNo, "")));
        }
        List<Map<String, String>> categories = new ArrayList<>();
        for (String id : page.getOrDefault("categories", "").split(",")) {
            Map<String, String> category = state.find("category", "CategoryID", id.trim());
            if (category != null) {
                categories.add(category);
            }
        }
        xml.append(Reply.rowsXml("Categories", "Category", categories)).append("</OrganizationInfo>");
        return Reply.ok(request).raw(xml.toString());
    }

    /** The services IdentityNo lists under ServiceID (its page's services when ServiceID is empty). */
    private static Reply getOrganizationServices(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        return Reply.ok(request).raw(servicesXml(services(state, request.get("IdentityNo"), request.get("ServiceID"))));
    }

    /** One service by ServiceID. */
    private static Reply getOrganizationService(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> service = state.find("service", "ServiceID", request.get("ServiceID"));
        if (service == null) {
            return Reply.fail(request, "SR100", "No service " + request.get("ServiceID"));
        }
        return Reply.ok(request).raw(serviceXml(service));
    }

    /** The organizations offering OrganizationID's service ServiceID. */
    private static Reply getServiceOrganizations(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> organizations = new ArrayList<>();
        for (Map<String, String> link : state.findAll("serviceOrganization", "service", request.get("ServiceID"))) {
            Map<String, String> organization = state.find("organization", "IdentityNo", link.get("organization"));
            if (organization != null) {
                organizations.add(organization);
            }
        }
        return Reply.ok(request).raw(basicListXml(state, organizations));
    }

    /** CategoryID as ParentCategory and the categories under it. */
    private static Reply getCategoryHierarchy(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> parent = state.find("category", "CategoryID", request.get("CategoryID"));
        if (parent == null) {
            return Reply.fail(request, "CT100", "No category " + request.get("CategoryID"));
        }
        return Reply.ok(request).raw("<CategoryHierarchy>" + Reply.rowXml("ParentCategory", parent)
                + Reply.rowsXml("Categories", "Category", state.findAll("category", "ParentCategoryID", parent.get("CategoryID")))
                + "</CategoryHierarchy>");
    }

    /** Runs OrganizationID's service ServiceID for the session's person: counts the run, answers its dialog. */
    private static Reply scriptRunnerService(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> service = state.find("service", "ServiceID", request.get("ServiceID"));
        if (service == null || !service.get("organization").equalsIgnoreCase(request.get("OrganizationID"))) {
            return Reply.fail(request, "SR100", "No service " + request.get("ServiceID") + " of " + request.get("OrganizationID"));
        }
        Map<String, String> run = new LinkedHashMap<>();
        run.put("service", service.get("ServiceID"));
        run.put("organization", service.get("organization"));
        run.put("identity", session.identityNo);
        run.put("params", request.get("ExtraActionParams"));
        state.insert("scriptRun", run);
        service.put("runs", String.valueOf(Integer.parseInt(service.getOrDefault("runs", "0")) + 1));
        return Reply.ok(request).add("DialogMessage", service.get("dialog")).add("Data", service.get("data"))
                .add("RefreshKnoad", service.getOrDefault("refreshKnoad", "false"));
    }

    /**
     * The knoad of KnoadDesignID and MessageBoxID (of OrganizationID's page): its design with its
     * blocks, the organization, and the message box's head (its content comes by GetMessageBox).
     */
    private static Reply getKnoadDetail(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> design = state.find("design", "KnoadDesignID", request.get("KnoadDesignID"));
        Map<String, String> box = state.find("messageBox", "MessageBoxID", request.get("MessageBoxID"));
        if (design == null || box == null) {
            return Reply.fail(request, "KN100", "No knoad of design " + request.get("KnoadDesignID") + " and box " + request.get("MessageBoxID"));
        }
        Map<String, String> organization = state.find("organization", "IdentityNo", design.get("OrganizationID"));
        return Reply.ok(request).raw("<Knoad>" + Reply.element("KnoadID", design.get("KnoadDesignID") + "-" + box.get("MessageBoxID"))
                + "<KnoadDesign>" + Reply.fields(design)
                + Reply.rowsXml(null, "KnoadDesignBlock", state.findAll("designBlock", "design", design.get("KnoadDesignID")))
                + "</KnoadDesign>"
                + (organization == null ? "" : Reply.rowXml("OrganizationInfo", organization))
                + Reply.rowXml("MessageBox", box) + "</Knoad>");
    }

    /**
     * The message box MessageBoxID with its background and controls. While its busy count is
     * above 0, a request only lowers it and fails with a server error (HTTP 500).
     */
    private static Reply getMessageBox(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> box = state.find("messageBox", "MessageBoxID", request.get("MessageBoxID"));
        if (box == null) {
            return Reply.fail(request, "MB100", "No message box " + request.get("MessageBoxID"));
        }
        int busy = Integer.parseInt(box.getOrDefault("busy", "0"));
        if (busy > 0) {
            box.put("busy", String.valueOf(busy - 1));
            throw new IllegalStateException("Message box " + box.get("MessageBoxID") + " is busy");
        }
        StringBuilder xml = new StringBuilder("<MessageBox>").append(Reply.fields(box))
                .append("<LanguageDefinitions><LanguageDefinition>").append(Reply.element("Language", "en"))
                .append(Reply.element("Title", box.get("Title"))).append("</LanguageDefinition></LanguageDefinitions>")
                .append("<Backgrounds><Background>").append(Reply.element("Width", box.get("width")))
                .append(Reply.element("Height", box.get("height")))
                .append("<Type><BackgroundType>").append(Reply.element("Value", "1")).append("</BackgroundType>")
                .append(Reply.element("BackgroundValue", box.get("color"))).append("</Type></Background></Backgrounds><Controls>");
        int order = 0;
        for (Map<String, String> control : state.findAll("control", "messageBox", box.get("MessageBoxID"))) {
            xml.append("<Control><ControlItemType>").append(Reply.element("Value", control.get("type"))).append("</ControlItemType>")
                    .append("<Position>").append(Reply.element("Xaxis", control.get("x"))).append(Reply.element("Yaxis", control.get("y")))
                    .append(Reply.element("Width", control.get("width"))).append(Reply.element("Height", control.get("height")))
                    .append(Reply.element("ZOrder", String.valueOf(++order))).append(Reply.element("Transparent", "1"))
                    .append("</Position><ControlDefinitions><ControlDefinition>").append(Reply.element("Title", control.get("text")))
                    .append("<LanguageDefinition>").append(Reply.element("Language", "en")).append("</LanguageDefinition>")
                    .append("</ControlDefinition></ControlDefinitions><Properties><Property>")
                    .append(Reply.element("FontColor", "#000000")).append(Reply.element("FontSize", "14"))
                    .append(Reply.element("BackgroundColor", box.get("color"))).append("</Property></Properties>");
            Map<String, String> service = state.find("service", "ServiceID", control.get("service"));
            if (service != null) {
                xml.append(serviceXml(service).replace("<Service>", "<ActionService>").replace("</Service>", "</ActionService>"));
            }
            xml.append("</Control>");
        }
        return Reply.ok(request).raw(xml.append("</Controls></MessageBox>").toString());
    }

    /** Notes that the session's person called IdentityNo's service ServiceID. */
    private static Reply organizationalServiceCall(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> call = new LinkedHashMap<>();
        call.put("service", request.get("ServiceID"));
        call.put("organization", request.get("IdentityNo"));
        call.put("identity", session.identityNo);
        state.insert("serviceCall", call);
        return Reply.ok(request);
    }

    /**
     * Organizations whose FullName, ShortName or a category title holds FullName ("*" = any), listed under Category
     * or one of its sub-categories (BENOFUN, the root, = any); Offset and Limit page them. The app
     * sends these as Filters.
     */
    private static Reply searchOrganizations(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        String text = field(request, "FullName").equals("*") ? "" : field(request, "FullName").toLowerCase();
        String category = field(request, "Category");
        int offset = field(request, "Offset").isEmpty() ? 0 : Integer.parseInt(field(request, "Offset"));
        int limit = field(request, "Limit").isEmpty() ? 20 : Integer.parseInt(field(request, "Limit"));
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> organization : state.rows("organization")) {
            StringBuilder names = new StringBuilder(organization.getOrDefault("FullName", "") + " " + organization.getOrDefault("ShortName", ""));
            for (String id : page(state, organization.get("IdentityNo")).getOrDefault("categories", "").split(",")) {
                Map<String, String> listed = state.find("category", "CategoryID", id.trim());
                names.append(listed == null ? "" : " " + listed.get("Title"));
            }
            if (names.toString().toLowerCase().contains(text) && listedUnder(state, organization, category)) {
                found.add(organization);
            }
        }
        List<Map<String, String>> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        return Reply.ok(request).raw(basicListXml(state, page));
    }

    /** A search field: the element of that name, else the Filter of that Type. */
    private static String field(SoapRequest request, String name) {
        return request.get(name).isEmpty() ? request.filters().getOrDefault(name, "") : request.get(name);
    }

    /** Whether one of the organization's categories is the category or lies under it. */
    private static boolean listedUnder(State state, Map<String, String> organization, String categoryId) {
        if (categoryId.isEmpty() || categoryId.equalsIgnoreCase("BENOFUN")) {
            return true;
        }
        for (String id : page(state, organization.get("IdentityNo")).getOrDefault("categories", "").split(",")) {
            Map<String, String> category = state.find("category", "CategoryID", id.trim());
            while (category != null) {
                if (category.get("CategoryID").equalsIgnoreCase(categoryId)) {
                    return true;
                }
                category = state.find("category", "CategoryID", category.get("ParentCategoryID"));
            }
        }
        return false;
    }

    /** The organization's "page" record (empty when it has none). */
    private static Map<String, String> page(State state, String organization) {
        Map<String, String> page = state.find("page", "organization", organization);
        return page == null ? Map.of() : page;
    }

    /** The services of an organization listed under parent, in seed order. */
    private static List<Map<String, String>> services(State state, String organization, String parent) {
        List<Map<String, String>> services = new ArrayList<>();
        for (Map<String, String> service : state.findAll("service", "organization", organization)) {
            if (service.getOrDefault("parent", "").equalsIgnoreCase(parent)) {
                services.add(service);
            }
        }
        return services;
    }

    /** IdentityInfoBasicList of OrganizationInfoBasic elements with their addresses. */
    private static String basicListXml(State state, List<Map<String, String>> organizations) {
        StringBuilder xml = new StringBuilder("<IdentityInfoBasicList>");
        for (Map<String, String> organization : organizations) {
            xml.append("<OrganizationInfoBasic>").append(Reply.fields(organization))
                    .append(addressesXml(state, organization.get("IdentityNo"))).append(ratingsXml(state, organization.get("IdentityNo")))
                    .append("</OrganizationInfoBasic>");
        }
        return xml.append("</IdentityInfoBasicList>").toString();
    }

    /** Ratings from the organization's "review" records (Rating 1-5): their count and average. */
    private static String ratingsXml(State state, String organization) {
        List<Map<String, String>> reviews = state.findAll("review", "organization", organization);
        double sum = 0;
        for (Map<String, String> review : reviews) {
            sum += Double.parseDouble(review.getOrDefault("Rating", "0"));
        }
        String count = String.valueOf(reviews.size());
        return "<Ratings>" + Reply.element("RatingValue", String.valueOf(reviews.isEmpty() ? 0 : sum / reviews.size()))
                + Reply.element("TotalRatingCount", count) + Reply.element("TotalRatingCountBeno", count) + "</Ratings>";
    }

    private static String addressesXml(State state, String organization) {
        List<Map<String, String>> addresses = state.findAll("address", "organization", organization);
        return addresses.isEmpty() ? "" : Reply.rowsXml("Addresses", "Address", addresses);
    }

    private static String servicesXml(List<Map<String, String>> services) {
        StringBuilder xml = new StringBuilder("<ServiceList>");
        for (Map<String, String> service : services) {
            xml.append(serviceXml(service));
        }
        return xml.append("</ServiceList>").toString();
    }

    /** A Service element with ServiceOrganizationID and its Attributes. */
    static String serviceXml(Map<String, String> service) {
        StringBuilder xml = new StringBuilder("<Service>").append(Reply.fields(service))
                .append(Reply.element("ServiceOrganizationID", service.get("organization")))
                .append(FormArea.serviceParts(service));
        if (service.containsKey("design")) {
            // The app hands the design's and the box's titles back as their ids (getDesignTitle).
            xml.append("<KnoadDesign>").append(Reply.element("KnoadDesignID", service.get("design")))
                    .append(Reply.element("Title", service.get("design")))
                    .append(Reply.element("OrganizationID", service.get("organization"))).append("</KnoadDesign>");
        }
        if (service.containsKey("messageBox")) {
            xml.append("<MessageBox>").append(Reply.element("MessageBoxID", service.get("messageBox")))
                    .append(Reply.element("Title", service.get("messageBox")))
                    .append(Reply.element("MessageBoxOrganizationID", service.get("organization"))).append("</MessageBox>");
        }
        if (!service.getOrDefault("attributes", "").isEmpty()) {
            xml.append("<Attributes>");
            for (String pair : service.get("attributes").split(",")) {
                int colon = pair.indexOf(':');
                xml.append("<Attribute>").append(Reply.element("TypeID", pair.substring(0, colon).trim()))
                        .append(Reply.element("Value", pair.substring(colon + 1).trim())).append("</Attribute>");
            }
            xml.append("</Attributes>");
        }
        return xml.append("</Service>").toString();
    }
}
