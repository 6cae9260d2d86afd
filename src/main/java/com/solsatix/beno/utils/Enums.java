/*
 * Maps the app's enumerations to the ids or strings the server uses, and back. Each enum keeps its
 * id in a final field set by its constructor. Where a reverse lookup exists, it walks values() in
 * declaration order and returns the first constant whose field matches. String ids are mostly
 * compared exactly with equals, while RoomType, ContactType and Orientation ignore case and
 * BooleanType accepts "true" in any case. No enum holds mutable state, and GenderMapper is the
 * only part that turns ids into display text, reading string resources.
 */
package com.solsatix.beno.utils;

import com.blankj.utilcode.util.StringUtils;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.model.ControlItemType;

/**
 * The app's enumerations and the ids they carry to and from the server. For an unknown id a fromX
 * lookup returns NONE or the enum's default constant, or null where callers compare the result.
 */
public class Enums {

    /**
     * Carries the platform id as an int; ANDROID is 2, the same number OsType uses, though the two
     * enums are separate types and neither has a reverse lookup.
     */
    public enum PlatformType {
        ANDROID(2);

        public final int ID;

        PlatformType(int id) {
            this.ID = id;
        }
    }

    public enum OsType {
        ANDROID(2);

        public final int ID;

        OsType(int id) {
            this.ID = id;
        }
    }

    public enum ObjectType {
        GETPERSON(1);

        public final int ID;

        ObjectType(int id) {
            this.ID = id;
        }
    }

    /**
     * Operation kinds are keyed by the decimal strings "0" to "11"; NONE is both a real id and the
     * fallback of fromValue.
     */
    public enum OperationType {
        NONE("0"),
        ORGANIZATION("1"),
        PERSON("2"),
        PRODUCT_DETAIL("3"),
        PRODUCT_PARSE("4"),
        KNOAD_DETAIL("5"),
        CALL_SERVICE("6"),
        COUPON("7"),
        SERVICE("8"),
        LINK_PARSE("9"),
        SELECT_ORGANIZATION("10"),
        SELECT_INVITE_TYPE("11");

        public final String value;

        OperationType(String value) {
            this.value = value;
        }

        /**
         * Exact, case-sensitive match: "10" gives SELECT_ORGANIZATION, while "010", " 10" or null
         * give NONE because String.equals is false for them; a null argument cannot throw, since
         * it is never the receiver.
         */
        public static OperationType fromValue(String value) {
            for (OperationType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum NativeFunction {
        NONE("0"),
        SHARE("1"),
        COPY("2"),
        APP_STORE_LINK_OPEN("3"),
        APP_STORE_LINK_SHARE("4"),
        CAMERA("5");

        public final String id;

        NativeFunction(String id) {
            this.id = id;
        }

        /**
         * Same scan as OperationType.fromValue: "5" gives CAMERA, and any id outside "0" to "5",
         * or null, falls back to NONE, which the caller cannot tell apart from an explicit "0".
         */
        public static NativeFunction fromValue(String value) {
            for (NativeFunction function : values()) {
                if (function.id.equals(value)) {
                    return function;
                }
            }
            return NONE;
        }
    }

    /**
     * Service types of an organization service; the number in each name is its id.
     */
    public enum ServiceType {
        SERVICE_LIST_0(0),
        LINK_2(2),
        CAMPAIGN_LIST_3(3),
        PRODUCT_LIST_4(4),
        REPORT_6(6),
        FORM_7(7),
        ORGANIZATION_LIST_8(8),
        ORGANIZATION_9(9),
        PRODUCT_10(10),
        CAMPAIGN_11(11),
        KNOAD_13(13),
        PROCESS_15(15),
        PERSON_LIST_16(16),
        LOOKUP_TABLE_17(17),
        RESERVATION_18(18),
        PAYMENT_19(19),
        REFRESH_KNOAD_20(20);

        public final int id;

        ServiceType(int id) {
            this.id = id;
        }

        /**
         * The ids have gaps (1, 5, 12 and 14 have no constant), and any of these or another
         * unknown id returns SERVICE_LIST_0, so fromValue(5) and fromValue(0) give the same
         * result.
         */
        public static ServiceType fromValue(int value) {
            for (ServiceType type : values()) {
                if (type.id == value) {
                    return type;
                }
            }
            return SERVICE_LIST_0;
        }
    }

    /**
     * These keys carry no id field, so only the constant itself, its name or its position
     * identifies each one; renaming or reordering them changes what the name and position give.
     */
    public enum KnoadParamKey {
        KNOAD_DESIGN_ID,
        KNOAD_DESIGN_ORGANIZATION_ID,
        MESSAGEBOX_ID,
        MESSAGEBOX_ORGANIZATION_ID,
        PARENT_KNOAD_ID,
        ROW_ID1,
        RECORD_ROW_ID,
        FILLED_OUT_FORM_ID
    }

    /**
     * ContactsModel sends MY_CONNECTION's id 1 or INCOMING_INVITATION's id 2 as the action type of
     * GetContacts, and ContactsPresenterImpl tags each person of an invitations answer with
     * INCOMING_INVITATION.
     */
    public enum ConnectionType {
        MY_CONNECTION(1),
        INCOMING_INVITATION(2),
        OUTGOING_INVITATION(3);

        public final int id;

        ConnectionType(int id) {
            this.id = id;
        }
    }

    public enum ReviewType {
        PRODUCT(1),
        CAMPAIGN(2),
        IDENTITY(3),
        DOCUMENT(4),
        MY_REVIEWS(5);

        public final int id;

        ReviewType(int id) {
            this.id = id;
        }
    }

    public enum ReviewSource {
        ALL("ALL");

        public final String str;

        ReviewSource(String str) {
            this.str = str;
        }
    }

    public enum CardType {
        NONE,
        VISA,
        MASTERCARD,
        AMEX,
        TROY
    }

    /**
     * Payment types are keyed by "1" and "2"; FileTypes.SUPPORTED_PAYMENT_TYPES lists both
     * constants.
     */
    public enum PaymentType {
        CREDITCARD_CASH("1"),
        CREDITCARD_INSTALLMENTS("2");

        public final String id;

        PaymentType(String id) {
            this.id = id;
        }

        /**
         * Unlike most lookups here there is no fallback constant: "2" gives
         * CREDITCARD_INSTALLMENTS, but "3" or null gives null, so the caller has to check the
         * result before using it.
         */
        public static PaymentType fromId(String id) {
            for (PaymentType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Ids run from 0 to 3, with VOID as 0, and this class has no reverse lookup for them.
     */
    public enum ActionType {
        VOID(0),
        SELECT(1),
        REMOVE(2),
        ADD(3);

        public final int id;

        ActionType(int id) {
            this.id = id;
        }
    }

    /**
     * Parameter groups; value is the parameter name asked from the server.
     */
    public enum GroupOption {
        GROUP_PRIVACY("GroupPrivacy"),
        GROUP_NEED_ACCEPTANCE("GroupNeedAcceptance"),
        USER_PRIVACY("UserPrivacy");

        public final String value;

        GroupOption(String value) {
            this.value = value;
        }
    }

    /**
     * Knoad unit (media) types; id is the KnoadUnitTypeID of the server.
     */
    public enum KnoadUnitMediaType {
        IMAGE("1"),
        VIDEO("2"),
        SOUND("3"),
        FILE("4");

        public final String id;

        KnoadUnitMediaType(String id) {
            this.id = id;
        }

        /**
         * Returns null for an unknown or null id rather than a default. The ids "1" to "3" match
         * KnoadFileType's, but only this enum has FILE as "4", so fromId("4") gives FILE here
         * while KnoadFileType.fromId("4") gives null.
         */
        public static KnoadUnitMediaType fromId(String id) {
            for (KnoadUnitMediaType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return null;
        }
    }

    public enum MediaType {
        IMAGE(1);

        public final int id;

        MediaType(int id) {
            this.id = id;
        }
    }

    /**
     * Media to select; ids are those of MediaType.
     */
    public enum SelectableMediaType {
        NONE(0),
        IMAGE(1);

        public final int id;

        SelectableMediaType(int id) {
            this.id = id;
        }

        /**
         * Both id 0 and any unknown id return NONE; only 1 returns IMAGE.
         */
        public static SelectableMediaType getById(int id) {
            for (SelectableMediaType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum PictureType {
        NONE(0),
        ACCOUNT_LOGO(1),
        GROUP_LOGO(2),
        ORG_LOGO(3);

        public final int id;

        PictureType(int id) {
            this.id = id;
        }

        /**
         * Scans the four picture kinds: 3 gives ORG_LOGO, and 0, a negative number or any other
         * unknown id gives NONE.
         */
        public static PictureType getById(int id) {
            for (PictureType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum ListType {
        VOID_LIST,
        LITE_ADD_LIST,
        ADD_LIST,
        LITE_REMOVE_LIST,
        REMOVE_LIST,
        CHAT_LIST
    }

    public enum GroupMemberType {
        GROUP_MEMBERS("1");

        public final String id;

        GroupMemberType(String id) {
            this.id = id;
        }
    }

    public enum FeedListType {
        INBOX("1");

        public final String id;

        FeedListType(String id) {
            this.id = id;
        }
    }

    public enum FeedType {
        KNOAD(1),
        CAMPAIGN(2),
        GROUP(3),
        ORGANIZATION_FRIENDSHIP(4),
        FRIENDSHIP(5),
        PERSONAL_POST(6),
        PROFILE_UPDATE(7),
        LOOKUP(8),
        COMMENT(9),
        BENO_ANNOUNCEMENT(10);

        public final int id;

        FeedType(int id) {
            this.id = id;
        }

        /**
         * Unknown ids fall back to KNOAD rather than to a NONE constant, so an id of 0 or 11 is
         * read as a knoad feed, just like 1.
         */
        public static FeedType fromId(int id) {
            for (FeedType type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            return KNOAD;
        }

        /**
         * This is the same lookup as fromId under another name; both return the same constant for
         * every input.
         */
        public static FeedType fromValue(int value) {
            return fromId(value);
        }
    }

    public enum RoomType {
        GENERAL("General"),
        GROUP("Group"),
        PRIVATE("Private");

        public final String value;

        RoomType(String value) {
            this.value = value;
        }

        /**
         * Case-insensitive, so "private" and "PRIVATE" both give PRIVATE; null or an unknown name
         * gives GENERAL, because equalsIgnoreCase is false for null.
         */
        public static RoomType fromValue(String value) {
            for (RoomType type : values()) {
                if (type.value.equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return GENERAL;
        }
    }

    public enum KnoadDesignBlockType {
        NONE("0"),
        ORGANIZATION_INFO("1"),
        COMMUNICATION_INFO("2"),
        RATINGS("3"),
        ORGANIZATION_PROFILE("4"),
        CHANNELS_PARAMETER("5"),
        CATEGORIES("6");

        public final String id;

        KnoadDesignBlockType(String id) {
            this.id = id;
        }

        /**
         * Exact string match over "0" to "6"; "7", null or a padded value such as " 1" gives NONE.
         */
        public static KnoadDesignBlockType fromId(String id) {
            for (KnoadDesignBlockType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum CommunicationType {
        NONE("0"),
        LINK("1"),
        PHONE("2"),
        GEOLOCATION("3"),
        EMAIL("4");

        public final String id;

        CommunicationType(String id) {
            this.id = id;
        }

        public static CommunicationType fromId(String id) {
            for (CommunicationType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return NONE;
        }

        /**
         * Turns the int into its decimal string first, so 2 becomes "2" and gives PHONE, while -1
         * or 5 become strings that match no constant and give NONE.
         */
        public static CommunicationType fromId(int id) {
            return fromId(String.valueOf(id));
        }
    }

    public enum ContactType {
        NONE(""),
        PHONE("PHONE"),
        FAX("FAX"),
        EMAIL("EMAIL"),
        LINK("LINK");

        public final String code;

        ContactType(String code) {
            this.code = code;
        }

        /**
         * Compares ignoring case, so "email" gives EMAIL and "Link" gives LINK; null matches no
         * constant and ends in the NONE fallback.
         */
        public static ContactType fromCode(String code) {
            for (ContactType type : values()) {
                if (type.code.equalsIgnoreCase(code)) {
                    return type;
                }
            }
            return NONE;
        }
    }

    public enum ContentType {
        TEXT(1);

        public final int id;

        ContentType(int id) {
            this.id = id;
        }
    }

    public enum FeatureType {
        LIST(1),
        ON_OFF(2),
        DATE(3),
        TEXT(4),
        TEXT_AREA(5);

        public final int ID;

        FeatureType(int id) {
            this.ID = id;
        }

        /**
         * Unknown ids such as 0 or 6 fall back to TEXT, so they are handled like id 4 instead of
         * being rejected.
         */
        public static FeatureType fromValue(int value) {
            for (FeatureType type : values()) {
                if (type.ID == value) {
                    return type;
                }
            }
            return TEXT;
        }
    }

    public enum DescriptionType {
        TEXT("0"),
        FILE("1"),
        COLOR("2");

        public final String value;

        DescriptionType(String value) {
            this.value = value;
        }

        /**
         * Exact match on "0" to "2"; anything else, including null, gives TEXT, the same as "0".
         */
        public static DescriptionType fromValue(String value) {
            for (DescriptionType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return TEXT;
        }
    }

    public enum BooleanType {
        FALSE("0"),
        TRUE("1");

        public final String value;

        BooleanType(String value) {
            this.value = value;
        }

        /**
         * Only "1", or "true" in any case, gives TRUE; "0", "false", "yes", " 1" and null all give
         * FALSE. TRUE.value is the receiver of equals, so a null argument cannot throw.
         */
        public static BooleanType fromValue(String value) {
            if (TRUE.value.equals(value) || "true".equalsIgnoreCase(value)) {
                return TRUE;
            }
            return FALSE;
        }
    }

    public enum KnoadFileType {
        IMAGE("1"),
        VIDEO("2"),
        SOUND("3");

        public final String id;

        KnoadFileType(String id) {
            this.id = id;
        }

        public static KnoadFileType fromId(String id) {
            for (KnoadFileType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Converts the int with String.valueOf, so 3 gives SOUND, while 4 gives null, just as the
         * String overload does for "4".
         */
        public static KnoadFileType fromId(int id) {
            return fromId(String.valueOf(id));
        }
    }

    public enum KnoadSourceType {
        DEVICE("1");

        public final String id;

        KnoadSourceType(String id) {
            this.id = id;
        }

        /**
         * Only "1" maps to DEVICE; every other id, and null, gives null, so callers must handle a
         * missing source.
         */
        public static KnoadSourceType fromId(String id) {
            for (KnoadSourceType type : values()) {
                if (type.id.equals(id)) {
                    return type;
                }
            }
            return null;
        }

        public static KnoadSourceType fromId(int id) {
            return fromId(String.valueOf(id));
        }
    }

    public enum Orientation {
        HORIZONTAL("H"),
        VERTICAL("V");

        public final String value;

        Orientation(String value) {
            this.value = value;
        }

        /**
         * Matches "H" or "V" in any case, so "h" gives HORIZONTAL; null or any other value gives
         * VERTICAL.
         */
        public static Orientation fromValue(String value) {
            for (Orientation orientation : values()) {
                if (orientation.value.equalsIgnoreCase(value)) {
                    return orientation;
                }
            }
            return VERTICAL;
        }
    }

    public enum BackgroundType {
        COLOR("1"),
        IMAGE("2"),
        VIDEO("3"),
        AUDIO("4");

        public final String value;

        BackgroundType(String value) {
            this.value = value;
        }

        /**
         * Exact match on "1" to "4"; an unknown value falls back to COLOR, the same as "1".
         */
        public static BackgroundType fromValue(String value) {
            for (BackgroundType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return COLOR;
        }
    }

    /**
     * Control types of a message box layout, keyed by the value of the control's item type.
     */
    public enum ControlType {
        NONE("0"),
        IMAGE("1"),
        TEXT("2"),
        GRID("3"),
        WEB("4"),
        SLIDER("5"),
        MESSAGEBOX("6"),
        VIDEO("7"),
        AUDIO("8");

        public final String value;

        ControlType(String value) {
            this.value = value;
        }

        /**
         * A null item type skips the scan and returns NONE. Otherwise the item type's value is
         * compared exactly with each constant's value, so "3" gives GRID; a value that matches no
         * constant, null included, also gives NONE.
         */
        public static ControlType fromItemType(ControlItemType itemType) {
            if (itemType != null) {
                for (ControlType type : values()) {
                    if (type.value.equals(itemType.getValue())) {
                        return type;
                    }
                }
            }
            return NONE;
        }
    }

    /**
     * Gender ids of a person (1 male, 2 female) and their display names.
     */
    public static class GenderMapper {

        /**
         * Only 1 and 2 have names, which are read from string resources through StringUtils; 0, 3
         * or any other id gives an empty string, never null.
         */
        public static String getName(int gender) {
            switch (gender) {
                case 1:
                    return StringUtils.getString(R.string.gender_male);
                case 2:
                    return StringUtils.getString(R.string.gender_female);
                default:
                    return "";
            }
        }

        /**
         * Gives the same result as getName for every id.
         */
        public static String toDisplayName(int gender) {
            return getName(gender);
        }
    }
}
