/*
 * Carries the settings for picking or uploading an image or video as fragment arguments: source
 * flags, raw bytes, URIs, chat flag, group and identity ids, and a photo type. A caller builds it
 * through either newInstance, onCreate copies the Bundle into fields, and other code reads them
 * through the getters. It inflates no view of its own.
 */
package com.solsatix.beno.client.android.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

public class ImageSelectorFragment extends BaseFragment {

    private boolean fromCamera;
    private boolean fromGallery;
    /**
     * Byte arrays are Serializable, so they go in through putSerializable and are read back with a
     * cast.
     */
    private byte[] imageAsBytes;
    private Uri mImageUri;
    private boolean selectPhoto;
    private boolean selectVideo;
    private Uri selectedImage;
    private boolean uploadForChat;
    private String groupId;
    private String identityNo;
    private int photoType;

    /**
     * The keys must match those written by the long newInstance. A missing key leaves false, null
     * or 0, and with no arguments at all every field keeps its default.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            fromCamera = getArguments().getBoolean("fromCamera");
            fromGallery = getArguments().getBoolean("fromGallery");
            imageAsBytes = (byte[]) getArguments().getSerializable("imageAsBytes");
            mImageUri = getArguments().getParcelable("mImageUri");
            selectPhoto = getArguments().getBoolean("selectPhoto");
            selectVideo = getArguments().getBoolean("selectVideo");
            selectedImage = getArguments().getParcelable("selectedImage");
            uploadForChat = getArguments().getBoolean("uploadForChat");
            groupId = getArguments().getString("groupId");
            identityNo = getArguments().getString("identityNo");
            photoType = getArguments().getInt("photoType");
        }
    }

    /**
     * Takes the caller's Bundle as is, so the caller must use the same keys that fillArguments
     * reads.
     */
    public static ImageSelectorFragment newInstance(Bundle arguments) {
        ImageSelectorFragment imageSelectorFragment = new ImageSelectorFragment();
        imageSelectorFragment.setArguments(arguments);
        return imageSelectorFragment;
    }

    /**
     * Stores each parameter under its own key. Note that imageUri is stored under "mImageUri", the
     * name fillArguments reads.
     */
    public static ImageSelectorFragment newInstance(
            boolean fromCamera, boolean fromGallery,
            byte[] imageAsBytes, Uri imageUri, boolean selectPhoto, boolean selectVideo,
            Uri selectedImage, boolean uploadForChat, String groupId, String identityNo, int photoType) {

        ImageSelectorFragment imageSelectorFragment = new ImageSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromCamera", fromCamera);
        bundle.putBoolean("fromGallery", fromGallery);
        bundle.putSerializable("imageAsBytes", imageAsBytes);
        bundle.putParcelable("mImageUri", imageUri);
        bundle.putBoolean("selectPhoto", selectPhoto);
        bundle.putBoolean("selectVideo", selectVideo);
        bundle.putParcelable("selectedImage", selectedImage);
        bundle.putBoolean("uploadForChat", uploadForChat);
        bundle.putString("groupId", groupId);
        bundle.putString("identityNo", identityNo);
        bundle.putInt("photoType", photoType);
        imageSelectorFragment.setArguments(bundle);
        return imageSelectorFragment;
    }

    /**
     * This and the other getters only return argument values once onCreate has run; before that
     * they return the field defaults.
     */
    public String getGroupId() {
        return groupId;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public byte[] getImageAsBytes() {
        return imageAsBytes;
    }

    public Uri getMImageUri() {
        return mImageUri;
    }

    public int getPhotoType() {
        return photoType;
    }

    public Uri getSelectedImage() {
        return selectedImage;
    }

    public boolean isFromCamera() {
        return fromCamera;
    }

    public boolean isFromGallery() {
        return fromGallery;
    }

    public boolean isSelectPhoto() {
        return selectPhoto;
    }

    public boolean isSelectVideo() {
        return selectVideo;
    }

    public boolean isUploadForChat() {
        return uploadForChat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are copied here rather than in a view callback, so the getters work even
        // though this fragment has no layout.
        fillArguments();
    }


}
