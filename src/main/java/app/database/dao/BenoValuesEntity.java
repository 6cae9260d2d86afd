/*
 * Holds one mutable record of session, identity, location, login-lockout, organization, Twilio and
 * connection settings, read and written only through plain getters and setters that neither check
 * nor convert values. getUserCode and getUserId are the only derived accessors, and both return
 * identityNo. equals, hashCode and toString all cover the same fixed subset of fields. Fields
 * outside that subset (the auxiliaries, flagged, the Twilio values, and baseUrl through userCode)
 * can differ between two instances that still compare equal and hash alike. The fields are
 * package-private, so other classes in app.database.dao can read and assign them directly without
 * going through the setters.
 */
package app.database.dao;

import com.solsatix.beno.client.android.corbonecrm.BuildConfig;

import java.util.Date;

/**
 * Has no explicit constructor, so a new instance starts with the initializers below. Mostly that
 * means empty strings, zeros, false and nulls, with id already set to 1. Because equals and
 * hashCode depend on mutable fields, changing a compared field after the instance is used as a
 * HashMap key or HashSet element leaves it filed under its old hash.
 */
public class BenoValuesEntity {


    /**
     * Starts at 1 rather than null. Two freshly built instances therefore share an id and, with
     * every other compared field at its default, are equal. setId accepts null, and both equals
     * and hashCode handle a null id.
     */
    Long id = 1L;
    /**
     * String fields given "" start non-null, while those left without an initializer start as
     * null. equals treats "" and null as different, so an instance whose setter was passed null is
     * not equal to a default one.
     */
    String sessionId = "";
    String identityNo = "";
    String provider = "";
    String serviceHostName = "";
    String servicePath = "";
    String fcmId = "";
    /**
     * Latitude and longitude start at 0.0, not at a missing-value marker, so an instance with no
     * location set looks the same as one placed at 0,0.
     */
    double latitude = 0d;
    double longitude = 0d;
    String appId = "";
    String referrerId = "";
    /**
     * These four flags start false. Each one takes part in equals, and in hashCode as 79 for true
     * or 97 for false.
     */
    boolean writer = false;
    boolean demo = false;
    String masterClientOf = "";
    String personalKnoadDesignOrganizationId = "";
    String personalKnoadDesignId = "";
    /**
     * Unlike its neighbours, this field has no initializer, so getPersonalMessageBoxOrganizationId
     * returns null until it is set.
     */
    String personalMessageBoxOrganizationId;
    String personalMessageBoxId = "";
    boolean multipleFirms = false;
    boolean connected = false;
    String languageCode = "";
    String currency = "";
    String languageThumb = "";
    String projectType = "";
    String accountName = "";
    /**
     * Starts as null, while clientOrganizationIdentityNo starts as "". The two defaults therefore
     * compare differently in equals.
     */
    String myOrganizationIdentityNo;
    String clientOrganizationIdentityNo = "";
    /**
     * All three dates stay null until set. The setters store the caller's Date object itself, so
     * changing that Date later also changes this entity's value, equality and hash.
     */
    Date enableLoginDate;
    Date enableForgotPasswordDate;
    Date enableNationalIdDate;
    /**
     * The counters start at 0, and no code here increments them or checks their range. equals
     * compares them with !=, and hashCode adds their raw values.
     */
    int incorrectLoginAttemptsCount;
    int incorrectForgotPasswordAttemptsCount;
    int incorrectNationalIdAttemptsCount;
    /**
     * The auxiliary fields start null, except auxiliaryText, which starts as "". None of them is
     * read by equals, hashCode or toString.
     */
    String auxiliaryOne;
    String auxiliaryTwo;
    String auxiliaryThree;
    String auxiliaryText = "";
    /**
     * Starts false. It is left out of equals, hashCode and toString, so two instances that differ
     * only here are equal.
     */
    boolean flagged;
    /**
     * Twilio Voice credentials from the organization environment, and whether a service opens
     * after a VOIP call. Stored in their own columns, not compared by equals.
     */
    String twilioToken;
    String twilioIdentity;
    String twilioAccountSid;
    String twilioAuthToken;
    boolean openServiceAfterVOIP;
    /**
     * Not stored: the table has no column for these, so they live for the process only. baseUrl
     * and masterKey start from BuildConfig and are set by whoever starts the app.
     */
    String baseUrl = BuildConfig.SERVER_BASE_URL;
    String masterKey = BuildConfig.MASTER_KEY;
    /**
     * The cookie starts as "" and is replaced only through setCookie or a direct field write.
     */
    String cookie = "";
    /**
     * Starts false and has only a setter in this class.
     */
    boolean initialized;
    String organizationId = "";
    String myOrganizationId = "";
    String clientOrganizationId = "";
    String personId = "";
    String personFullName = "";
    String environmentType = "";
    String organizationLogo = "";
    String primaryColor = "";
    String secondaryColor = "";
    String featureFlags = "";
    /**
     * personalMode and mainUserCode have getters but no setters. They change only when
     * same-package code assigns the fields directly, and until then they read as false and null.
     */
    boolean personalMode;
    String mainUserCode;
    String userCode = "";

    public String getProjectType() {
        return projectType;
    }

    public String getReferrerId() {
        return referrerId;
    }

    public String getServiceHostName() {
        return serviceHostName;
    }

    public String getServicePath() {
        return servicePath;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAuxiliaryTwo() {
        return auxiliaryTwo;
    }

    public String getAuxiliaryThree() {
        return auxiliaryThree;
    }

    public String getAuxiliaryOne() {
        return auxiliaryOne;
    }

    public String getAuxiliaryText() {
        return auxiliaryText;
    }

    /**
     * Reflects the connected flag. Because that flag is part of equals and hashCode, toggling it
     * changes the instance's identity as a map key.
     */
    public boolean isConnected() {
        return connected;
    }

    public boolean isDemo() {
        return demo;
    }

    public boolean isMultipleFirms() {
        return multipleFirms;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isWriter() {
        return writer;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setClientOrganizationIdentityNo(String clientOrganizationIdentityNo) {
        this.clientOrganizationIdentityNo = clientOrganizationIdentityNo;
    }

    /**
     * Changing this on an instance already stored in a hash-based collection changes its hash code
     * while it sits there.
     */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDemo(boolean demo) {
        this.demo = demo;
    }

    public void setEnableForgotPasswordDate(Date enableForgotPasswordDate) {
        this.enableForgotPasswordDate = enableForgotPasswordDate;
    }

    public void setEnableLoginDate(Date enableLoginDate) {
        this.enableLoginDate = enableLoginDate;
    }

    public void setEnableNationalIdDate(Date enableNationalIdDate) {
        this.enableNationalIdDate = enableNationalIdDate;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }

    /**
     * Accepts null. equals then matches it only against another null id, and hashCode uses 43 in
     * its place.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIncorrectForgotPasswordAttemptsCount(int incorrectForgotPasswordAttemptsCount) {
        this.incorrectForgotPasswordAttemptsCount = incorrectForgotPasswordAttemptsCount;
    }

    /**
     * Used by equals in the reverse direction, as other.canEqual(this). A subclass that overrides
     * this to accept only its own type makes base and subclass instances unequal from both sides,
     * which keeps equals symmetric.
     */
    protected boolean canEqual(Object obj) {
        return obj instanceof BenoValuesEntity;
    }

    public void setIncorrectLoginAttemptsCount(int incorrectLoginAttemptsCount) {
        this.incorrectLoginAttemptsCount = incorrectLoginAttemptsCount;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setIncorrectNationalIdAttemptsCount(int incorrectNationalIdAttemptsCount) {
        this.incorrectNationalIdAttemptsCount = incorrectNationalIdAttemptsCount;
    }

    public String getAppId() {
        return appId;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getClientOrganizationIdentityNo() {
        return clientOrganizationIdentityNo;
    }

    public void setLanguageThumb(String languageThumb) {
        this.languageThumb = languageThumb;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Values are compared with Double.compare in equals. For example, 0.0 and -0.0 make two
     * instances unequal, while NaN on both sides counts as equal.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Date getEnableForgotPasswordDate() {
        return enableForgotPasswordDate;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Date getEnableLoginDate() {
        return enableLoginDate;
    }

    public void setMasterClientOf(String masterClientOf) {
        this.masterClientOf = masterClientOf;
    }

    public Date getEnableNationalIdDate() {
        return enableNationalIdDate;
    }

    public void setMultipleFirms(boolean multipleFirms) {
        this.multipleFirms = multipleFirms;
    }

    /**
     * Checks the cheap primitive fields before the object fields, and returns false at the first
     * mismatch. Every value is read through its getter, so a subclass that overrides a getter also
     * changes what is compared.
     */
    @java.lang.Override
    public boolean equals(Object obj) {
        // Same reference: equal without reading any field.
        if (obj == this) return true;
        // Rejects null and unrelated types, because instanceof is false for null.
        if (!(obj instanceof BenoValuesEntity)) return false;
        final BenoValuesEntity other = (BenoValuesEntity) obj;
        // Lets the other side veto the match. With only this class involved, canEqual is the same
        // instanceof test and always passes here.
        if (!other.canEqual(this)) return false;
        // Double.compare returns 0 only for identical bit-level values, after collapsing NaN
        // forms. So 0.0 versus -0.0 returns 1 and fails the check, and NaN versus NaN passes. This
        // matches the doubleToLongBits folding in hashCode.
        if (java.lang.Double.compare(this.getLatitude(), other.getLatitude()) != 0) return false;
        if (java.lang.Double.compare(this.getLongitude(), other.getLongitude()) != 0) return false;
        // Booleans and ints compare with !=, because primitives have no null case.
        if (this.isWriter() != other.isWriter()) return false;
        if (this.isDemo() != other.isDemo()) return false;
        if (this.isMultipleFirms() != other.isMultipleFirms()) return false;
        if (this.isConnected() != other.isConnected()) return false;
        if (this.getIncorrectLoginAttemptsCount() != other.getIncorrectLoginAttemptsCount())
            return false;
        if (this.getIncorrectForgotPasswordAttemptsCount() != other.getIncorrectForgotPasswordAttemptsCount())
            return false;
        if (this.getIncorrectNationalIdAttemptsCount() != other.getIncorrectNationalIdAttemptsCount())
            return false;
        // Null-safe pattern used for each object field: both null counts as equal, one null is
        // unequal, and otherwise the type's own equals decides.
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$sessionId = this.getSessionId();
        final java.lang.Object other$sessionId = other.getSessionId();
        if (this$sessionId == null ? other$sessionId != null : !this$sessionId.equals(other$sessionId))
            return false;
        final java.lang.Object this$identityNo = this.getIdentityNo();
        final java.lang.Object other$identityNo = other.getIdentityNo();
        if (this$identityNo == null ? other$identityNo != null : !this$identityNo.equals(other$identityNo))
            return false;
        final java.lang.Object this$provider = this.getProvider();
        final java.lang.Object other$provider = other.getProvider();
        if (this$provider == null ? other$provider != null : !this$provider.equals(other$provider))
            return false;
        final java.lang.Object this$serviceHostName = this.getServiceHostName();
        final java.lang.Object other$serviceHostName = other.getServiceHostName();
        if (this$serviceHostName == null ? other$serviceHostName != null : !this$serviceHostName.equals(other$serviceHostName))
            return false;
        final java.lang.Object this$servicePath = this.getServicePath();
        final java.lang.Object other$servicePath = other.getServicePath();
        if (this$servicePath == null ? other$servicePath != null : !this$servicePath.equals(other$servicePath))
            return false;
        final java.lang.Object this$fcmId = this.getFcmId();
        final java.lang.Object other$fcmId = other.getFcmId();
        if (this$fcmId == null ? other$fcmId != null : !this$fcmId.equals(other$fcmId)) return false;
        final java.lang.Object this$appId = this.getAppId();
        final java.lang.Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final java.lang.Object this$referrerId = this.getReferrerId();
        final java.lang.Object other$referrerId = other.getReferrerId();
        if (this$referrerId == null ? other$referrerId != null : !this$referrerId.equals(other$referrerId))
            return false;
        final java.lang.Object this$masterClientOf = this.getMasterClientOf();
        final java.lang.Object other$masterClientOf = other.getMasterClientOf();
        if (this$masterClientOf == null ? other$masterClientOf != null : !this$masterClientOf.equals(other$masterClientOf))
            return false;
        final java.lang.Object this$personalKnoadDesignOrganizationId = this.getPersonalKnoadDesignOrganizationId();
        final java.lang.Object other$personalKnoadDesignOrganizationId = other.getPersonalKnoadDesignOrganizationId();
        if (this$personalKnoadDesignOrganizationId == null ? other$personalKnoadDesignOrganizationId != null : !this$personalKnoadDesignOrganizationId.equals(other$personalKnoadDesignOrganizationId))
            return false;
        final java.lang.Object this$personalKnoadDesignId = this.getPersonalKnoadDesignId();
        final java.lang.Object other$personalKnoadDesignId = other.getPersonalKnoadDesignId();
        if (this$personalKnoadDesignId == null ? other$personalKnoadDesignId != null : !this$personalKnoadDesignId.equals(other$personalKnoadDesignId))
            return false;
        final java.lang.Object this$personalMessageBoxOrganizationId = this.getPersonalMessageBoxOrganizationId();
        final java.lang.Object other$personalMessageBoxOrganizationId = other.getPersonalMessageBoxOrganizationId();
        if (this$personalMessageBoxOrganizationId == null ? other$personalMessageBoxOrganizationId != null : !this$personalMessageBoxOrganizationId.equals(other$personalMessageBoxOrganizationId))
            return false;
        final java.lang.Object this$personalMessageBoxId = this.getPersonalMessageBoxId();
        final java.lang.Object other$personalMessageBoxId = other.getPersonalMessageBoxId();
        if (this$personalMessageBoxId == null ? other$personalMessageBoxId != null : !this$personalMessageBoxId.equals(other$personalMessageBoxId))
            return false;
        final java.lang.Object this$languageCode = this.getLanguageCode();
        final java.lang.Object other$languageCode = other.getLanguageCode();
        if (this$languageCode == null ? other$languageCode != null : !this$languageCode.equals(other$languageCode))
            return false;
        final java.lang.Object this$currency = this.getCurrency();
        final java.lang.Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency))
            return false;
        final java.lang.Object this$languageThumb = this.getLanguageThumb();
        final java.lang.Object other$languageThumb = other.getLanguageThumb();
        if (this$languageThumb == null ? other$languageThumb != null : !this$languageThumb.equals(other$languageThumb))
            return false;
        final java.lang.Object this$projectType = this.getProjectType();
        final java.lang.Object other$projectType = other.getProjectType();
        if (this$projectType == null ? other$projectType != null : !this$projectType.equals(other$projectType))
            return false;
        final java.lang.Object this$accountName = this.getAccountName();
        final java.lang.Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
            return false;
        final java.lang.Object this$myOrganizationIdentityNo = this.getMyOrganizationIdentityNo();
        final java.lang.Object other$myOrganizationIdentityNo = other.getMyOrganizationIdentityNo();
        if (this$myOrganizationIdentityNo == null ? other$myOrganizationIdentityNo != null : !this$myOrganizationIdentityNo.equals(other$myOrganizationIdentityNo))
            return false;
        final java.lang.Object this$clientOrganizationIdentityNo = this.getClientOrganizationIdentityNo();
        final java.lang.Object other$clientOrganizationIdentityNo = other.getClientOrganizationIdentityNo();
        if (this$clientOrganizationIdentityNo == null ? other$clientOrganizationIdentityNo != null : !this$clientOrganizationIdentityNo.equals(other$clientOrganizationIdentityNo))
            return false;
        // Date.equals compares the millisecond timestamps, so two distinct Date objects holding
        // the same instant match.
        final java.lang.Object this$enableLoginDate = this.getEnableLoginDate();
        final java.lang.Object other$enableLoginDate = other.getEnableLoginDate();
        if (this$enableLoginDate == null ? other$enableLoginDate != null : !this$enableLoginDate.equals(other$enableLoginDate))
            return false;
        final java.lang.Object this$enableForgotPasswordDate = this.getEnableForgotPasswordDate();
        final java.lang.Object other$enableForgotPasswordDate = other.getEnableForgotPasswordDate();
        if (this$enableForgotPasswordDate == null ? other$enableForgotPasswordDate != null : !this$enableForgotPasswordDate.equals(other$enableForgotPasswordDate))
            return false;
        final java.lang.Object this$enableNationalIdDate = this.getEnableNationalIdDate();
        final java.lang.Object other$enableNationalIdDate = other.getEnableNationalIdDate();
        if (this$enableNationalIdDate == null ? other$enableNationalIdDate != null : !this$enableNationalIdDate.equals(other$enableNationalIdDate))
            return false;
        // Reached only when all compared fields matched. Fields not listed above never affect the
        // result.
        return true;
    }


    /**
     * Mixes exactly the fields equals compares, in the same order. Equal instances therefore
     * produce equal hashes, which keeps the contract HashMap and HashSet rely on.
     */
    @java.lang.Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the next field's contribution. int
        // overflow wraps silently, which is harmless for a hash.
        final int PRIME = 59;
        int result = 1;
        // Folds the 64-bit pattern into 32 bits by XORing its high half into its low half. For 1.0
        // the bits are 0x3FF0000000000000, so the high half 0x3FF00000 XOR a low half of 0 gives
        // 1072693248.
        final long $latitude = java.lang.Double.doubleToLongBits(this.getLatitude());
        result = result * PRIME + (int) ($latitude >>> 32 ^ $latitude);
        final long $longitude = java.lang.Double.doubleToLongBits(this.getLongitude());
        result = result * PRIME + (int) ($longitude >>> 32 ^ $longitude);
        // Booleans contribute 79 for true and 97 for false, which keeps the two states apart in
        // the mix.
        result = result * PRIME + (this.isWriter() ? 79 : 97);
        result = result * PRIME + (this.isDemo() ? 79 : 97);
        result = result * PRIME + (this.isMultipleFirms() ? 79 : 97);
        result = result * PRIME + (this.isConnected() ? 79 : 97);
        // Counters are added as they are, so a negative count simply subtracts.
        result = result * PRIME + this.getIncorrectLoginAttemptsCount();
        result = result * PRIME + this.getIncorrectForgotPasswordAttemptsCount();
        result = result * PRIME + this.getIncorrectNationalIdAttemptsCount();
        final java.lang.Object $id = this.getId();
        // Null object fields contribute 43 instead of calling hashCode, which would throw on null.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $sessionId = this.getSessionId();
        result = result * PRIME + ($sessionId == null ? 43 : $sessionId.hashCode());
        final java.lang.Object $identityNo = this.getIdentityNo();
        result = result * PRIME + ($identityNo == null ? 43 : $identityNo.hashCode());
        final java.lang.Object $provider = this.getProvider();
        result = result * PRIME + ($provider == null ? 43 : $provider.hashCode());
        final java.lang.Object $serviceHostName = this.getServiceHostName();
        result = result * PRIME + ($serviceHostName == null ? 43 : $serviceHostName.hashCode());
        final java.lang.Object $servicePath = this.getServicePath();
        result = result * PRIME + ($servicePath == null ? 43 : $servicePath.hashCode());
        final java.lang.Object $fcmId = this.getFcmId();
        result = result * PRIME + ($fcmId == null ? 43 : $fcmId.hashCode());
        final java.lang.Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final java.lang.Object $referrerId = this.getReferrerId();
        result = result * PRIME + ($referrerId == null ? 43 : $referrerId.hashCode());
        final java.lang.Object $masterClientOf = this.getMasterClientOf();
        result = result * PRIME + ($masterClientOf == null ? 43 : $masterClientOf.hashCode());
        final java.lang.Object $personalKnoadDesignOrganizationId = this.getPersonalKnoadDesignOrganizationId();
        result = result * PRIME + ($personalKnoadDesignOrganizationId == null ? 43 : $personalKnoadDesignOrganizationId.hashCode());
        final java.lang.Object $personalKnoadDesignId = this.getPersonalKnoadDesignId();
        result = result * PRIME + ($personalKnoadDesignId == null ? 43 : $personalKnoadDesignId.hashCode());
        final java.lang.Object $personalMessageBoxOrganizationId = this.getPersonalMessageBoxOrganizationId();
        result = result * PRIME + ($personalMessageBoxOrganizationId == null ? 43 : $personalMessageBoxOrganizationId.hashCode());
        final java.lang.Object $personalMessageBoxId = this.getPersonalMessageBoxId();
        result = result * PRIME + ($personalMessageBoxId == null ? 43 : $personalMessageBoxId.hashCode());
        final java.lang.Object $languageCode = this.getLanguageCode();
        result = result * PRIME + ($languageCode == null ? 43 : $languageCode.hashCode());
        final java.lang.Object $currency = this.getCurrency();
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final java.lang.Object $languageThumb = this.getLanguageThumb();
        result = result * PRIME + ($languageThumb == null ? 43 : $languageThumb.hashCode());
        final java.lang.Object $projectType = this.getProjectType();
        result = result * PRIME + ($projectType == null ? 43 : $projectType.hashCode());
        final java.lang.Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final java.lang.Object $myOrganizationIdentityNo = this.getMyOrganizationIdentityNo();
        result = result * PRIME + ($myOrganizationIdentityNo == null ? 43 : $myOrganizationIdentityNo.hashCode());
        final java.lang.Object $clientOrganizationIdentityNo = this.getClientOrganizationIdentityNo();
        result = result * PRIME + ($clientOrganizationIdentityNo == null ? 43 : $clientOrganizationIdentityNo.hashCode());
        final java.lang.Object $enableLoginDate = this.getEnableLoginDate();
        result = result * PRIME + ($enableLoginDate == null ? 43 : $enableLoginDate.hashCode());
        final java.lang.Object $enableForgotPasswordDate = this.getEnableForgotPasswordDate();
        result = result * PRIME + ($enableForgotPasswordDate == null ? 43 : $enableForgotPasswordDate.hashCode());
        final java.lang.Object $enableNationalIdDate = this.getEnableNationalIdDate();
        result = result * PRIME + ($enableNationalIdDate == null ? 43 : $enableNationalIdDate.hashCode());
        // With every default in place, the first steps give 1*59+0 = 59 for latitude 0.0, then
        // 59*59+0 = 3481 for longitude, then 3481*59+97 = 205476 for writer=false, and so on
        // through the rest.
        return result;
    }


    public String getFcmId() {
        return fcmId;
    }

    /**
     * flagged is not in equals or hashCode, so setting it does not move the instance in hash-based
     * collections.
     */
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which equals and hashCode handle through their null checks.
     */
    public void setMyOrganizationIdentityNo(String myOrganizationIdentityNo) {
        this.myOrganizationIdentityNo = myOrganizationIdentityNo;
    }

    public void setWriter(boolean writer) {
        this.writer = writer;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setPersonalKnoadDesignId(String personalKnoadDesignId) {
        this.personalKnoadDesignId = personalKnoadDesignId;
    }

    public int getIncorrectForgotPasswordAttemptsCount() {
        return incorrectForgotPasswordAttemptsCount;
    }

    public void setPersonalKnoadDesignOrganizationId(String personalKnoadDesignOrganizationId) {
        this.personalKnoadDesignOrganizationId = personalKnoadDesignOrganizationId;
    }

    public int getIncorrectLoginAttemptsCount() {
        return incorrectLoginAttemptsCount;
    }

    public void setPersonalMessageBoxId(String personalMessageBoxId) {
        this.personalMessageBoxId = personalMessageBoxId;
    }

    public int getIncorrectNationalIdAttemptsCount() {
        return incorrectNationalIdAttemptsCount;
    }

    public void setPersonalMessageBoxOrganizationId(String personalMessageBoxOrganizationId) {
        this.personalMessageBoxOrganizationId = personalMessageBoxOrganizationId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getLanguageThumb() {
        return languageThumb;
    }

    /**
     * provider is compared in equals and printed by toString.
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setServiceHostName(String serviceHostName) {
        this.serviceHostName = serviceHostName;
    }

    public String getMasterClientOf() {
        return masterClientOf;
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    public String getMyOrganizationIdentityNo() {
        return myOrganizationIdentityNo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPersonalKnoadDesignId() {
        return personalKnoadDesignId;
    }

    public void setAuxiliaryTwo(String auxiliaryTwo) {
        this.auxiliaryTwo = auxiliaryTwo;
    }

    public String getPersonalKnoadDesignOrganizationId() {
        return personalKnoadDesignOrganizationId;
    }

    public void setAuxiliaryThree(String auxiliaryThree) {
        this.auxiliaryThree = auxiliaryThree;
    }

    public String getPersonalMessageBoxId() {
        return personalMessageBoxId;
    }

    /**
     * The auxiliary values are not compared, hashed or printed, so setting them does not change
     * equality.
     */
    public void setAuxiliaryOne(String auxiliaryOne) {
        this.auxiliaryOne = auxiliaryOne;
    }

    public String getPersonalMessageBoxOrganizationId() {
        return personalMessageBoxOrganizationId;
    }

    public void setAuxiliaryText(String auxiliaryText) {
        this.auxiliaryText = auxiliaryText;
    }


    /**
     * Prints the same fields that equals compares, in declaration order, with null values shown as
     * "null". The writer and demo flags appear under the labels isWriter and isDemo.
     */
    @java.lang.Override
    public java.lang.String toString() {
        // Built by plain string concatenation through the getters, so a subclass that overrides a
        // getter changes the text. Fields outside equals, such as the Twilio values, cookie and
        // baseUrl, never appear in it.
        return "BenoValuesEntity(id=" + this.getId() + ", sessionId=" + this.getSessionId() + ", identityNo=" + this.getIdentityNo() + ", provider=" + this.getProvider() + ", serviceHostName=" + this.getServiceHostName() + ", servicePath=" + this.getServicePath() + ", fcmId=" + this.getFcmId() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", appId=" + this.getAppId() + ", referrerId=" + this.getReferrerId() + ", isWriter=" + this.isWriter() + ", isDemo=" + this.isDemo() + ", masterClientOf=" + this.getMasterClientOf() + ", personalKnoadDesignOrganizationId=" + this.getPersonalKnoadDesignOrganizationId() + ", personalKnoadDesignId=" + this.getPersonalKnoadDesignId() + ", personalMessageBoxOrganizationId=" + this.getPersonalMessageBoxOrganizationId() + ", personalMessageBoxId=" + this.getPersonalMessageBoxId() + ", multipleFirms=" + this.isMultipleFirms() + ", connected=" + this.isConnected() + ", languageCode=" + this.getLanguageCode() + ", currency=" + this.getCurrency() + ", languageThumb=" + this.getLanguageThumb() + ", projectType=" + this.getProjectType() + ", accountName=" + this.getAccountName() + ", myOrganizationIdentityNo=" + this.getMyOrganizationIdentityNo() + ", clientOrganizationIdentityNo=" + this.getClientOrganizationIdentityNo() + ", incorrectLoginAttemptsCount=" + this.getIncorrectLoginAttemptsCount() + ", enableLoginDate=" + this.getEnableLoginDate() + ", incorrectForgotPasswordAttemptsCount=" + this.getIncorrectForgotPasswordAttemptsCount() + ", enableForgotPasswordDate=" + this.getEnableForgotPasswordDate() + ", incorrectNationalIdAttemptsCount=" + this.getIncorrectNationalIdAttemptsCount() + ", enableNationalIdDate=" + this.getEnableNationalIdDate() + ")";
    }


    public String getProvider() {
        return provider;
    }

    public String getTwilioToken() {
        return twilioToken;
    }

    /**
     * Replaces the token on this instance only. equals and hashCode are unaffected.
     */
    public void setTwilioToken(String twilioToken) {
        this.twilioToken = twilioToken;
    }

    public String getTwilioIdentity() {
        return twilioIdentity;
    }

    public void setTwilioIdentity(String twilioIdentity) {
        this.twilioIdentity = twilioIdentity;
    }

    public String getTwilioAccountSid() {
        return twilioAccountSid;
    }

    public void setTwilioAccountSid(String twilioAccountSid) {
        this.twilioAccountSid = twilioAccountSid;
    }

    public String getTwilioAuthToken() {
        return twilioAuthToken;
    }

    public void setTwilioAuthToken(String twilioAuthToken) {
        this.twilioAuthToken = twilioAuthToken;
    }

    public boolean isOpenServiceAfterVOIP() {
        return openServiceAfterVOIP;
    }

    /**
     * Left out of equals, hashCode and toString.
     */
    public void setOpenServiceAfterVOIP(boolean openServiceAfterVOIP) {
        this.openServiceAfterVOIP = openServiceAfterVOIP;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Overrides the BuildConfig default for this instance only. Other instances keep their own
     * value.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getMasterKey() {
        return masterKey;
    }

    /**
     * Like setBaseUrl, this changes only this instance. A fresh instance starts again from the
     * BuildConfig value.
     */
    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public String getCookie() {
        return cookie;
    }

    /**
     * Accepts any string, including null. Nothing here checks the format of the value.
     */
    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    /**
     * No getter reads this flag in this class, so only same-package code reading the field sees
     * it.
     */
    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    /**
     * organizationId, myOrganizationId and clientOrganizationId are separate fields that start as
     * "". Setting one does not change the others or the identity-number fields.
     */
    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getMyOrganizationId() {
        return myOrganizationId;
    }

    public void setMyOrganizationId(String myOrganizationId) {
        this.myOrganizationId = myOrganizationId;
    }

    public String getClientOrganizationId() {
        return clientOrganizationId;
    }

    public void setClientOrganizationId(String clientOrganizationId) {
        this.clientOrganizationId = clientOrganizationId;
    }

    public String getPersonId() {
        return personId;
    }

    /**
     * Plain assignment. personId is not compared by equals.
     */
    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonFullName() {
        return personFullName;
    }

    public void setPersonFullName(String personFullName) {
        this.personFullName = personFullName;
    }

    /**
     * These setters have no matching getters here, so their values are read only through direct
     * field access within the package.
     */
    public void setEnvironmentType(String environmentType) {
        this.environmentType = environmentType;
    }

    public void setOrganizationLogo(String organizationLogo) {
        this.organizationLogo = organizationLogo;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSecondaryColor(String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setFeatureFlags(String featureFlags) {
        this.featureFlags = featureFlags;
    }

    /**
     * Returns the field's default of false unless same-package code has assigned it.
     */
    public boolean isPersonalMode() {
        return personalMode;
    }

    /**
     * Returns null unless same-package code has assigned the field, because there is no setter.
     */
    public String getMainUserCode() {
        return mainUserCode;
    }

    /**
     * The signed-in user's code is the identity number stored at login, as the screens comparing it
     * with an owner's identity number expect.
     */
    public String getUserCode() {
        return identityNo;
    }

    /**
     * The signed-in user's id is the identity number stored at login.
     */
    public String getUserId() {
        // Returns the same value as getUserCode. Both follow whatever setIdentityNo last stored,
        // which starts as "".
        return identityNo;
    }

}
