/*
 * Serializable Lombok @Data bean for sign-up form data: identity, credentials, birth date, gender,
 * contact and location details, and a graduation flag. Most fields get hand-written setters, and
 * Lombok generates the rest. Four fields are marked with AccessLevel.NONE and get no setter.
 */
package com.solsatix.beno.model;

import java.io.Serializable;
import java.util.Date;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Setter
@Data
public class SignUpInfo implements Serializable {

    public void setGraduatedFlag(Boolean graduatedFlag) {
        this.graduatedFlag = graduatedFlag;
    }

    public void setName(String name) {
        this.name=name;
    }

    public void setNationalId(String nationalId) {
        this.nationalId=nationalId;
    }

    public void setPassword(String password) {
        this.password= password;
    }

    public void setPhone(String phone) {
        this.phone= phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode=phoneCode;
    }

    public void setRePassword(String rePassword) {
        this.rePassword= rePassword;
    }

    /**
     * The setter name follows the field shortCode, not the parameter name, so property binding
     * uses shortCode.
     */
    public void setShortCode(String phoneShortCode) {
        this.shortCode= phoneShortCode;
    }

    public void setSurname(String surname) {
        this.surname=surname;
    }

    public void setTown(String town) {
        this.town= town;
    }

    private String nationalId;
    private String email;
    private String password;
    private String rePassword;
    private String name;
    private String surname;
    private Date birthDate;
    private Parameter gender;
    /**
     * No setter is generated and nothing in the class reassigns it, so each new instance keeps
     * this default.
     */
    @Setter(AccessLevel.NONE)
    private String provider="BenoProvider";
    private String shortCode;
    private String appCode;
    /**
     * Fixed at -1 because it has no setter, and only graduatedFlag is settable.
     */
    @Setter(AccessLevel.NONE)
    private int graduatedInfo=-1;
    private String phone;
    private String phoneCode;
    private String city;
    private String town;
    /**
     * address and healthWorker have neither a setter nor an initializer, so they stay null unless
     * set by deserialization.
     */
    @Setter(AccessLevel.NONE)
    private String address;
    @Setter(AccessLevel.NONE)
    private String healthWorker;
    /**
     * Excluded from equals, hashCode and toString, so two instances that differ only in this flag
     * compare equal and print the same.
     */
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private Boolean graduatedFlag;
}
