/*
 * Holds the inputs of a knoad detail list screen, unpacked from the fragment argument bundle in
 * onCreate into protected fields that subclasses and the getters share. Most keys are optional and
 * default to null or false. Two have other fallbacks: extraActionParams falls back to an empty
 * string and menuIcon to the hamburger icon. items, firstRequest and menuShowed are not read from
 * the arguments; they start as null, true and false, and no method in this class changes them.
 * Only a factory taking a prepared bundle is given, so callers spell the keys themselves.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.KnoadDetailFragment;
import com.solsatix.beno.model.IdentityDocument;
import com.solsatix.beno.model.Knoad;
import com.solsatix.beno.model.KnoadFile;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.model.MessageBox;
import com.solsatix.beno.utils.Enums;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils2;

public class KnoadDetailFragmentBase extends BaseListFragment {

    protected String campaignId;

    protected IdentityDocument document;

    protected String extraActionParams;

    protected String feedId;

    protected String identityNo;

    protected List<ListItemEntity> items;

    protected Knoad knoad;

    protected String knoadId;

    protected Map<Enums.KnoadParamKey, String> knoadParams;

    protected KnoadUnitType knoadUnitType;

    protected KnoadFile knoadfile;

    protected BaseFragment.NavigationIcon menuIcon;

    protected String message;

    protected MessageBox messageBox;

    protected boolean paymentOK;

    protected String profileLookupRowID;

    protected String serviceId;

    protected String type;

    protected boolean firstRequest = true;

    protected boolean isOrganizationNotification;

    protected boolean menuShowed;

    /**
     * Adds nothing to the saved state, because onCreate rebuilds the fields from the arguments
     * instead.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    private void fillArguments() {
        if (getArguments() != null) {
            campaignId = getArguments().getString("campaignId");
            document = (IdentityDocument) getArguments().getSerializable("document");
            // Bundle.getString with a default returns "" both when the key is absent and when it
            // maps to null, so this field is not null after onCreate runs with arguments.
            extraActionParams = getArguments().getString("extraActionParams", "");
            feedId = getArguments().getString("feedId");
            identityNo = getArguments().getString("identityNo");
            knoad = (Knoad) getArguments().getSerializable("knoad");
            knoadId = getArguments().getString("knoadId");
            // Cast to HashMap, so the caller must store a HashMap keyed by the enum, or null.
            knoadParams = (HashMap<Enums.KnoadParamKey, String>) getArguments().getSerializable("knoadParams");
            knoadUnitType = (KnoadUnitType) getArguments().getSerializable("knoadUnitType");
            knoadfile = (KnoadFile) getArguments().getSerializable("knoadfile");
            message = getArguments().getString("message");
            messageBox = (MessageBox) getArguments().getSerializable("messageBox");
            // Read with getBoolean, so the payment counts as not OK unless a caller stored true.
            paymentOK = getArguments().getBoolean("paymentOK");
            serviceId = getArguments().getString("serviceId");
            type = getArguments().getString("type");
            profileLookupRowID = getArguments().getString("profileLookupRowID");
            // Falls back to the hamburger icon when no usable icon was passed
            menuIcon = CommonUtils2.getOrElse(BaseFragment.NavigationIcon.HAMBURGER, () -> (BaseFragment.NavigationIcon) getArguments().getSerializable("menuIcon"));
            // False unless the caller stored true under this key.
            isOrganizationNotification = getArguments().getBoolean("isOrganizationNotification");
        }
    }

    /**
     * Returns a KnoadDetailFragment carrying the given bundle as is; the keys it should hold are
     * the ones read in fillArguments.
     */
    public static KnoadDetailFragment newInstance(Bundle args) {

        KnoadDetailFragment f = new KnoadDetailFragment();
        f.setArguments(args);
        return f;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public IdentityDocument getDocument() {
        return document;
    }

    public String getExtraActionParams() {
        return extraActionParams;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    /**
     * The arguments never fill this list, so it returns null unless other code assigns items.
     */
    public List<ListItemEntity> getItems() {
        return items;
    }

    public Knoad getKnoad() {
        return knoad;
    }

    public String getKnoadId() {
        return knoadId;
    }

    public Map<Enums.KnoadParamKey, String> getKnoadParams() {
        return knoadParams;
    }

    public KnoadUnitType getKnoadUnitType() {
        return knoadUnitType;
    }

    public KnoadFile getKnoadfile() {
        return knoadfile;
    }

    /**
     * Returns the icon resolved in fillArguments; before onCreate it is null.
     */
    public BaseFragment.NavigationIcon getMenuIcon() {
        return menuIcon;
    }

    public String getMessage() {
        return message;
    }

    public MessageBox getMessageBox() {
        return messageBox;
    }

    public String getProfileLookupRowID() {
        return profileLookupRowID;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getType() {
        return type;
    }

    /**
     * Starts false, and no method in this class sets it.
     */
    public boolean isMenuShowed() {
        return menuShowed;
    }

    public boolean isOrganizationNotification() {
        return isOrganizationNotification;
    }

    public boolean isPaymentOK() {
        return paymentOK;
    }

}
