/*
 * Serializable organization settings: channel, channel type and subtype codes with their
 * descriptions, a currency list, and a set of visibility flags, with Lombok @Data generating the
 * other accessors, equality and toString.
 */
package com.solsatix.beno.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@NoArgsConstructor
@Setter
public class OrganizationInfoAdvanced implements Serializable {
    private String channel;
    private String channelDesc;
    private String channelType;
    private String channelTypeDesc;
    private String channelSubType;
    private String channelSubTypeDesc;
    /**
     * Starts as null rather than an empty list, so readers must check for null before iterating.
     */
    private List<Currency> currencies=null;

    /**
     * Lombok generates no setter where a method with the same name already exists, so this
     * hand-written one is used.
     */
    public void setProfileVisible(boolean profileVisible) {
        this.profileVisible = profileVisible;
    }

    public void setReviewVisible(boolean reviewVisible) {
        this.reviewVisible = reviewVisible;
    }

    /**
     * Every visibility flag defaults to true except networkVisible, which starts false.
     */
    private  boolean reviewVisible=true;
    private  boolean categoryVisible=true;
    private  boolean profileVisible=true;
    private  boolean networkVisible=false;
    private  boolean issueVisible=true;

}
