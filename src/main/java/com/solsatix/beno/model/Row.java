/*
 * Holds one row from a Row XML element: its id and parent id, index, name, text, click action, and
 * optional MessageBox and OrganizationService children. findControl searches the message box's
 * controls for a given action service id.
 */
package com.solsatix.beno.model;

import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;

import lombok.Data;

@Data
@Xml(name = "Row")
public class Row implements Serializable {

    @PropertyElement(name = "RowID")
    String rowId;
    @PropertyElement(name = "ParentRowID")
    String parentRowId;
    @PropertyElement(name = "RowIndex")
    int rowIndex;
    @PropertyElement(name = "RowName")
    String rowName;
    @PropertyElement(name = "RowText")
    String rowText;
    @PropertyElement(name = "ClickAction")
    String clickAction;
    @Element(name = "MessageBox")
    MessageBox messageBox;
    @Element(name = "OrganizationService")
    OrganizationService organizationService;

    // The control of this row's message box whose action service is serviceId
    public Control findControl(String serviceId) {
        // A row with no message box or no control list returns null instead of failing.
        if (messageBox == null || messageBox.getControls() == null) {
            return null;
        }
        for (Control control : messageBox.getControls()) {
            // A null serviceId never matches, so the result is null. If several controls share the
            // id, the first in list order is returned.
            if (serviceId != null && serviceId.equals(control.getActionServiceId())) {
                return control;
            }
        }
        return null;
    }

}
