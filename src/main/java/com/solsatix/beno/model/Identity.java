/*
 * Data holder for one identity record, bound to an XML element named Identity. Lombok's @Data
 * supplies accessors, equals, hashCode and toString, and implementing Serializable allows Java
 * serialization.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@Xml(name = "Identity")
public class Identity implements Serializable {
    @PropertyElement
    String FullName;
    @PropertyElement
    String Email;
    @PropertyElement
    String Phone;

    @PropertyElement
    String AdditionalInfoTitle;

    /**
     * Via and ViaDesc both read a ViaType element and are told apart only by its parent, Value or
     * Description.
     */
    @Path("Value")
    @PropertyElement(name = "ViaType")
    String Via;
    @Path("Description")
    @PropertyElement(name = "ViaType")
    String ViaDesc;

    /**
     * Unlike the other dates, these two are bound as whole elements and handled by a full Date
     * type adapter.
     */
    @Element(name = "SendTime")
    Date SendTime;
    @Element(name = "KnoadReadTime")
    Date KnoadReadTime;
    @PropertyElement
    Date KnoadConnectedTime;
    @PropertyElement
    Date EmailReadTime;
    @PropertyElement
    Date EmailUnsubscribeTime;

    @PropertyElement(name = "IsEmailBounced")
    boolean EmailBounced;
    @PropertyElement(name = "IsEmailComplained")
    boolean EmailComplained;
    @PropertyElement
    Date EmailRegisteredTime;
    @PropertyElement
    Date EmailConnectedTime;

    @PropertyElement(name = "IsSmsPending")
    boolean SmsPending;
    @PropertyElement
    Date SmsRegisteredTime;
    @PropertyElement
    Date SmsConnectedTime;
    @PropertyElement(name = "IsSmsSent")
    boolean SmsSent;
}
