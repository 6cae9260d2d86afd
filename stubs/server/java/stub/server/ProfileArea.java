// Stand-in server of the app's backend, for tests and the start command: own account, photo, privacy, settings, preferences, support.
package stub.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * EditPerson, UploadPhoto, DeletePhoto, GetPrivacySettings, SetPrivacySettings, ChangePassword,
 * GetLoginHistory, GetDocument, GetPreferences, SendInfoEmail. (The UserPrivacy choices come from
 * FormArea's GetParameters, an info form's page from its GetPreferencesInfoFormLookupDataContent.)
 *
 * <p>Records: "user" (the person; password, ThumbnailPhoto); "photo" (owner, type, id, bytes =
 * Base64 of the file uploaded); "parameter" with group=UserPrivacy (FormArea's table: the
 * choices); "privacy" (identity, profile, contact, geolocation = Values of those choices);
 * "loginAttempt" (from LoginArea: identity, success, Agent, IP, Date); "document" (DocumentID,
 * DocumentLink); "preferenceSection" (owner, SectionID, Title, Collapsed, Logo), "preferencePart"
 * (section, FormID, FormTitle), "preferenceInfo" (section, form, AdditionalInfoID, Title,
 * Description, DescriptionType); each support message sent is added to "infoEmail" (identity,
 * Subject, Body, Date).
 *
 * <p>Errors: PR101 a first or last name left empty; PH100 an upload without a file; PV100 a
 * privacy value that is not one of UserPrivacy; CP100 the old password is wrong; CP101 no account
 * for the identity; CP102 an empty new password; DC100 no such document; SE100 an empty subject
 * or message.
 */
final class ProfileArea {

    private ProfileArea() {
    }

    static void register(Map<String, Operation> operations) {
        operations.put("EditPerson", ProfileArea::editPerson);
        operations.put("UploadPhoto", ProfileArea::uploadPhoto);
        operations.put("DeletePhoto", ProfileArea::deletePhoto);
        operations.put("GetPrivacySettings", ProfileArea::getPrivacySettings);
        operations.put("SetPrivacySettings", ProfileArea::setPrivacySettings);
        operations.put("ChangePassword", ProfileArea::changePassword);
        operations.put("GetLoginHistory", ProfileArea::getLoginHistory);
        operations.put("GetDocument", ProfileArea::getDocument);
        operations.put("GetPreferences", ProfileArea::getPreferences);
        operations.put("SendInfoEmail", ProfileArea::sendInfoEmail);
    }

    /** Stores UserPersonInfo (FirstName, LastName, Gender, BirthDate) on the session's person. */
    private static Reply editPerson(SoapRequest request, State state) {
        Map<String, String> user = state.user(request);
        if (user == null) {
            return Reply.noSession(request);
        }
        Xml info = request.element("UserPersonInfo");
        if (info == null || info.get("FirstName").isBlank() || info.get("LastName").isBlank()) {
            return Reply.fail(request, "PR101", "First and last name are required");
        }
        user.put("FirstName", info.get("FirstName"));
        user.put("LastName", info.get("LastName"));
        user.put("FullName", info.get("FirstName") + " " + info.get("LastName"));
        user.put("Gender", info.get("Gender"));
        user.put("BirthDate", info.get("BirthDate"));
        return Reply.ok(request).add("IdentityNo", user.get("IdentityNo"));
    }

    /** Keeps the uploaded file as the photo of Type (1 = the session person's own) and answers its address. */
    private static Reply uploadPhoto(SoapRequest request, State state) {
        Map<String, String> user = state.user(request);
        if (user == null) {
            return Reply.noSession(request);
        }
        byte[] file = request.attachment();
        if (file == null || file.length == 0) {
            return Reply.fail(request, "PH100", "No photo in the request");
        }
        String owner = photoOwner(request, user);
        Map<String, String> photo = state.find("photo", "owner", owner);
        if (photo == null) {
            photo = new LinkedHashMap<>();
            photo.put("owner", owner);
            photo = state.insert("photo", photo);
        }
        photo.put("type", request.get("Type"));
        photo.put("id", state.newId("PH"));
        photo.put("bytes", Base64.getEncoder().encodeToString(file));
        String url = "photo/" + owner + "/" + photo.get("id") + ".png";
        if (owner.equals(user.get("IdentityNo"))) {
            user.put("ThumbnailPhoto", url);
        }
        return Reply.ok(request).add("ThumbnailURL", url);
    }

    /** Removes the photo of Type (the session person's own, a group's or an organization's). */
    private static Reply deletePhoto(SoapRequest request, State state) {
        Map<String, String> user = state.user(request);
        if (user == null) {
            return Reply.noSession(request);
        }
        String owner = photoOwner(request, user);
        Map<String, String> photo = state.find("photo", "owner", owner);
        if (photo != null) {
            state.remove("photo", photo);
        }
        if (owner.equals(user.get("IdentityNo"))) {
            user.remove("ThumbnailPhoto");
        }
        return Reply.ok(request);
    }

    /** Type 2 (group logo) names GroupID, 3 (organization logo) IdentityNo, else the person. */
    private static String photoOwner(SoapRequest request, Map<String, String> user) {
        switch (request.get("Type")) {
            case "2":
                return request.get("GroupID");
            case "3":
                return request.get("IdentityNo");
            default:
                return user.get("IdentityNo");
        }
    }

    /** The session person's three privacy choices, each as its UserPrivacy Parameter. */
    private static Reply getPrivacySettings(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        Map<String, String> privacy = privacyOf(state, session.identityNo);
        return Reply.ok(request).raw("<PrivacyList>"
                + privacyXml(state, "ProfilePrivacy", privacy.get("profile"))
                + privacyXml(state, "ContactPrivacy", privacy.get("contact"))
                + privacyXml(state, "GeoLocationPrivacy", privacy.get("geolocation"))
                + "</PrivacyList>");
    }

    /** Stores the three choices; each sent value must be one of UserPrivacy (an empty one keeps the old). */
    private static Reply setPrivacySettings(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        String[][] fields = {{"ProfilePrivacy", "profile"}, {"ContactPrivacy", "contact"}, {"GeoLocationPrivacy", "geolocation"}};
        for (String[] field : fields) {
            String value = request.get(field[0]);
            if (!value.isEmpty() && userPrivacy(state, value) == null) {
                return Reply.fail(request, "PV100", "Unknown privacy value " + value + " for " + field[0]);
            }
        }
        Map<String, String> privacy = privacyOf(state, session.identityNo);
        for (String[] field : fields) {
            if (!request.get(field[0]).isEmpty()) {
                privacy.put(field[1], request.get(field[0]));
            }
        }
        return Reply.ok(request);
    }

    private static Map<String, String> privacyOf(State state, String identityNo) {
        Map<String, String> privacy = state.find("privacy", "identity", identityNo);
        if (privacy == null) {
            privacy = new LinkedHashMap<>();
            privacy.put("identity", identityNo);
            privacy = state.insert("privacy", privacy);
        }
        return privacy;
    }

    private static Map<String, String> userPrivacy(State state, String value) {
        for (Map<String, String> row : state.findAll("parameter", "group", "UserPrivacy")) {
            if (row.get("Value").equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static String privacyXml(State state, String tag, String value) {
        Map<String, String> parameter = value == null ? null : userPrivacy(state, value);
        return parameter == null ? "" : Reply.rowXml(tag, parameter);
    }

    /** Changes the password of IdentityNo when OldPassword is its password. */
    private static Reply changePassword(SoapRequest request, State state) {
        Map<String, String> user = state.find("user", "IdentityNo", request.get("IdentityNo"));
        if (user == null || "true".equals(user.get("anonymous"))) {
            return Reply.fail(request, "CP101", "No account with identity number " + request.get("IdentityNo"));
        }
        if (!request.get("OldPassword").equals(user.get("password"))) {
            return Reply.fail(request, "CP100", "The old password is wrong");
        }
        if (request.get("NewPassword").isEmpty()) {
            return Reply.fail(request, "CP102", "The new password is empty");
        }
        user.put("password", request.get("NewPassword"));
        user.remove("mustChangePassword");
        return Reply.ok(request).add("IdentityNo", user.get("IdentityNo"));
    }

    /** The session person's login attempts, newest first, split by success. */
    private static Reply getLoginHistory(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        List<Map<String, String>> successful = new ArrayList<>();
        List<Map<String, String>> unsuccessful = new ArrayList<>();
        for (Map<String, String> attempt : state.findAll("loginAttempt", "identity", session.identityNo)) {
            ("true".equals(attempt.get("success")) ? successful : unsuccessful).add(0, attempt);
        }
        return Reply.ok(request).rows("SuccessfulLogins", "Attempt", successful)
                .rows("UnsuccessfulLogins", "Attempt", unsuccessful);
    }

    /** The link of DocumentID. */
    private static Reply getDocument(SoapRequest request, State state) {
        Map<String, String> document = state.find("document", "DocumentID", request.get("DocumentID"));
        if (document == null) {
            return Reply.fail(request, "DC100", "No document " + request.get("DocumentID"));
        }
        return Reply.ok(request).add("DocumentLink", document.get("DocumentLink"))
                .add("NeedsAcceptance", document.getOrDefault("NeedsAcceptance", "false"));
    }

    /** The preference sections of MyOrganizationID (the identity the app sends), with their parts and infos. */
    private static Reply getPreferences(SoapRequest request, State state) {
        if (state.session(request) == null) {
            return Reply.noSession(request);
        }
        StringBuilder xml = new StringBuilder("<Sections>");
        for (Map<String, String> section : state.findAll("preferenceSection", "owner", request.get("MyOrganizationID"))) {
            xml.append("<Section>").append(Reply.fields(section));
            for (Map<String, String> part : state.findAll("preferencePart", "section", section.get("SectionID"))) {
                List<Map<String, String>> infos = new ArrayList<>();
                for (Map<String, String> info : state.findAll("preferenceInfo", "section", section.get("SectionID"))) {
                    if (info.get("form").equals(part.get("FormID"))) {
                        infos.add(info);
                    }
                }
                xml.append("<Part>").append(Reply.fields(part))
                        .append(Reply.rowsXml("AdditionalInfos", "AdditionalInfo", infos)).append("</Part>");
            }
            xml.append("</Section>");
        }
        return Reply.ok(request).raw(xml.append("</Sections>").toString());
    }

    /** Records (sends) the support message of the session's person. */
    private static Reply sendInfoEmail(SoapRequest request, State state) {
        State.Session session = state.session(request);
        if (session == null) {
            return Reply.noSession(request);
        }
        if (request.get("Subject").isBlank() || request.get("Body").isBlank()) {
            return Reply.fail(request, "SE100", "Subject and message are required");
        }
        Map<String, String> email = new LinkedHashMap<>();
        email.put("identity", session.identityNo);
        email.put("Subject", request.get("Subject"));
        email.put("Body", request.get("Body"));
        email.put("Date", State.now());
        state.insert("infoEmail", email);
        return Reply.ok(request);
    }
}
