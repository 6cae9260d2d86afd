package com.solsatix.beno.client.android.fragment.base;

import android.net.Uri;
import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.FileAttachment;
import com.solsatix.beno.model.Keyword;
import com.solsatix.beno.model.KnoadUnitType;

import java.util.List;

/**
 * Base for the knoad file upload screen. Its fields come from the fragment arguments in onCreate.
 */
public class UploadKnoadFileFragmentBase extends BaseFragment {

    protected boolean shortUpload;
    protected boolean uploadForChat;
    protected boolean fromGallery;
    /**
     * The ids of these two are read through Enums.KnoadFileType and Enums.KnoadSourceType.
     */
    protected KnoadUnitType knoadFileType;
    protected KnoadUnitType knoadSourceType;
    protected Uri selectedFile;
    protected FileAttachment file;
    protected List<KnoadUnitType> knoadUnitTypes;
    protected List<Keyword> keywords;

    //util methods
    private void fillArguments(){
        // Without arguments, or for a missing key, the field keeps its default.
        if(getArguments()!=null){
            shortUpload=getArguments().getBoolean("shortUpload");
            uploadForChat=getArguments().getBoolean("uploadForChat");
            fromGallery=getArguments().getBoolean("fromGallery");
            knoadFileType=(KnoadUnitType)getArguments().getSerializable("knoadFileType");
            knoadSourceType=(KnoadUnitType)getArguments().getSerializable("knoadSourceType");
            selectedFile=getArguments().getParcelable("selectedFile");
            file=(FileAttachment)getArguments().getSerializable("file");
            knoadUnitTypes=(List<KnoadUnitType>)getArguments().getSerializable("knoadUnitTypes");
            keywords=(List<Keyword>)getArguments().getSerializable("keywords");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }
}
