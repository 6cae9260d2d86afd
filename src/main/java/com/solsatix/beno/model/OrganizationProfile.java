package com.solsatix.beno.model;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class OrganizationProfile implements Serializable {

    /**
     * This is the only constructor and there are no setters, so the value is fixed.
     */
    public OrganizationProfile(String profile) {
        this.Profile = profile;
    }

    private String Profile;
}
