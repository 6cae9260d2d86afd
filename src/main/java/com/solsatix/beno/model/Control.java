/*
 * Models one Control XML element. TikXml annotations bind its fields to child elements and paths,
 * and Lombok supplies the getters, equals and hashCode. Three getters derive values on first use
 * and cache them in fields: a map of definitions keyed by language, an order number parsed from
 * the item type id, and a fallback position. Static helpers look up an Attribute in a control's
 * list by equality with a new Attribute built from a name.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import app.util.RandomUtils;
import app.util.StringUtils;

@Xml(name = "Control")
@Getter
@EqualsAndHashCode
public class Control implements Serializable {

    @Element
    ControlItemType controlItemType;

    @Path(value = "ControlItemType")
    @PropertyElement(name = "Value")
    String controlItemTypeId;

    @Path(value = "ControlItemType")
    @PropertyElement(name = "Description")
    String controlItemTypeDesc;

    /**
     * Zero means not yet computed, which getOrderNo relies on. Lombok's equals and hashCode
     * include this and the other cached fields, so calling the lazy getters can change equality.
     */
    private int orderNo;

    @Element
    @Path(value = "Properties")
    List<Property> properties;

    @Element
    @Path(value = "Positions")
    List<Position> positions;

    @Element
    Position position;

    @Element
    @Path(value = "ControlDefinitions")
    List<ControlDefinition> controlDefinitions;

    /**
     * Filled once by getControlDefinitionMap. Later changes to controlDefinitions are not
     * reflected in it.
     */
    private HashMap<String, ControlDefinition> controlDefinitionMap;

    @Element(name = "ActionService")
    OrganizationService actionService;

    @Path(value = "ActionService")
    @PropertyElement(name = "ServiceID")
    String actionServiceId;

    @Path(value = "ActionService")
    @PropertyElement(name = "ServiceName")
    String actionServiceName;

    @Element
    @Path(value = "Attributes")
    @Setter
    List<Attribute> attributes;

    @PropertyElement
    String scriptData;

    @Element
    MessageBox messageBox;

    @Element
    @Path(value = "Rows")
    List<Row> rows;

    @PropertyElement
    String alias;

    private String locale;

    /**
     * Builds the definition map on first access, keyed by each definition's language.
     */
    public HashMap<String, ControlDefinition> getControlDefinitionMap() {
        // The null check builds the map only once, so controlDefinitions must already be loaded
        // before the first call.
        if (controlDefinitionMap == null) {
            controlDefinitionMap = new HashMap<>();
            CollectionUtils.putAllKeyed(controlDefinitions, controlDefinitionMap, cd -> cd.getLanguage());
        }
        return controlDefinitionMap;
    }

    /**
     * The order number is the numeric part after the "_" of the control item type id.
     */
    public int getOrderNo() {
        // Because zero doubles as "not computed", an id that yields 0 is parsed again on every
        // call. Example: "TYPE_12" splits into ["TYPE","12"], and "12" is passed to
        // RandomUtils.parseIntOrZero. "A_B_3" gives three parts and "X_" gives one, since split
        // drops trailing empty strings, so both leave 0.
        if (orderNo == 0 && StringUtils.isNotEmptyOrNullText(controlItemTypeId)) {
            final String[] split = controlItemTypeId.split("_");
            if (split.length == 2) {
                orderNo = RandomUtils.parseIntOrZero(split[1]);
            }
        }
        return orderNo;
    }

    /**
     * Falls back to the first of the positions when no single position is set.
     */
    public Position getPosition() {
        // The first list element is stored in position itself. A later toXml then writes it both
        // as a standalone Position and inside Positions.
        if (position == null && CollectionUtils.isNotEmpty(positions)) {
            position = positions.get(0);
        }
        return position;
    }

    public static boolean hasAttribute(String attribute, Control control) {
        if (control != null && !CollectionUtils.isNullOrEmpty(control.getAttributes())) {
            // Matches by Attribute.equals against an Attribute built from the name. A control that
            // is null, or has a null or empty list, gives false.
            return control.getAttributes().contains(new Attribute(attribute));
        }
        return false;
    }

    public static Attribute getAttribute(String attribute, Control control) {
        Attribute attr = null;
        if (control != null && !CollectionUtils.isNullOrEmpty(control.getAttributes())) {
            // indexOf returns the first equal element, so with duplicates only the earliest is
            // returned. With no match the result is null.
            final int i = control.getAttributes().indexOf(new Attribute(attribute));
            if (i != -1) {
                attr = control.getAttributes().get(i);
            }
        }
        return attr;
    }

    @Override
    public String toString() {
        // Calls the lazy getters, so printing a Control can fill orderNo, position and the
        // definition map as a side effect, which also shifts equals and hashCode.
        return "Control(ControlItemType=" + getControlItemType() + ", ControlItemTypeId=" + getControlItemTypeId()
                + ", ControlItemTypeDesc=" + getControlItemTypeDesc() + ", OrderNo=" + getOrderNo()
                + ", Properties=" + getProperties() + ", Positions=" + getPositions() + ", Position=" + getPosition()
                + ", ControlDefinitions=" + getControlDefinitions() + ", ControlDefinitionMap="
                + getControlDefinitionMap() + ", ActionService=" + getActionService() + ", ActionServiceId="
                + getActionServiceId() + ", ActionServiceName=" + getActionServiceName() + ", Attributes="
                + getAttributes() + ", ScriptData=" + getScriptData() + ", MessageBox=" + getMessageBox()
                + ", Rows=" + getRows() + ", Alias=" + getAlias() + ", Locale=" + getLocale() + ")";
    }
}
