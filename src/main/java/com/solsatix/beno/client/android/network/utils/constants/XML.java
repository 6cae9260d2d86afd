/*
 * Builds SOAP request text for the service calls. Each enum constant is one element name and
 * precomputes its opening and closing tags once. The static helpers assemble the envelope, the
 * crbn-prefixed body wrapper and single value elements. ResponseCryptHelper uses the same START
 * and END strings to find the Pk, Result and Request contents it encrypts or decrypts, so a
 * changed tag string changes what it matches.
 */
package com.solsatix.beno.client.android.network.utils.constants;

import app.util.StringUtils;

public enum XML {

    ACTIVE("Active"),
    ACTION_TYPE("ActionType"),
    ACTION_SERVICE_ID("ActionServiceID"),
    ACCOUNT("Account"),
    ADDITIONAL_INFO_OBJECT_TYPE("AdditionalInfoObjectType"),
    AGENT("Agent"),
    AUTHOR_ID("AuthorID"),
    ALL("All"),
    APP_ID("AppID"),

    BADGE_ID("BadgeID"),
    BADGE_ORGANIZATION_ID("BadgeOrganizationID"),
    BANK_ID("BankID"),
    BIRTH_DATE("BirthDate"),
    BODY("Body"),

    CAMPAIGN_ID("CampaignID"),
    /**
     * Tag names are case-sensitive here: callDate, callDuration and subOrganizationID start
     * lowercase while most others start uppercase.
     */
    CALL_DATE("callDate"),
    CALL_DURATION("callDuration"),
    CART_ITEM_KEY("CartItemKey"),
    CARD_BIN("CardBIN"),
    CATEGORY_ID("CategoryID"),
    CC_NUMBER("CcNumber"),
    CC_CVV("CcCvv"),
    CC_OWNER("CcOwner"),
    CLIENT_IDENTITY_NO("ClientIdentityNo"),
    CREDIT_CARD_ID("CreditCardID"),
    COUNT("Count"),
    CONTACT_PRIVACY("ContactPrivacy"),
    COMMENT("Comment"),


    DESCRIPTION("Description"),
    DOCUMENT_ID("DocumentID"),

    EXTRA_ACTION_PARAMS("ExtraActionParams"),
    EXECUTE_SCRIPTS("ExecuteScripts"),
    END_DATE("EndDate"),
    EXP_MONTH("ExpMonth"),
    EXP_YEAR("ExpYear"),
    E_MAIL("Email"),

    FEED_ID("FeedID"),
    FEED_SETTING_ID("FeedSettingID"),
    FEATURE_ID("FeatureID"),
    FEATURE_VALUE("FeatureValue"),
    FEATURE_VALUE_DESC("FeatureValueDesc"),
    FILTER("Filter"),
    FILTERS("Filters"),
    FILLED_OUT_FORM_ID("FilledOutFormID"),
    FORM_ID("FormID"),
    FORM_KEY("FormKey"),
    FIRST_NAME("FirstName"),
    FILE_TITLE("FileTitle"),
    FORM_ORGANIZATION_ID("FormOrganizationID"),
    GEO_LOCATION("GeoLocation"),
    GEO_LOCATION_PRIVACY("GeoLocationPrivacy"),
    GROUP_ID("GroupID"),
    GROUP_EVENT_ID("GroupEventID"),
    GROUP_NAME("GroupName"),
    GROUP_PROFILE("GroupProfile"),
    GROUP_ORDER_NO("GroupOrderNo"),
    GROUP_PRIVACY("GroupPrivacy"),
    GENDER("Gender"),

    GET_SERVICE_LIST("GetServiceList"),
    GET_DEFINITION("GetDefinition"),

    HTML_DATA("HtmlData"),

    KNOAD_ID("KnoadID"),
    KNOAD_DESIGN_ID("KnoadDesignID"),
    KNOAD_DESIGN_ORGANIZATION_ID("KnoadDesignOrganizationID"),
    KNOAD_UNIT_TYPE_ID("KnoadUnitTypeID"),
    KNOAD_UNIT_TYPE_ORGANIZATION_ID("KnoadUnitTypeOrganizationID"),
    KNOAD_UNIT_TYPES("KnoadUnitTypes"),
    KNOAD_FILE_EXTENSION("KnoadFileExtension"),
    KNOAD_FILE_NAME("KnoadFileName"),
    KNOAD_FILE_ID("KnoadFileID"),
    KNOAD_FILE_IDENTITYNO("KnoadFileIdentityNo"),
    KVKK_ACCEPTED("KvkkAccepted"),

    LAST_NAME("LastName"),

    ID("ID"),
    IDENTITY_NO("IdentityNo"),
    IDENTITY_DOCUMENT_ID("IdentityDocumentID"),
    INITIAL_STEP("InitialStep"),
    INSTALLMENT_KEY("InstallmentKey"),
    IS_3DS("Is3ds"),
    IS_DEFAULT("IsDefault"),
    IS_KNOAD("IsKnoad"),

    ITUMD_STATUS("ITUMDStatus"),

    MASTER_FEED_ID("MasterFeedID"),
    MASTER_TYPE_ID("MasterTypeID"),
    MY_ORGANIZATION_ID("MyOrganizationID"),
    MESSAGE("Message"),
    MESSAGEBOX("MessageBox"),
    MESSAGEBOX_ID("MessageBoxID"),
    MESSAGEBOX_ORGANIZATION_ID("MessageBoxOrganizationID"),

    NEXT_KEY("NextKey"),
    NEXT_FEED_ID("NextFeedID"),
    NEXT_WALL_POST_KEY("NextWallPostKey"),
    NEW_PASSWORD("NewPassword"),
    NEEDS_ACCEPTANCE("NeedsAcceptance"),
    NOTIFY("Notify"),

    ORDER_ID("OrderID"),
    ORGANIZATION_ID("OrganizationID"),
    OS_TYPE("OsType"),
    OLD_PASSWORD("OldPassword"),
    OUTSIDE_APP("OutsideApp"),

    PARAMETER_NAME("ParameterName"),
    PASSWORD("Password"),
    PAYMENT_TYPE_ID("PaymentTypeID"),
    PK("Pk"),
    PLATFORM_TYPE("PlatformType"),
    PLATFORM_WIDTH("PlatformWidth"),
    PARENT_KNOAD_ID("ParentKnoadID"),
    PARENT_ROW_ID("ParentRowID"),
    PROCESS_ID("ProcessID"),
    PRODUCT_ID("ProductID"),
    PRODUCT_LANGUAGE("ProductLanguage"),
    PROFILE_PRIVACY("ProfilePrivacy"),
    PHONE("Phone"),

    PERSON_TABLE("PersonTable"),

    RATING("Rating"),
    RECORD_ROW_ID("RecordRowID"),
    REPORT_ID("ReportID"),
    RETURN_DATA("ReturnData"),
    REQUEST("Request"),
    RESULT("Result"),
    REFERRER_ID("ReferrerID"),
    ROW_ID("RowID"),
    REVIEW_KEY("ReviewKey"),
    REVIEW_TYPE("ReviewType"),
    REVIEW_SOURCE("ReviewSource"),

    SAVE_CARD("SaveCard"),
    START_DATE("StartDate"),
    SELECTION("Selection"),
    SERVICE_ID("ServiceID"),
    SELECTED_INSTALLMENTS_NUMBER("SelectedInstallmentsNumber"),
    SORT_BY("SortBy"),
    SHORT_CODE("ShortCode"),
    STATUS("Status"),
    SUBJECT("Subject"),
    SUB_ORGANIZATION_ID("subOrganizationID"),

    TRANSACTION_ID("TransactionID"),
    TOKEN_ID("TokenID"),
    TOKEN("Token"),
    TYPE("Type"),

    USER_NAME("UserName"),

    VALUE("Value"),

    TITLE("Title"),
    TCKN("TCKN"),

    WALL_POST("WallPost"),

    CITY("City"),
    TOWN("Town"),
    ADDRESS("Address"),
    HEALTHWORKER("IsHealthWorker"),

    ROOMNAME("RoomName"),
    RUN_SCRIPT("RunScript");

    public static final String USER_AGENT = "BenoRequest";
    /**
     * The ##TOKEN## placeholder is replaced by ResponseCryptHelper.encryptRequestString with
     * either a Token element or an empty string before the request is sent.
     */
    public static final String REQUEST_XML_HEADER = "<soap:Header>"
            + "<vendor:Info xmlns:vendor=\"http://www.vendor.example\">##TOKEN##<Crypted>true</Crypted>"
            + "</vendor:Info>"
            + "</soap:Header>";

    /**
     * The first %s takes the header, normally REQUEST_XML_HEADER, and the second takes the body
     * content, which goes between the soap:Body tags.
     */
    public static final String REQUEST_XML_BODY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<soap:Envelope " +
            "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
            "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" " +
            "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">" +
            " %s " + "<soap:Body>%s</soap:Body>" + "</soap:Envelope>";
    public static final String REQUEST_SOAP_ACTION_PREFIX = "http://www.vendor.example/Services/Vendor/";
    /**
     * The %s receives the prefixed action, so BODYSTART("Login") yields <crbn:Login
     * xmlns:crbn="...">. ResponseCryptHelper finds no-token services by matching exactly the
     * "<crbn:Name xmlns:crbn" part of this shape.
     */
    public static final String REQUEST_SOAP_BODY_START = "<%s xmlns:crbn=\"http://www.vendor.example/Services/Vendor\">";
    public static final String REPLACE_TOKEN = "##TOKEN##";


    /**
     * TAG is the bare element name; START and END are its opening and closing tags, built once in
     * the constructor.
     */
    public final String TAG;
    public final String START;
    public final String END;

    public static String BODYSTART(String action) {
        return StartTag(REQUEST_SOAP_BODY_START, "crbn:" + action);
    }

    /**
     * Pairs with BODYSTART: BODYEND("GetCities") gives </crbn:GetCities>, without the namespace
     * attribute.
     */
    public static String BODYEND(String action) {
        return EndTag("crbn:" + action);
    }

    /**
     * The format must contain exactly one %s for the action; extra placeholders would make
     * String.format throw for a missing argument.
     */
    public static String StartTag(String format, String action) {
        return String.format(format, action);
    }

    public static String EndTag(String action) {
        return String.format("</%s>", action);
    }

    /**
     * Produces a self-closing element, for example EmptyTag("All") gives <All />.
     */
    public static String EmptyTag(String action) {
        return String.format("<%s />", action);
    }


    /**
     * For PK the element "Pk" gives START "<Pk>" and END "</Pk>", which are reused by every later
     * call instead of being rebuilt.
     */
    private XML(String element) {
        TAG = element;
        START = String.format("<%s>", TAG);
        END = String.format("</%s>", TAG);
    }


    /**
     * The value goes in verbatim between the tags; a null value gives an empty element, for
     * example ELEMENT(TOKEN, null) returns "<Token></Token>", while ELEMENT(TOKEN, "abc") returns
     * "<Token>abc</Token>".
     */
    public static String ELEMENT(XML xml, String value) {
        return String.format("%s%s%s", xml.START, value == null ? "" : value, xml.END);
    }

    /**
     * With excludeIfNull true, a value that StringUtils.isEmptyOrNullText accepts yields an empty
     * string, so the element is left out entirely. With false it behaves like the two-argument
     * form and writes an empty element.
     */
    public static String ELEMENT(XML xml, String value, boolean excludeIfNull) {
        if (excludeIfNull) {
            if (StringUtils.isEmptyOrNullText(value)) {
                return "";
            } else return ELEMENT(xml, value);
        } else {
            return ELEMENT(xml, value);
        }
    }


}
