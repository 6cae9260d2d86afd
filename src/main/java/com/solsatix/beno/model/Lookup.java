/*
 * Holds one lookup as read by TikXml: two flags, a row count, lists of formats, rows and message
 * boxes, one optional message box and an action service. getMessageBoxes offers the message box
 * list as a map keyed by order number.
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

import lombok.Data;

@Xml(name = "Lookup")
@Data
public class Lookup implements Serializable {

    @PropertyElement
    boolean hasFilterCriteria;
    @PropertyElement
    boolean  hasChildForm;

    @Element
    @Path("Formats")
    List<Format> formats;

    @Element
    @Path("Rows")
    List<Row> rows;

    @Element
    @Path("MessageBoxes")
    List<MessageBox> messageBoxList;

    /**
     * Has no TikXml annotation, so it is neither read from nor written to XML; only
     * getMessageBoxes fills it.
     */
    private HashMap<Integer, MessageBox> messageBoxes;

    @Element
    MessageBox messageBox ;

    @Element(name = "ActionService")
    OrganizationService actionService;

    @PropertyElement
    int rowCount;


    public HashMap<Integer, MessageBox> getMessageBoxes() {
        // built lazily from the message box list, keyed by order number
        if( messageBoxes == null ){
            messageBoxes = new HashMap<>();
            CollectionUtils.putAllKeyed( messageBoxList , messageBoxes , MessageBox::getOrderNo );
        }
        return messageBoxes;
    }

    @Override
    public String toString() {
        // Calling getMessageBoxes here builds and caches the map if it wasn't built yet.
        return "Lookup(HasFilterCriteria=" + isHasFilterCriteria() + ", HasChildForm=" + isHasChildForm()
                + ", Formats=" + getFormats() + ", Rows=" + getRows()
                + ", MessageBoxList=" + getMessageBoxList() + ", MessageBoxes=" + getMessageBoxes()
                + ", MessageBox=" + getMessageBox() + ", ActionService=" + getActionService()
                + ", RowCount=" + getRowCount() + ")";
    }

}
