/*
 * Holds a person's profile as PersonInfoBasic$$TypeAdapter reads and writes it in XML, the adapter
 * assigning the annotated fields directly. Latitude and longitude are not XML fields: either
 * coordinate getter fills both from the comma-separated geoLocation text whenever its own value
 * counts as empty. equals and hashCode work over the same set of fields declared in this class
 * plus invitationType. They reach the coordinates through those getters, so comparing or hashing
 * can fill them. compareTo orders persons by full name, ignoring case.
 */
package com.solsatix.beno.model;

import app.converter.DateConverter;

import com.solsatix.beno.utils.Enums;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.util.Date;
import java.util.List;

import app.util.StringUtils;

/**
 * This name is also the element name the adapter writes when toXml gets a null name.
 */
@Xml(name = "PersonInfoBasic")
public class PersonInfoBasic extends IdentityInfoBasic implements Comparable<PersonInfoBasic> {
    /**
     * Fields are package-private so the adapter in this package can assign them directly while
     * parsing.
     */
    @PropertyElement
    String phone;
    @PropertyElement
    String bio;
    @PropertyElement
    String signUpType;
    @PropertyElement
    String country;
    @PropertyElement
    String countryDesc;
    @PropertyElement
    String state;
    @PropertyElement
    String stateDesc;
    @PropertyElement
    String city;
    @PropertyElement
    String cityDesc;
    @PropertyElement
    String town;
    @PropertyElement
    String townDesc;
    @PropertyElement
    String accountGroup;
    @PropertyElement
    String accountGroupDesc;
    /**
     * A primitive boolean, so it has no unset state: an absent IsContact reads as false and is
     * always written back.
     */
    @PropertyElement
    boolean contact;
    /**
     * This is the only date with an explicit converter. The adapter reads and writes it with a
     * DateConverter instance, while entryDate, birthDate and lastGeoLocationUpdate use the
     * config's Date converter.
     */
    @PropertyElement(converter = DateConverter.class)
    Date membershipDate;
    @PropertyElement
    boolean supervisor;
    /**
     * The adapter reads these from Badge elements inside a Badges wrapper. The list stays null
     * when no Badge appears, even if the wrapper does.
     */
    @Element
    @Path("Badges")
    List<Badge> badges;
    /**
     * Position and department share the Tag type and are told apart only by their element names.
     */
    @Element(name = "Position")
    Tag position;
    @Element(name = "Department")
    Tag department;
    @Element(name = "GenderParameter")
    Parameter genderParameter;
    @PropertyElement
    String organizationId;
    @PropertyElement
    String roleId;
    @PropertyElement
    String roleTitle;
    @PropertyElement
    String identityType;

    @PropertyElement
    String masterClientOf;

    @PropertyElement
    boolean reserved;

    /**
     * Read and written through whatever Date converter the TikXml config supplies.
     */
    @PropertyElement
    Date entryDate;

    @PropertyElement
    String geoLocation;
    @PropertyElement
    String place;
    /**
     * These are private and not annotated, so XML never sets them. They are filled only by
     * parseGeoLocation, through the coordinate getters.
     */
    private String latitude;
    private String longitude;
    @PropertyElement
    boolean notify;
    @PropertyElement
    String firstName;
    @PropertyElement
    int totalUnreadMessageCount;

    @PropertyElement
    Date lastGeoLocationUpdate;
    @PropertyElement
    String lastName;
    @PropertyElement
    Date birthDate;
    @PropertyElement
    int gender;
    @PropertyElement
    String email;
    /**
     * Starts false, like any boolean field. The adapter overwrites it only when an IsWriter
     * element is present.
     */
    @PropertyElement
    boolean writer = false;

    /**
     * Public and not annotated, so it is neither read from nor written to XML. Every object starts
     * as MY_CONNECTION, and equals, hashCode and toString include it.
     */
    public Enums.ConnectionType invitationType = Enums.ConnectionType.MY_CONNECTION;

    // Splits a "latitude,longitude" string into the latitude and longitude fields.
    private void parseGeoLocation(String geolocation, String currentLatitude, String currentLongitude) {
        // A null geoLocation leaves both coordinates as they were.
        if (geolocation == null) {
            return;
        }
        // For "41.01, 28.97", split gives "41.01" and " 28.97". Input that does not split into
        // exactly two parts changes nothing. For example, "41.01," yields a single part because
        // trailing empty strings are dropped, and "1,2,3" yields three.
        String[] latLng = geolocation.split(",");
        if (latLng.length == 2) {
            // Only space characters are removed, including any inside a value; tabs and other
            // whitespace stay.
            latitude = latLng[0].replace(" ", "");
            longitude = latLng[1].replace(" ", "");
        }
    }

    /**
     * Ordering looks only at getFullName, ignoring case, so "anna" and "Anna" compare as 0, and no
     * other field breaks ties.
     */
    @Override
    public int compareTo(PersonInfoBasic other) {
        return this.getFullName().compareToIgnoreCase(other.getFullName());
    }

    public String getAccountGroup() {
        return accountGroup;
    }

    public String getAccountGroupDesc() {
        return accountGroupDesc;
    }

    public List<Badge> getBadges() {
        return badges;
    }


    public String getBio() {
        return bio;
    }

    public String getOrganizationId() {
        return organizationId;
    }


    public Date getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getCityDesc() {
        return cityDesc;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryDesc() {
        return countryDesc;
    }

    public Tag getDepartment() {
        return department;
    }

    public String getEmail() {
        return email;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getGender() {
        return gender;
    }

    public Parameter getGenderParameter() {
        return genderParameter;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public String getIdentityType() {
        return identityType;
    }

    public Enums.ConnectionType getInvitationType() {
        return invitationType;
    }

    public Date getLastGeoLocationUpdate() {
        return lastGeoLocationUpdate;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * If StringUtils.isEmptyOrNullText reports latitude, geoLocation is split again, and that also
     * sets longitude. If geoLocation does not split into two parts, latitude keeps its old value,
     * possibly null, and the parse is attempted again on the next call.
     */
    public String getLatitude() {
        if (StringUtils.isEmptyOrNullText(latitude)) {
            parseGeoLocation(geoLocation, latitude, longitude);
        }
        return latitude;
    }

    /**
     * This works the same way as getLatitude, and either getter can fill both coordinates.
     */
    public String getLongitude() {
        if (StringUtils.isEmptyOrNullText(longitude)) {
            parseGeoLocation(geoLocation, latitude, longitude);
        }
        return longitude;
    }

    public String getMasterClientOf() {
        return masterClientOf;
    }

    public Date getMembershipDate() {
        return membershipDate;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlace() {
        return place;
    }

    public Tag getPosition() {
        return position;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleTitle() {
        return roleTitle;
    }

    public String getSignUpType() {
        return signUpType;
    }

    public String getState() {
        return state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public int getTotalUnreadMessageCount() {
        return totalUnreadMessageCount;
    }

    public String getTown() {
        return town;
    }

    public String getTownDesc() {
        return townDesc;
    }

    /**
     * Primitive fields are compared first, then each reference field, where null equals only null.
     * Fields not declared in this class, such as the full name that compareTo uses, are not
     * compared, and super.equals is not called.
     */
    @Override
    public boolean equals( Object o) {
        if (o == this) return true;
        if (!(o instanceof PersonInfoBasic)) return false;
        PersonInfoBasic other = (PersonInfoBasic) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // with a plain PersonInfoBasic, so the result is the same whichever side equals is called
        // on.
        if (!other.canEqual(this)) return false;
        if (getGender() != other.getGender()) return false;
        if (isContact() != other.isContact()) return false;
        if (isSupervisor() != other.isSupervisor()) return false;
        if (isWriter() != other.isWriter()) return false;
        if (isReserved() != other.isReserved()) return false;
        if (isNotify() != other.isNotify()) return false;
        if (getTotalUnreadMessageCount() != other.getTotalUnreadMessageCount()) return false;
        Object this$identityType = getIdentityType();
        Object other$identityType = other.getIdentityType();
        if (this$identityType == null ? other$identityType != null : !this$identityType.equals(other$identityType))
            return false;
        Object this$entryDate = getEntryDate();
        Object other$entryDate = other.getEntryDate();
        if (this$entryDate == null ? other$entryDate != null : !this$entryDate.equals(other$entryDate))
            return false;
        Object this$place = getPlace();
        Object other$place = other.getPlace();
        if (this$place == null ? other$place != null : !this$place.equals(other$place)) return false;
        Object this$firstName = getFirstName();
        Object other$firstName = other.getFirstName();
        if (this$firstName == null ? other$firstName != null : !this$firstName.equals(other$firstName))
            return false;
        Object this$lastName = getLastName();
        Object other$lastName = other.getLastName();
        if (this$lastName == null ? other$lastName != null : !this$lastName.equals(other$lastName))
            return false;
        Object this$birthDate = getBirthDate();
        Object other$birthDate = other.getBirthDate();
        if (this$birthDate == null ? other$birthDate != null : !this$birthDate.equals(other$birthDate))
            return false;
        Object this$email = getEmail();
        Object other$email = other.getEmail();
        if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
        Object this$phone = getPhone();
        Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        Object this$bio = getBio();
        Object other$bio = other.getBio();
        if (this$bio == null ? other$bio != null : !this$bio.equals(other$bio)) return false;
        Object this$signUpType = getSignUpType();
        Object other$signUpType = other.getSignUpType();
        if (this$signUpType == null ? other$signUpType != null : !this$signUpType.equals(other$signUpType))
            return false;
        Object this$country = getCountry();
        Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;
        Object this$countryDesc = getCountryDesc();
        Object other$countryDesc = other.getCountryDesc();
        if (this$countryDesc == null ? other$countryDesc != null : !this$countryDesc.equals(other$countryDesc))
            return false;
        Object this$state = getState();
        Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        Object this$stateDesc = getStateDesc();
        Object other$stateDesc = other.getStateDesc();
        if (this$stateDesc == null ? other$stateDesc != null : !this$stateDesc.equals(other$stateDesc))
            return false;
        Object this$city = getCity();
        Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        Object this$cityDesc = getCityDesc();
        Object other$cityDesc = other.getCityDesc();
        if (this$cityDesc == null ? other$cityDesc != null : !this$cityDesc.equals(other$cityDesc))
            return false;
        Object this$town = getTown();
        Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
        Object this$townDesc = getTownDesc();
        Object other$townDesc = other.getTownDesc();
        if (this$townDesc == null ? other$townDesc != null : !this$townDesc.equals(other$townDesc))
            return false;
        Object this$accountGroup = getAccountGroup();
        Object other$accountGroup = other.getAccountGroup();
        if (this$accountGroup == null ? other$accountGroup != null : !this$accountGroup.equals(other$accountGroup))
            return false;
        Object this$accountGroupDesc = getAccountGroupDesc();
        Object other$accountGroupDesc = other.getAccountGroupDesc();
        if (this$accountGroupDesc == null ? other$accountGroupDesc != null : !this$accountGroupDesc.equals(other$accountGroupDesc))
            return false;
        Object this$membershipDate = getMembershipDate();
        Object other$membershipDate = other.getMembershipDate();
        if (this$membershipDate == null ? other$membershipDate != null : !this$membershipDate.equals(other$membershipDate))
            return false;
        Object this$badges = getBadges();
        Object other$badges = other.getBadges();
        if (this$badges == null ? other$badges != null : !this$badges.equals(other$badges)) return false;
        Object this$position = getPosition();
        Object other$position = other.getPosition();
        if (this$position == null ? other$position != null : !this$position.equals(other$position))
            return false;
        Object this$department = getDepartment();
        Object other$department = other.getDepartment();
        if (this$department == null ? other$department != null : !this$department.equals(other$department))
            return false;
        Object this$genderParameter = getGenderParameter();
        Object other$genderParameter = other.getGenderParameter();
        if (this$genderParameter == null ? other$genderParameter != null : !this$genderParameter.equals(other$genderParameter))
            return false;
        Object this$roleId = getRoleId();
        Object other$roleId = other.getRoleId();
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) return false;
        Object this$roleTitle = getRoleTitle();
        Object other$roleTitle = other.getRoleTitle();
        if (this$roleTitle == null ? other$roleTitle != null : !this$roleTitle.equals(other$roleTitle))
            return false;
        Object this$masterClientOf = getMasterClientOf();
        Object other$masterClientOf = other.getMasterClientOf();
        if (this$masterClientOf == null ? other$masterClientOf != null : !this$masterClientOf.equals(other$masterClientOf))
            return false;
        Object this$geoLocation = getGeoLocation();
        Object other$geoLocation = other.getGeoLocation();
        if (this$geoLocation == null ? other$geoLocation != null : !this$geoLocation.equals(other$geoLocation))
            return false;
        // Reading the coordinates through their getters can parse geoLocation, so comparing two
        // persons may fill latitude and longitude on both.
        Object this$latitude = getLatitude();
        Object other$latitude = other.getLatitude();
        if (this$latitude == null ? other$latitude != null : !this$latitude.equals(other$latitude))
            return false;
        Object this$longitude = getLongitude();
        Object other$longitude = other.getLongitude();
        if (this$longitude == null ? other$longitude != null : !this$longitude.equals(other$longitude))
            return false;
        Object this$lastGeoLocationUpdate = getLastGeoLocationUpdate();
        Object other$lastGeoLocationUpdate = other.getLastGeoLocationUpdate();
        if (this$lastGeoLocationUpdate == null ? other$lastGeoLocationUpdate != null : !this$lastGeoLocationUpdate.equals(other$lastGeoLocationUpdate))
            return false;
        Object this$invitationType = getInvitationType();
        Object other$invitationType = other.getInvitationType();
        if (this$invitationType == null ? other$invitationType != null : !this$invitationType.equals(other$invitationType))
            return false;
        return true;
    }

    /**
     * Combines fields in the same set that equals uses, so equal objects get equal hashes.
     * Starting from 1 with gender 2 gives 1*59+2=61, and contact true then gives 61*59+79=3678.
     * Later steps continue this way, and int overflow simply wraps around.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + getGender();
        // Booleans contribute 79 for true and 97 for false instead of 1 and 0.
        result = result * PRIME + (isContact() ? 79 : 97);
        result = result * PRIME + (isSupervisor() ? 79 : 97);
        result = result * PRIME + (isWriter() ? 79 : 97);
        result = result * PRIME + (isReserved() ? 79 : 97);
        result = result * PRIME + (isNotify() ? 79 : 97);
        result = result * PRIME + getTotalUnreadMessageCount();
        Object $identityType = getIdentityType();
        // Null reference fields contribute 43, so a null field and a present one usually hash
        // differently.
        result = result * PRIME + ($identityType == null ? 43 : $identityType.hashCode());
        Object $entryDate = getEntryDate();
        result = result * PRIME + ($entryDate == null ? 43 : $entryDate.hashCode());
        Object $place = getPlace();
        result = result * PRIME + ($place == null ? 43 : $place.hashCode());
        Object $firstName = getFirstName();
        result = result * PRIME + ($firstName == null ? 43 : $firstName.hashCode());
        Object $lastName = getLastName();
        result = result * PRIME + ($lastName == null ? 43 : $lastName.hashCode());
        Object $birthDate = getBirthDate();
        result = result * PRIME + ($birthDate == null ? 43 : $birthDate.hashCode());
        Object $email = getEmail();
        result = result * PRIME + ($email == null ? 43 : $email.hashCode());
        Object $phone = getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        Object $bio = getBio();
        result = result * PRIME + ($bio == null ? 43 : $bio.hashCode());
        Object $signUpType = getSignUpType();
        result = result * PRIME + ($signUpType == null ? 43 : $signUpType.hashCode());
        Object $country = getCountry();
        result = result * PRIME + ($country == null ? 43 : $country.hashCode());
        Object $countryDesc = getCountryDesc();
        result = result * PRIME + ($countryDesc == null ? 43 : $countryDesc.hashCode());
        Object $state = getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        Object $stateDesc = getStateDesc();
        result = result * PRIME + ($stateDesc == null ? 43 : $stateDesc.hashCode());
        Object $city = getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        Object $cityDesc = getCityDesc();
        result = result * PRIME + ($cityDesc == null ? 43 : $cityDesc.hashCode());
        Object $town = getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        Object $townDesc = getTownDesc();
        result = result * PRIME + ($townDesc == null ? 43 : $townDesc.hashCode());
        Object $accountGroup = getAccountGroup();
        result = result * PRIME + ($accountGroup == null ? 43 : $accountGroup.hashCode());
        Object $accountGroupDesc = getAccountGroupDesc();
        result = result * PRIME + ($accountGroupDesc == null ? 43 : $accountGroupDesc.hashCode());
        Object $membershipDate = getMembershipDate();
        result = result * PRIME + ($membershipDate == null ? 43 : $membershipDate.hashCode());
        Object $badges = getBadges();
        result = result * PRIME + ($badges == null ? 43 : $badges.hashCode());
        Object $position = getPosition();
        result = result * PRIME + ($position == null ? 43 : $position.hashCode());
        Object $department = getDepartment();
        result = result * PRIME + ($department == null ? 43 : $department.hashCode());
        Object $genderParameter = getGenderParameter();
        result = result * PRIME + ($genderParameter == null ? 43 : $genderParameter.hashCode());
        Object $roleId = getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        Object $roleTitle = getRoleTitle();
        result = result * PRIME + ($roleTitle == null ? 43 : $roleTitle.hashCode());
        Object $masterClientOf = getMasterClientOf();
        result = result * PRIME + ($masterClientOf == null ? 43 : $masterClientOf.hashCode());
        Object $geoLocation = getGeoLocation();
        result = result * PRIME + ($geoLocation == null ? 43 : $geoLocation.hashCode());
        // Like equals, this goes through getLatitude and getLongitude, so hashing may fill the
        // coordinates from geoLocation.
        Object $latitude = getLatitude();
        result = result * PRIME + ($latitude == null ? 43 : $latitude.hashCode());
        Object $longitude = getLongitude();
        result = result * PRIME + ($longitude == null ? 43 : $longitude.hashCode());
        Object $lastGeoLocationUpdate = getLastGeoLocationUpdate();
        result = result * PRIME + ($lastGeoLocationUpdate == null ? 43 : $lastGeoLocationUpdate.hashCode());
        Object $invitationType = getInvitationType();
        result = result * PRIME + ($invitationType == null ? 43 : $invitationType.hashCode());
        return result;
    }

    /**
     * Accepts any PersonInfoBasic or subclass. equals calls this on the other object to keep
     * equality symmetric.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof PersonInfoBasic;
    }

    public boolean isContact() {
        return contact;
    }

    public boolean isSupervisor() {
        return supervisor;
    }

    public boolean isWriter() {
        return writer;
    }

    public boolean isNotify() {
        return notify;
    }

    public boolean isReserved() {
        return reserved;
    }

    /**
     * Lists the same fields equals compares. Because it calls the coordinate getters, it can fill
     * latitude and longitude as a side effect.
     */
    @Override
    public String toString() {
        return "PersonInfoBasic(IdentityType=" + this.getIdentityType() + ", EntryDate=" + this.getEntryDate() + ", Place=" + this.getPlace() + ", FirstName=" + this.getFirstName() + ", LastName=" + this.getLastName() + ", BirthDate=" + this.getBirthDate() + ", Gender=" + this.getGender() + ", Email=" + this.getEmail() + ", Phone=" + this.getPhone() + ", Bio=" + this.getBio() + ", SignUpType=" + this.getSignUpType() + ", Country=" + this.getCountry() + ", CountryDesc=" + this.getCountryDesc() + ", State=" + this.getState() + ", StateDesc=" + this.getStateDesc() + ", City=" + this.getCity() + ", CityDesc=" + this.getCityDesc() + ", Town=" + this.getTown() + ", TownDesc=" + this.getTownDesc() + ", AccountGroup=" + this.getAccountGroup() + ", AccountGroupDesc=" + this.getAccountGroupDesc() + ", IsContact=" + this.isContact() + ", MembershipDate=" + this.getMembershipDate() + ", IsSupervisor=" + this.isSupervisor() + ", Badges=" + this.getBadges() + ", Position=" + this.getPosition() + ", Department=" + this.getDepartment() + ", GenderParameter=" + this.getGenderParameter() + ", RoleId=" + this.getRoleId() + ", RoleTitle=" + this.getRoleTitle() + ", IsWriter=" + this.isWriter() + ", MasterClientOf=" + this.getMasterClientOf() + ", Reserved=" + this.isReserved() + ", GeoLocation=" + this.getGeoLocation() + ", Latitude=" + this.getLatitude() + ", Longitude=" + this.getLongitude() + ", Notify=" + this.isNotify() + ", TotalUnreadMessageCount=" + this.getTotalUnreadMessageCount() + ", LastGeoLocationUpdate=" + this.getLastGeoLocationUpdate() + ", invitationType=" + this.getInvitationType() + ")";
    }

    /**
     * Setters exist for only a few fields. Every other field is set by the adapter through package
     * access.
     */
    public void setBirthDate( Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setFirstName( String firstName) {
        this.firstName = firstName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLastName( String lastName) {
        this.lastName = lastName;
    }
}
