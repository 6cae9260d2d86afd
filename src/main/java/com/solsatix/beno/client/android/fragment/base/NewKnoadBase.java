/*
 * Sets up the fragment that creates a knoad. Its whole setup (campaign, destinations, file, unit
 * type, flags and sizes) is held in private fields that onCreate fills from the arguments Bundle.
 * Subclasses can reach these values only through the getters, because the fields are private and
 * this class defines no setters. One static factory wraps a ready Bundle into a NewKnoadFragment;
 * the other builds the Bundle key by key for a plain NewKnoadBase.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.net.Uri;
import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.NewKnoadFragment;
import com.solsatix.beno.model.Campaign;
import com.solsatix.beno.model.FileAttachment;
import com.solsatix.beno.model.Knoad;
import com.solsatix.beno.model.KnoadFile;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.model.OrganizationInfoBasic;
import com.solsatix.beno.model.Parameter;

import java.util.HashMap;
import java.util.List;

public class NewKnoadBase extends BaseFragment {
    /**
     * These fields are set only in fillArguments, so after onCreate they reflect the arguments and
     * nothing in this class changes them.
     */
    private int backgroundOrder;
    private Campaign campaign;
    private Parameter dataType;
    private List<Object> destinations;
    private FileAttachment file;
    private boolean init;
    private Knoad knoad;
    private KnoadFile knoadFile;
    private KnoadUnitType knoadUnitType;
    private String knoadUnitTypeId;
    private boolean preview;
    private OrganizationInfoBasic provider;
    private boolean publish;
    private boolean saveKnoadPublish;
    /**
     * The Uri of the chosen file, carried as a Parcelable rather than a Serializable.
     */
    private Uri selectedFile;
    private Parameter sourceType;
    /**
     * Defaults to 0.0 when the totalPoints key is absent, just as backgroundOrder and width
     * default to 0.
     */
    private float totalPoints;
    private Parameter viaType;
    private int width;

    public int getBackgroundOrder() {
        return this.backgroundOrder;
    }

    public Campaign getCampaign() {
        return this.campaign;
    }

    public Parameter getDataType() {
        return this.dataType;
    }

    public List<Object> getDestinations() {
        return this.destinations;
    }

    public FileAttachment getFile() {
        return this.file;
    }

    public Knoad getKnoad() {
        return this.knoad;
    }

    public KnoadFile getKnoadFile() {
        return this.knoadFile;
    }

    public KnoadUnitType getKnoadUnitType() {
        return this.knoadUnitType;
    }

    public String getKnoadUnitTypeId() {
        return this.knoadUnitTypeId;
    }

    public OrganizationInfoBasic getProvider() {
        return this.provider;
    }

    public Uri getSelectedFile() {
        return this.selectedFile;
    }

    public Parameter getSourceType() {
        return this.sourceType;
    }

    public float getTotalPoints() {
        return this.totalPoints;
    }

    public Parameter getViaType() {
        return this.viaType;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isInit() {
        return this.init;
    }

    public boolean isPreview() {
        return this.preview;
    }

    public boolean isPublish() {
        return this.publish;
    }

    public boolean isSaveKnoadPublish() {
        return this.saveKnoadPublish;
    }

    private void fillArguments() {
        // With no arguments every reference stays null, every boolean false and every number zero.
        // Any single absent key below gives the same default for its field.
        if (getArguments() != null) {
            this.backgroundOrder = getArguments().getInt("backgroundOrder");
            this.campaign = (Campaign) getArguments().getSerializable("campaign");
            this.dataType = (Parameter) getArguments().getSerializable("dataType");
            // A raw List cast, so destinations may hold whatever objects the caller stored.
            this.destinations = (List) getArguments().getSerializable("destinations");
            this.file = (FileAttachment) getArguments().getSerializable("file");
            this.init = getArguments().getBoolean("init");
            this.knoad = (Knoad) getArguments().getSerializable("knoad");
            this.knoadFile = (KnoadFile) getArguments().getSerializable("knoadFile");
            this.knoadUnitType = (KnoadUnitType) getArguments().getSerializable("knoadUnitType");
            this.knoadUnitTypeId = getArguments().getString("knoadUnitTypeId");
            this.preview = getArguments().getBoolean("preview");
            this.provider = (OrganizationInfoBasic) getArguments().getSerializable("provider");
            this.publish = getArguments().getBoolean("publish");
            this.saveKnoadPublish = getArguments().getBoolean("saveKnoadPublish");
            // Read with getParcelable to match putParcelable in the factory; getSerializable would
            // give null for this key.
            this.selectedFile = getArguments().getParcelable("selectedFile");
            this.sourceType = (Parameter) getArguments().getSerializable("sourceType");
            this.totalPoints = getArguments().getFloat("totalPoints");
            this.viaType = (Parameter) getArguments().getSerializable("viaType");
            this.width = getArguments().getInt("width");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * Wraps a caller-built Bundle into the concrete NewKnoadFragment, which should carry the keys
     * that fillArguments reads.
     */
    public static NewKnoadFragment newInstance(Bundle args) {
        NewKnoadFragment fragment = new NewKnoadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Bundle for a plain NewKnoadBase, storing each value under a key named after its
     * parameter. destinations is cast to Serializable: null passes through, but a List
     * implementation that is not Serializable throws ClassCastException.
     */
    public static NewKnoadBase newInstance(int backgroundOrder, Campaign campaign, Parameter dataType, List destinations, FileAttachment file, boolean init, Knoad knoad, KnoadFile knoadFile, KnoadUnitType knoadUnitType, String knoadUnitTypeId, boolean preview, OrganizationInfoBasic provider, boolean publish, boolean saveKnoadPublish, Uri selectedFile, Parameter sourceType, float totalPoints, Parameter viaType, HashMap viaTypes, int width) {
        NewKnoadBase fragment = new NewKnoadBase();
        Bundle args = new Bundle();
        args.putInt("backgroundOrder", backgroundOrder);
        args.putSerializable("campaign", campaign);
        args.putSerializable("dataType", dataType);
        args.putSerializable("destinations", (java.io.Serializable) destinations);
        args.putSerializable("file", file);
        args.putBoolean("init", init);
        args.putSerializable("knoad", knoad);
        args.putSerializable("knoadFile", knoadFile);
        args.putSerializable("knoadUnitType", knoadUnitType);
        args.putString("knoadUnitTypeId", knoadUnitTypeId);
        args.putBoolean("preview", preview);
        args.putSerializable("provider", provider);
        args.putBoolean("publish", publish);
        args.putBoolean("saveKnoadPublish", saveKnoadPublish);
        args.putParcelable("selectedFile", selectedFile);
        args.putSerializable("sourceType", sourceType);
        args.putFloat("totalPoints", totalPoints);
        args.putSerializable("viaType", viaType);
        args.putSerializable("viaTypes", viaTypes);
        args.putInt("width", width);
        fragment.setArguments(args);
        return fragment;
    }
}
