/*
 * Sets up a wall-post list fragment: it reads group, post and file data from its arguments and
 * runs a bottom bar with upload, microphone and send buttons. createBottomViews binds the three
 * buttons and the message field and gives all three buttons one shared click listener. A text
 * watcher on the field then switches the bar between the send button alone and the upload and
 * microphone pair, through prepareSendButton and prepareMicButton. Those two methods use
 * sendButtonVisible so that each switch animates only once. setVisibility plays the zoom animation
 * and, on show, reattaches the stored listener.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListWallPostsFragment;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.GroupInfo;
import com.solsatix.beno.model.KnoadFile;
import com.solsatix.beno.model.KnoadUnitType;
import com.solsatix.beno.model.WallPostEntry;
import com.daimajia.androidanimations.library.Techniques;

import java.util.List;
import java.util.Map;

public class ListWallPostsFragmentBase extends BaseListFragment{

    protected String outsideApp;
    protected String subOrganizationID;
    /**
     * Starts false, matching a bar that shows upload and microphone, so prepareMicButton does
     * nothing until send has been shown.
     */
    private boolean sendButtonVisible=false;
    /**
     * Plays a zoom-in or zoom-out through UIUtils.Animate. In both directions the first callback
     * sets the view VISIBLE so the animation can be seen, and the second callback applies the
     * final state.
     */
    private void setVisibility(View v, boolean show, boolean makeInvisible){
        if(show){
            //Show
            UIUtils.Animate(v, Techniques.ZoomIn, action -> {
                v.setVisibility(View.VISIBLE);
            }, action -> {
                v.setVisibility(View.VISIBLE);
                v.setClickable(true);
                // Reattaches the listener that createBottomViews stored, so that method must run
                // before any show.
                v.setOnClickListener(bottomButtonOnClickListener);
                UIUtils.SetRippleAnimation(getContext(),v);
            });

        }
        else{
            //Hide
            UIUtils.Animate(v, Techniques.ZoomOut, action -> {
                v.setVisibility(View.VISIBLE);
            }, action ->{
                // When makeInvisible is true the view becomes GONE and gives up its layout space;
                // when it is false the view becomes INVISIBLE and keeps that space.
                v.setVisibility(makeInvisible ?View.GONE: View.INVISIBLE);
                v.setClickable(false);
            });

        }
    }
    /**
     * Must run after the root view holding these ids is inflated. Otherwise findViewById returns
     * null and the listener calls below throw.
     */
    public void createBottomViews( View rootView, View.OnClickListener bottomButtonOnClickListener ){
        //BottomBar
        uploadButton=(ImageView)rootView.findViewById(R.id.fragment_listwallposts_upload);
        micButton=(ImageView)rootView.findViewById(R.id.fragment_listwallposts_mic);
        sendButton=(ImageView)rootView.findViewById(R.id.fragment_listwallposts_send);
        //
        messageEditText=(EditText) rootView.findViewById(R.id.fragment_listwallposts_message);
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is only whitespace matches neither branch. For example, with two
                // spaces the trimmed length is 0 but the raw length is 2, so the bar stays as it
                // was. Only a completely empty field brings the microphone back.
                String txt=s.toString();
                txt=txt.trim();
                if(txt.length()>=1){
                    prepareSendButton();
                }
                else if(s.length()<1){
                    prepareMicButton();
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //
        this.bottomButtonOnClickListener=bottomButtonOnClickListener;
        uploadButton.setOnClickListener(bottomButtonOnClickListener);
        micButton.setOnClickListener(bottomButtonOnClickListener);
        sendButton.setOnClickListener(bottomButtonOnClickListener);
    }
    /**
     * The sendButtonVisible check makes repeated calls no-ops, so each keystroke does not restart
     * the animation.
     */
    public void prepareMicButton(){
        if(sendButtonVisible){
            //Show other two than send button
            setVisibility(uploadButton,true,false);
            setVisibility(micButton,true,false);
            setVisibility(sendButton,false,false);
            sendButtonVisible=false;
        }
    }
    protected void prepareSendButton(){
        if(!sendButtonVisible){
            //Hide other two than send button
            setVisibility(uploadButton,false, true);
            setVisibility(micButton,false,false);
            setVisibility(sendButton,true,false);
            sendButtonVisible=true;
        }
    }

    protected View.OnClickListener bottomButtonOnClickListener;
    protected EditText messageEditText;

    protected ImageView uploadButton;
    protected ImageView micButton;
    protected ImageView sendButton;
    protected String groupId;
    protected String identityNo;
    protected GroupInfo groupInfo;
    protected String nextKey;
    protected boolean notify;

    public View.OnClickListener getBottomButtonOnClickListener() {
        return bottomButtonOnClickListener;
    }

    public String getGroupId() {
        return groupId;
    }
    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public KnoadFile getKnoadFile() {
        return knoadFile;
    }

    public String getOwner() {
        return owner;
    }

    public List<WallPostEntry> getPosts() {
        return posts;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNotify() {
        return notify;
    }

    //Data
    protected List<WallPostEntry> posts;
    protected KnoadFile knoadFile;

    protected String title;
    protected String owner;

    //util methods
    private void fillArguments(){
        // With no arguments, or for any absent key, references stay null and notify stays false.
        // posts is cast without checking its element types.
        if(getArguments()!=null) {
            groupId=getArguments().getString("groupId");
            groupInfo=(GroupInfo)getArguments().getSerializable("groupInfo");
            identityNo=getArguments().getString("identityNo");
            knoadFile=(KnoadFile)getArguments().getSerializable("knoadFile");
            notify=getArguments().getBoolean("notify");
            owner=getArguments().getString("owner");
            posts=(List<WallPostEntry>)getArguments().getSerializable("posts");
            title=getArguments().getString("title");
            outsideApp =getArguments().getString("outsideApp");
            subOrganizationID =getArguments().getString("subOrganizationID");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static ListWallPostsFragment newInstance(Bundle args) {
        ListWallPostsFragment fragment = new ListWallPostsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the Bundle for the concrete ListWallPostsFragment. The restore parameter is stored
     * under the key refresh. Map and List arguments are cast to Serializable, so an implementation
     * that is not Serializable throws ClassCastException.
     */
    public static ListWallPostsFragment newInstance(boolean hasStarted, String groupId, GroupInfo groupInfo, String identityNo, String outsideApp, String subOrganizationID, KnoadFile knoadFile, String knoadId, Map knoadSourceTypes, KnoadUnitType knoadUnitType, int knoadUnitTypeVal, Map knoadUnitTypes, String mFileName, String mFilePath, MediaRecorder mRecorder, boolean mRecorderError, String nextKey, boolean notify, int offset, String owner, List posts, boolean restore, boolean search, String title) {
        ListWallPostsFragment fragment = new ListWallPostsFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        args.putSerializable("groupInfo", groupInfo);
        args.putString("identityNo", identityNo);
        args.putString("outsideApp", outsideApp);
        args.putString("subOrganizationID", subOrganizationID);
        args.putSerializable("knoadFile", (java.io.Serializable) knoadFile);
        args.putString("knoadId", knoadId);
        args.putSerializable("knoadSourceTypes", (java.io.Serializable) knoadSourceTypes);
        args.putSerializable("knoadUnitType", (java.io.Serializable) knoadUnitType);
        args.putInt("knoadUnitTypeVal", knoadUnitTypeVal);
        args.putSerializable("knoadUnitTypes", (java.io.Serializable) knoadUnitTypes);
        args.putString("mFileName", mFileName);
        args.putString("mFilePath", mFilePath);
        args.putBoolean("mRecorderError", mRecorderError);
        args.putBoolean("notify", notify);
        args.putInt("offset", offset);
        args.putString("owner", owner);
        args.putSerializable("posts", (java.io.Serializable) posts);
        args.putBoolean("refresh", restore);
        args.putBoolean("search", search);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }
}
