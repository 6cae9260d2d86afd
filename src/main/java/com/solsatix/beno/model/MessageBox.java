/*
 * Holds one message box as read from and written to XML by its TikXml adapter, together with a few
 * values worked out on demand. getBackground and getDefinitions fill private fields the first time
 * they find them unset, so reading those values, toString included, can change the object. Form id
 * and title come from their own fields, with the nested form also passed to a helper. Equality and
 * the hash code depend only on organizationId. copyFrom copies most content from another box by
 * reference.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import app.util.CommonUtils2;
import app.util.MapUtils;

@Xml(name = "MessageBox")
public class MessageBox implements Serializable  {

    @PropertyElement(name = "MessageBoxID")
    String messageBoxId;

    @PropertyElement
    Date entryDate;

    @PropertyElement
    String title;

    @PropertyElement
    String historyId;

    @PropertyElement
    int orderNo;


    @PropertyElement
    String parentRowId;

    @PropertyElement
    int rowHeight;

    @PropertyElement(name = "MessageBoxOrganizationID")
    String organizationId;

    @Element
    PersonInfoBasic creator;

    /**
     * The initial empty string means toXml writes an ExtraActionParams element unless this is set
     * to null.
     */
    @PropertyElement
    String extraActionParams ="";


    @PropertyElement
    boolean share = false;


    @PropertyElement
    boolean autoRefresh;

    @Element(name = "Form")
    InfoForm form;
    /**
     * formId and formTitle have no XML mapping. They are set only through their setters or
     * copyFrom, and their getters also pass the form to a helper.
     */
    private String formId;
    private String formTitle;

        @PropertyElement
        boolean shrink = false;

    /**
     * This field is private, so the adapter reads and fills it through getBackgrounds and
     * setBackgrounds.
     */
    @Element @Path("Backgrounds")
    private List<Background> Backgrounds;
    /**
     * The selected background has no XML mapping. getBackground fills it from the list when it is
     * null.
     */
    private Background background;


    @Element @Path("Platforms")
    List<PlatformType> platformTypes;


    @Element @Path("Controls")
    List<Control> controls;

    /**
     * Starting with an empty list means a freshly read box appends parsed items here instead of
     * creating a list.
     */
    @Element @Path("LanguageDefinitions")
    List<LanguageDefinition> languageDefinitions = new ArrayList<>();
    /**
     * This holds the map getDefinitions builds from languageDefinitions. It has no XML mapping.
     */
    private LinkedHashMap<String,Object> definitions = new LinkedHashMap<>();

    @Element @Path("KnoadUnitTypes")
    List<KnoadUnitType> knoadUnitTypes;
    /**
     * rowId and identityNo have no XML mapping and copyFrom does not copy them. They change only
     * through their setters.
     */
    private String rowId;
    private String identityNo;

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isShare() {
        return share;
    }

    public boolean isShrink() {
        return shrink;
    }

    public void setBackground(Background background) {
        this.background = background;
    }

    public void setBackgrounds(List<Background> backgrounds) {
        Backgrounds = backgrounds;
    }

    public void setControls(List<Control> controls) {
        this.controls = controls;
    }

    public void setCreator(PersonInfoBasic creator) {
        this.creator = creator;
    }

    public void setDefinitions(LinkedHashMap<String, Object> definitions) {
        this.definitions = definitions;
    }

    public void setEntryDate(Date entryDate) {
        this.entryDate = entryDate;
    }

    public void setExtraActionParams(String extraActionParams) {
        this.extraActionParams = extraActionParams;
    }

    public void setForm(InfoForm form) {
        this.form = form;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public void setMessageBoxId(String messageBoxId) {
        this.messageBoxId = messageBoxId;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setKnoadUnitTypes(List<KnoadUnitType> knoadUnitTypes) {
        this.knoadUnitTypes = knoadUnitTypes;
    }

    public void setLanguageDefinitions(List<LanguageDefinition> languageDefinitions) {
        this.languageDefinitions = languageDefinitions;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setParentRowId(String parentRowId) {
        this.parentRowId = parentRowId;
    }

    public void setPlatformTypes(List<PlatformType> platformTypes) {
        this.platformTypes = platformTypes;
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public void setShrink(boolean shrink) {
        this.shrink = shrink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * equals calls this on the other object, so a subclass can override it and refuse to equal a
     * plain MessageBox.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MessageBox;
    }

    // Copies the given box's content into this one; ids, share, auto-refresh and extra action params are left as they are.
    public void copyFrom(MessageBox box) {
        // The copy is shallow: lists, the creator, the form and the definitions map end up shared
        // with box. The getters used can also write to box. getBackground and getDefinitions may
        // fill box's own fields first, and the formId and formTitle stored here are whatever box's
        // getters return. box must not be null.
        setEntryDate(box.getEntryDate());
        setTitle(box.getTitle());
        setHistoryId(box.getHistoryId());
        setOrderNo(box.getOrderNo());
        setParentRowId(box.getParentRowId());
        setRowHeight(box.getRowHeight());
        setCreator(box.getCreator());
        setForm(box.getForm());
        setFormId(box.getFormId());
        setFormTitle(box.getFormTitle());
        setShrink(box.isShrink());
        setBackgrounds(box.getBackgrounds());
        setBackground(box.getBackground());
        setPlatformTypes(box.getPlatformTypes());
        setControls(box.getControls());
        setLanguageDefinitions(box.getLanguageDefinitions());
        setDefinitions(box.getDefinitions());
        setKnoadUnitTypes(box.getKnoadUnitTypes());
    }

    // Defaults to the first background when none was chosen.
    public Background getBackground() {
        // A chosen background is cached and kept. For example, with backgrounds [A, B] and none
        // chosen, this returns A and stores it. After setBackgrounds([C]) it still returns A until
        // setBackground changes it.
        if (background == null && CollectionUtils.isNotEmpty(Backgrounds)) {
            background = Backgrounds.get(0);
        }
        return background;
    }

    public List<Background> getBackgrounds() {
        return Backgrounds;
    }

    public List<Control> getControls() {
        return controls;
    }

    @Override
    public boolean equals(Object o) {
        // Only organizationId decides equality. Two boxes with different ids but the same
        // organization id are equal, and so are two boxes whose organization ids are both null.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageBox)) {
            return false;
        }
        MessageBox other = (MessageBox) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisOrganizationId = getOrganizationId();
        String otherOrganizationId = other.getOrganizationId();
        if (thisOrganizationId == null ? otherOrganizationId != null : !thisOrganizationId.equals(otherOrganizationId)) {
            return false;
        }
        return true;
    }

    public PersonInfoBasic getCreator() {
        return creator;
    }

    public String getExtraActionParams() {
        return extraActionParams;
    }

    @Override
    public int hashCode() {
        String organizationId = getOrganizationId();
        // This matches equals by hashing organizationId alone. A null id gives 59 + 43 = 102.
        return 59 + (organizationId == null ? 43 : organizationId.hashCode());
    }

    // Built from the language definitions while empty.
    public LinkedHashMap<String, Object> getDefinitions() {
        // When the check passes, the built map replaces the field. Later calls then return that
        // same instance until setDefinitions replaces it.
        if (MapUtils.isNullOrEmpty(definitions)) {
            definitions = CollectionUtils.toLanguageMap(languageDefinitions);
        }
        return definitions;
    }

    public Date getEntryDate() {
        return entryDate;
    }

    public InfoForm getForm() {
        return form;
    }

    public String getFormId() {
        // The explicit formId, the form and the form's id getter all go to CommonUtils2.coalesce.
        // getFormTitle does the same with the title.
        return CommonUtils2.coalesce(formId, form, InfoForm::getId);
    }

    public String getFormTitle() {
        return CommonUtils2.coalesce(formTitle, form, InfoForm::getTitle);
    }

    public String getHistoryId() {
        return historyId;
    }

    public String getMessageBoxId() {
        return messageBoxId;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public List<KnoadUnitType> getKnoadUnitTypes() {
        return knoadUnitTypes;
    }

    public List<LanguageDefinition> getLanguageDefinitions() {
        return languageDefinitions;
    }

    public int getOrderNo() {
        return orderNo;
    }

    @Override
    public String toString() {
        // Building this string calls getBackground and getDefinitions, so printing a box can fill
        // its background and definitions fields.
        return "MessageBox(Id=" + getMessageBoxId() + ", EntryDate=" + getEntryDate() + ", Title=" + getTitle()
                + ", ExtraActionParams=" + getExtraActionParams() + ", HistoryID=" + getHistoryId() + ", Share="
                + isShare() + ", OrderNo=" + getOrderNo() + ", ParentRowID=" + getParentRowId() + ", RowHeight="
                + getRowHeight() + ", OrganizationId=" + getOrganizationId() + ", Creator=" + getCreator()
                + ", AutoRefresh=" + isAutoRefresh() + ", Form=" + getForm() + ", FormId=" + getFormId()
                + ", FormTitle=" + getFormTitle() + ", Shrink=" + isShrink() + ", Backgrounds=" + getBackgrounds()
                + ", Background=" + getBackground() + ", PlatformTypes=" + getPlatformTypes() + ", Controls="
                + getControls() + ", LanguageDefinitions=" + getLanguageDefinitions() + ", Definitions="
                + getDefinitions() + ", KnoadUnitTypes=" + getKnoadUnitTypes() + ", RowId=" + getRowId()
                + ", IdentityNo=" + getIdentityNo() + ")";
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getParentRowId() {
        return parentRowId;
    }

    public List<PlatformType> getPlatformTypes() {
        return platformTypes;
    }

    public int getRowHeight() {
        return rowHeight;
    }

    public String getRowId() {
        return rowId;
    }

    public String getTitle() {
        return title;
    }
}
