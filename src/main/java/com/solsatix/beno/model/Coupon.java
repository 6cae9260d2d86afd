/*
 * Holds one coupon as XML maps it. Lombok adds the getters, equals/hashCode and the no-argument
 * constructor. The fields have package access so that the type adapter can fill them directly.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@EqualsAndHashCode
@NoArgsConstructor
@Xml(name = "Coupon")
public class Coupon implements Serializable {
    /**
     * CouponID is named explicitly, while the other property elements are read and written under
     * the tags UseTime, CreateTime, Used and Free.
     */
    @PropertyElement(name = "CouponID")
    String couponId;
    @PropertyElement
    Date createTime;
    @PropertyElement
    Date useTime;
    @PropertyElement
    boolean used;
    @PropertyElement
    boolean free;
    @Element
    OrganizationService organizationService;

    /**
     * The boolean getters are named isUsed and isFree.
     */
    @Override
    public String toString() {
        return "Coupon(Id=" + getCouponId() + ", CreateTime=" + getCreateTime() + ", UseTime=" + getUseTime()
                + ", Used=" + isUsed() + ", Free=" + isFree()
                + ", organizationService=" + getOrganizationService() + ")";
    }
}
