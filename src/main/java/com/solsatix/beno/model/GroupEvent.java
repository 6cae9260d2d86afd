/*
 * Holds one group event; Lombok's @Data generates its accessors, equals and hashCode.
 * Package-private fields let the same-package adapter set them directly, and form carries no XML
 * mapping.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Xml(name = "GroupEvent")
@Data
public class GroupEvent implements Serializable {
    @PropertyElement(name = "GroupEventID")
    String eventId;
    @PropertyElement(name = "GroupID")
    String groupId;
    @PropertyElement
    String title;
    @PropertyElement
    String description;
    @PropertyElement
    Date startDate;
    @PropertyElement
    Date endDate;

    private InfoForm form;

}
