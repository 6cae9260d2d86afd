// Stand-in server of the app's backend, for tests and the start command: parameter lists, server-rendered forms and reports, lookup data.
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Parameter lists: GetLanguages, GetGenders, GetParameters, GetBanks, GetCreditCardTypes.
 *
 * <p>Records: "parameter" (group = the list: language, gender or a ParameterName; the capitalised
 * keys are Parameter elements Key, Value, Description, Data, OrderNo, ThumbnailPhoto); "bank"
 * (Bank elements BankID, Name, Logo); "creditCardType" (CreditCardType elements CreditCardTypeID,
 * CreditCardTypeName, CreditCardTypeLogo, BankId).
 *
 * <p>Server-rendered pages, each answered as {@code <HtmlData>}: GetIdentityForm and
 * GetPreferencesInfoFormLookupDataContent (the "form" FormID of organization IdentityNo with its
 * "formField" inputs (name, label, type: text unless given), the values the person filled in ("filledValue": form, identity, field, value)
 * set), GetReport ("report" ReportID: the rows of its lookup form, each linking to its content with
 * appaction://ShowForm), GetDynamicReportQueryBuilder ("report" of service ServiceID: its fields as
 * query conditions), GetInfoFormLookupDataContent (one "lookupRow" of FormID by RowID), GetIdentityProcess
 * ("process" ProcessID and its "processStep"s; InitialStep shows the first step only),
 * GetReservationView ("reservation" slots of service ServiceID, free or booked),
 * GetServiceTimeLine ("timeline" entries of organization IdentityNo, newest first) and
 * GetMyFilledOutForm (the session person's "filledForm" FormKey (owner, form): its form's fields
 * with the "filledFormValue"s given under the key: formKey, field, value).
 *
 * <p>Lookup data: GetInfoFormLookupData (the "lookupRow"s of FormID, each with a message box
 * showing its Title; the Filters element's Offset and Limit page them, SearchString keeps the rows
 * whose Title holds it (hyphens read as spaces), each "Filter|FilterID" keeps the rows whose value
 * of that filter's field is one of the parameters sent) and GetLookupCriterias (the "lookupFilter"s
 * of FormID, keyed FilterID, with their "lookupFilterParameter"s, each counting its rows).
 *
 * <p>Errors: FA100 no such form, report, process, row or filled form of the person.
 */
final class FormArea {

    private FormArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("GetLanguages", (request, state) -> parameters(request, state, "language"));
        operations.put("GetGenders", (request, state) -> parameters(request, state, "gender"));
        operations.put("GetParameters", FormArea::getParameters);
        operations.put("GetBanks", FormArea::getBanks);
        operations.put("GetCreditCardTypes", FormArea::getCreditCardTypes);
        operations.put("GetIdentityForm", FormArea::getIdentityForm);
        operations.put("GetPreferencesInfoFormLookupDataContent", FormArea::getIdentityForm);
        operations.put("GetReport", FormArea::getReport);
        operations.put("GetDynamicReportQueryBuilder", FormArea::getDynamicReportQueryBuilder);
        operations.put("GetInfoFormLookupDataContent", FormArea::getInfoFormLookupDataContent);
        operations.put("GetIdentityProcess", FormArea::getIdentityProcess);
        operations.put("GetReservationView", FormArea::getReservationView);
        operations.put("GetServiceTimeLine", FormArea::getServiceTimeLine);
        operations.put("GetMyFilledOutForm", FormArea::getMyFilledOutForm);
        operations.put("GetInfoFormLookupData", FormArea::getInfoFormLookupData);
        operations.put("GetLookupCriterias", FormArea::getLookupCriterias);
    }

    /** The group's parameters by OrderNo. */
    private static Reply parameters(SoapRequest request, State state, String group) {
        List<Map<String, String>> rows = new ArrayList<>(state.findAll("parameter", "group", group));
        rows.sort(Comparator.comparingInt(row -> Integer.parseInt(row.getOrDefault("OrderNo", "0"))));
        return Reply.ok(request).rows("Parameters", "Parameter", rows);
    }

    /**
     * The parameters of ParameterName; a Filter keeps those whose Description holds it (ignoring
     * case); SortBy names the element to sort by (else OrderNo).
     */
    private static Reply getParameters(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        String filter = request.get("Filter").toLowerCase();
        String sortBy = request.get("SortBy");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : state.findAll("parameter", "group", request.get("ParameterName"))) {
            if (row.getOrDefault("Description", "").toLowerCase().contains(filter)) {
                rows.add(row);
            }
        }
        if (sortBy.isEmpty()) {
            rows.sort(Comparator.comparingInt(row -> Integer.parseInt(row.getOrDefault("OrderNo", "0"))));
        } else {
            rows.sort(Comparator.comparing(row -> row.getOrDefault(sortBy, "")));
        }
        return Reply.ok(request).rows("Parameters", "Parameter", rows);
    }

    private static Reply getBanks(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        return Reply.ok(request).rows("Banks", "Bank", state.rows("bank"));
    }

    /** The card types of BankID, or all when it is empty. */
    private static Reply getCreditCardTypes(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        String bankId = request.get("BankID");
        List<Map<String, String>> rows = bankId.isEmpty()
                ? state.rows("creditCardType") : state.findAll("creditCardType", "BankId", bankId);
        return Reply.ok(request).rows("CreditCardTypes", "CreditCardType", rows);
    }

    /**
     * The parts of a "service" record (OrgPageArea) that name this area's records: form (with
     * lookupTable true for a lookup form) as the Service's Form, process as its Process, report and
     * link as its Report's ReportID and HeaderText (the app reads both only inside Report).
     */
    static String serviceParts(Map<String, String> service) {
        String xml = "";
        if (service.containsKey("form")) {
            xml += "<Form>" + Reply.element("FormTitle", service.get("form"))
                    + Reply.element("FormOrganizationID", service.get("organization"))
                    + Reply.element("LookupTable", service.getOrDefault("lookupTable", "false")) + "</Form>";
        }
        if (service.containsKey("report") || service.containsKey("link")) {
            xml += "<Report>" + (service.containsKey("report") ? Reply.element("ReportID", service.get("report")) : "")
                    + (service.containsKey("link") ? Reply.element("HeaderText", service.get("link")) : "") + "</Report>";
        }
        if (service.containsKey("process")) {
            xml += "<Process>" + Reply.element("ProcessID", service.get("process")) + "</Process>";
        }
        return xml;
    }

    // ---- server-rendered pages

    /** The form with its inputs; the person's stored values fill them. */
    private static Reply getIdentityForm(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> form = owned(state, "form", "FormID", request.get("FormID"), request.get("IdentityNo"));
        if (form == null) {
            return Reply.fail(request, "FA100", "No form " + request.get("FormID"));
        }
        StringBuilder body = new StringBuilder("<form method=\"get\" action=\"https://website.example/successForm.html\">");
        body.append("<input type=\"hidden\" name=\"FormID\" value=\"").append(html(form.get("FormID"))).append("\">");
        for (Map<String, String> field : state.findAll("formField", "form", form.get("FormID"))) {
            String value = "";
            for (Map<String, String> filled : state.findAll("filledValue", "form", form.get("FormID"))) {
                if (session.identityNo.equals(filled.get("identity")) && field.get("name").equals(filled.get("field"))) {
                    value = filled.get("value");
                }
            }
            body.append("<label>").append(html(field.get("label"))).append(" <input type=\"").append(field.getOrDefault("type", "text"))
                    .append("\" name=\"").append(html(field.get("name"))).append("\" value=\"").append(html(value)).append("\"></label>");
        }
        body.append("<button type=\"submit\">Send</button></form>");
        return Reply.ok(request).add("HtmlData", page(form.get("Title"), body.toString()));
    }

    /** The report's rows: one line per row of its lookup form, linking to the row's content. */
    private static Reply getReport(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> report = owned(state, "report", "ReportID", request.get("ReportID"), request.get("IdentityNo"));
        if (report == null) {
            return Reply.fail(request, "FA100", "No report " + request.get("ReportID"));
        }
        StringBuilder body = new StringBuilder("<table>");
        for (Map<String, String> row : state.findAll("lookupRow", "form", report.get("form"))) {
            if (request.get("RowID").isEmpty() || request.get("RowID").equals(row.get("RowID"))) {
                body.append("<tr><td><a href=\"appaction://ShowForm?identityNo=").append(html(request.get("IdentityNo")))
                        .append("&amp;formId=").append(html(report.get("form"))).append("&amp;rowId=").append(html(row.get("RowID")))
                        .append("\">").append(html(row.get("Title"))).append("</a></td><td>").append(html(row.getOrDefault("City", "")))
                        .append("</td></tr>");
            }
        }
        body.append("</table>");
        return Reply.ok(request).add("HtmlData", page(report.get("Title"), body.toString()));
    }

    /** The query builder of the service's report: one condition per field of its lookup form. */
    private static Reply getDynamicReportQueryBuilder(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> report = owned(state, "report", "service", request.get("ServiceID"), request.get("IdentityNo"));
        if (report == null) {
            return Reply.fail(request, "FA100", "No report for service " + request.get("ServiceID"));
        }
        StringBuilder body = new StringBuilder("<script src=\"jquery-1.7.1.min.js\"></script><script src=\"bootstrap.min.js\"></script>"
                + "<link rel=\"stylesheet\" href=\"bootstrap.min.css\"><link rel=\"stylesheet\" href=\"style.css\"><form>");
        for (Map<String, String> field : state.findAll("formField", "form", report.get("form"))) {
            body.append("<label>").append(html(field.get("label"))).append(" <input name=\"").append(html(field.get("name")))
                    .append("\"></label>");
        }
        body.append("</form>");
        return Reply.ok(request).add("HtmlData", page(report.get("Title"), body.toString()));
    }

    /** One lookup row of the form, its fields as a list. */
    private static Reply getInfoFormLookupDataContent(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> row = null;
        for (Map<String, String> candidate : state.findAll("lookupRow", "form", request.get("FormID"))) {
            if (candidate.get("RowID").equals(request.get("RowID"))) {
                row = candidate;
            }
        }
        if (row == null) {
            return Reply.fail(request, "FA100", "No row " + request.get("RowID") + " in form " + request.get("FormID"));
        }
        StringBuilder body = new StringBuilder("<dl>");
        for (Map.Entry<String, String> field : row.entrySet()) {
            if (Character.isUpperCase(field.getKey().charAt(0))) {
                body.append("<dt>").append(html(field.getKey())).append("</dt><dd>").append(html(field.getValue())).append("</dd>");
            }
        }
        body.append("</dl>");
        return Reply.ok(request).add("HtmlData", page(row.get("Title"), body.toString()));
    }

    /** The process and its steps in order; InitialStep=true shows the first step only. */
    private static Reply getIdentityProcess(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        Map<String, String> process = owned(state, "process", "ProcessID", request.get("ProcessID"), request.get("IdentityNo"));
        if (process == null) {
            return Reply.fail(request, "FA100", "No process " + request.get("ProcessID"));
        }
        List<Map<String, String>> steps = new ArrayList<>(state.findAll("processStep", "process", process.get("ProcessID")));
        steps.sort(Comparator.comparingInt(step -> Integer.parseInt(step.get("order"))));
        if ("true".equals(request.get("InitialStep")) && steps.size() > 1) {
            steps = steps.subList(0, 1);
        }
        StringBuilder body = new StringBuilder("<ol>");
        for (Map<String, String> step : steps) {
            body.append("<li>").append(html(step.get("Title"))).append("</li>");
        }
        body.append("</ol>");
        return Reply.ok(request).add("HtmlData", page(process.get("Title"), body.toString()));
    }

    /** The service's reservation slots, each free or booked. */
    private static Reply getReservationView(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        StringBuilder body = new StringBuilder("<ul>");
        for (Map<String, String> slot : state.findAll("reservation", "service", request.get("ServiceID"))) {
            body.append("<li>").append(html(slot.get("Date"))).append(' ').append(html(slot.get("Title")))
                    .append("true".equals(slot.get("booked")) ? " (booked)" : " (free)").append("</li>");
        }
        body.append("</ul>");
        return Reply.ok(request).add("HtmlData", page("Reservations", body.toString()));
    }

    /** The organization's timeline entries, newest first. */
    private static Reply getServiceTimeLine(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> entries = new ArrayList<>(state.findAll("timeline", "organization", request.get("IdentityNo")));
        entries.sort(Comparator.comparing((Map<String, String> entry) -> entry.get("Date")).reversed());
        StringBuilder body = new StringBuilder("<ul>");
        for (Map<String, String> entry : entries) {
            body.append("<li>").append(html(entry.get("Date"))).append(' ').append(html(entry.get("Title"))).append("</li>");
        }
        body.append("</ul>");
        return Reply.ok(request).add("HtmlData", page("Timeline", body.toString()));
    }

    /** The form the session's person filled under FormKey: each field of its form with the value given. */
    private static Reply getMyFilledOutForm(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> filled = owned(state, "filledForm", "FormKey", request.get("FormKey"), session.identityNo, "owner");
        if (filled == null) {
            return Reply.fail(request, "FA100", "No filled form " + request.get("FormKey"));
        }
        Map<String, String> form = state.find("form", "FormID", filled.get("form"));
        List<Map<String, String>> values = state.findAll("filledFormValue", "formKey", filled.get("FormKey"));
        StringBuilder body = new StringBuilder("<dl>");
        for (Map<String, String> field : state.findAll("formField", "form", form.get("FormID"))) {
            String value = "";
            for (Map<String, String> given : values) {
                if (field.get("name").equals(given.get("field"))) {
                    value = given.get("value");
                }
            }
            body.append("<dt>").append(html(field.get("label"))).append("</dt><dd>").append(html(value)).append("</dd>");
        }
        body.append("</dl>");
        return Reply.ok(request).add("HtmlData", page(form.get("Title"), body.toString()));
    }

    // ---- lookup data

    /** One page of the form's rows that pass the search and the filters sent. */
    private static Reply getInfoFormLookupData(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        String formId = request.get("FormID");
        Map<String, List<String>> sent = new java.util.LinkedHashMap<>();
        Xml filters = request.element("Filters");
        if (filters != null) {
            for (Xml filter : filters.all("Filter")) {
                sent.computeIfAbsent(filter.get("Type"), type -> new ArrayList<>()).add(filter.get("Value"));
            }
        }
        String search = sent.containsKey("SearchString") ? sent.get("SearchString").get(0).replace('-', ' ').toLowerCase() : "";
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> row : state.findAll("lookupRow", "form", formId)) {
            boolean passes = row.getOrDefault("Title", "").toLowerCase().contains(search);
            for (Map.Entry<String, List<String>> filter : sent.entrySet()) {
                if (filter.getKey().startsWith("Filter|")) {
                    Map<String, String> criterion = owned(state, "lookupFilter", "FilterID", filter.getKey().substring(7), formId, "form");
                    passes &= criterion != null && filter.getValue().contains(row.get(criterion.get("field")));
                }
            }
            if (passes) {
                rows.add(row);
            }
        }
        int offset = sent.containsKey("Offset") ? Integer.parseInt(sent.get("Offset").get(0)) : 0;
        int limit = sent.containsKey("Limit") ? Integer.parseInt(sent.get("Limit").get(0)) : rows.size();
        StringBuilder xml = new StringBuilder("<Lookup>");
        xml.append(Reply.element("HasFilterCriteria", String.valueOf(!state.findAll("lookupFilter", "form", formId).isEmpty())))
                .append(Reply.element("RowCount", String.valueOf(rows.size()))).append("<Rows>");
        for (Map<String, String> row : rows.subList(Math.min(offset, rows.size()), Math.min(offset + limit, rows.size()))) {
            xml.append("<Row>").append(Reply.element("RowID", row.get("RowID")))
                    .append(messageBox("MB-" + row.get("RowID"), row.get("Title"))).append("</Row>");
        }
        return Reply.ok(request).raw(xml.append("</Rows></Lookup>").toString());
    }

    /** The form's filters with their values, each value counting the rows that have it. */
    private static Reply getLookupCriterias(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        StringBuilder xml = new StringBuilder("<Filters>");
        for (Map<String, String> filter : state.findAll("lookupFilter", "form", request.get("FormID"))) {
            xml.append("<Filter>").append(Reply.fields(filter)).append("<Parameters>");
            for (Map<String, String> parameter : state.findAll("lookupFilterParameter", "filter", filter.get("FilterID"))) {
                int count = 0;
                for (Map<String, String> row : state.findAll("lookupRow", "form", request.get("FormID"))) {
                    if (parameter.get("ParameterID").equals(row.get(filter.get("field")))) {
                        count++;
                    }
                }
                xml.append("<Parameter>").append(Reply.fields(parameter)).append(Reply.element("Count", String.valueOf(count)))
                        .append("</Parameter>");
            }
            xml.append("</Parameters></Filter>");
        }
        return Reply.ok(request).raw(xml.append("</Filters>").toString());
    }

    /**
     * A message box of one text control showing the text: a white background of 360x60, the
     * definitions and the control's title in the app's default language.
     */
    static String messageBox(String id, String text) {
        return "<MessageBox>" + Reply.element("MessageBoxID", id) + Reply.element("RowHeight", "60")
                + "<Backgrounds><Background><Width>360</Width><Height>60</Height><Type>"
                + "<BackgroundValue>#FFFFFF</BackgroundValue><BackgroundType><Value>1</Value></BackgroundType>"
                + "</Type></Background></Backgrounds>"
                + "<LanguageDefinitions><LanguageDefinition><Language>tr_TR</Language>" + Reply.element("Title", text)
                + "</LanguageDefinition></LanguageDefinitions>"
                + "<Controls><Control><ControlItemType><Value>2</Value></ControlItemType>"
                + "<Position><Xaxis>8</Xaxis><Yaxis>0</Yaxis><Width>344</Width><Height>60</Height><ZOrder>1</ZOrder></Position>"
                + "<Properties><Property><FontColor>#000000</FontColor><FontSize>14</FontSize><AlignmentId>left</AlignmentId></Property></Properties>"
                + "<ControlDefinitions><ControlDefinition><LanguageDefinition><Language>tr_TR</Language></LanguageDefinition>"
                + Reply.element("Title", text) + "</ControlDefinition></ControlDefinitions>"
                + "</Control></Controls></MessageBox>";
    }

    /** The record of this table whose key has the id and whose organization is the given one, or null. */
    private static Map<String, String> owned(State state, String table, String key, String id, String organization) {
        return owned(state, table, key, id, organization, "organization");
    }

    /** The record of this table whose key has the id and whose owner key has the owner, or null. */
    private static Map<String, String> owned(State state, String table, String key, String id, String owner, String ownerKey) {
        for (Map<String, String> row : state.findAll(table, key, id)) {
            if (owner.equalsIgnoreCase(row.get(ownerKey))) {
                return row;
            }
        }
        return null;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h1>"
                + html(title) + "</h1>" + body + "</body></html>";
    }

    private static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
