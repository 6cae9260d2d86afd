/*
 * Gets a file from the device, uploads it as a knoad file, then fetches the stored record and
 * returns it to the caller. With shortUpload set and a SOUND type, the already chosen selectedFile
 * is read and uploaded at once. With uploadForChat set, selectFile starts a gallery or camera
 * intent, and onActivityResult sends the returned Uri to prepareImage or prepareVideo according to
 * the file type. Both build a FileAttachment wrapped in a KnoadFile with the base's unit types and
 * keywords, and upload it under the session user's full name. An UPLOAD_KNOAD_FILE reply carrying
 * an id triggers GET_KNOAD_FILE, whose file is returned as a RESULT_OK extra.
 */
package com.solsatix.beno.client.android.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.UploadKnoadFileFragmentBase;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.KnoadOperations;
import com.solsatix.beno.client.android.network.operations.UploadOperations;
import com.solsatix.beno.client.android.network.response.GetKnoadFileResponse;
import com.solsatix.beno.client.android.network.response.UploadKnoadFileResponse;
import com.solsatix.beno.client.android.utils.FileUtils;
import com.solsatix.beno.client.android.utils.ImageUtils;
import com.solsatix.beno.model.FileAttachment;
import com.solsatix.beno.model.KnoadFile;
import com.solsatix.beno.utils.Enums;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import app.util.StringUtils;
import app.util.ThreadManager;

import session.AppSession;

/**
 * Picks or captures a file on the device and uploads it as a knoad file.
 */
public class UploadKnoadFileFragment extends UploadKnoadFileFragmentBase
{
	/**
	 * Request codes for the four pickers. onActivityResult compares only against IMAGE_CAPTURE to
	 * decide where the Uri comes from; every other code reads it from the result intent.
	 */
	private final int VIDEO_CAPTURE = 100;
	private final int IMAGE_CAPTURE = 101;
	private final int IMAGE_PICKER = 102;
	private final int VIDEO_PICKER = 103;

	private ImageView selectedImageView;
	private VideoView selectedVideoView;
	private LinearLayout loadingView;

	/**
	 * Set in selectFile before the camera starts and read back in onActivityResult. The camera
	 * writes to EXTRA_OUTPUT and returns no Uri of its own.
	 */
	private File photoFile;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		setHasOptionsMenu(true);
		return inflater.inflate(R.layout.fragment_upload_knoad_file, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		this.getBaseActivity().showLoadingProgressDialog();
		this.getBaseActivity().dismissLoadingProgressDialog();

		selectedImageView = this.getBaseActivity().findViewById(R.id.fragment_uploadknoadfile_imageView);
		selectedVideoView = this.getBaseActivity().findViewById(R.id.fragment_uploadknoadfile_videoview);
		loadingView = this.getBaseActivity().findViewById(R.id.fragment_uploadknoadfile_loadingView);

		if(this.shortUpload){
			// fromId turns the model's id into the enum constant so it can be compared with SOUND.
			Enums.KnoadFileType knoadFileType = Enums.KnoadFileType.fromId(this.knoadFileType.getId());
			ContentResolver cr;
			if(knoadFileType == Enums.KnoadFileType.SOUND)
			{
				cr = this.getContext().getContentResolver();
				// Any failure while reading or uploading is printed and shown to the user.
				try(InputStream iStream = cr.openInputStream(this.selectedFile)) {
					byte[] inputByteArray = FileUtils.ReadBytes(iStream);
					// The base's file attachment receives the bytes just read and then becomes the
					// knoad file's thumbnail.
					this.file.setContent(inputByteArray);

					KnoadFile knoadFile = new KnoadFile();
					knoadFile.setThumbnail(this.file);
					knoadFile.setUnitTypes(this.knoadUnitTypes);
					knoadFile.setKeywords(this.keywords);

					String fileName = AppSession.getInstance().getUser().getPersonFullName();
					// A missing full name is sent as an empty string rather than null.
					fileName = (fileName == null) ? "" : fileName;
					UploadOperations.UploadKnoadFile(this, this, ServiceInfo.UPLOAD_KNOAD_FILE, fileName, knoadFile);
				}
				catch(Throwable e) {
					e.printStackTrace();
					showErrorMessage(getString(R.string.X1015, e.getLocalizedMessage()), null);
				}
			}
		}
		else if(this.uploadForChat){
			selectFile();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker leaves nothing to upload, so this screen is closed.
		if(resultCode == Activity.RESULT_CANCELED){
			this.getBaseActivity().popFragment();
		}
		else if(resultCode == Activity.RESULT_OK){

			Uri path;
			// For a camera photo, path comes from photoFile; gallery and video results carry their
			// Uri in the data intent.
			if(requestCode == this.IMAGE_CAPTURE) {
				path = Uri.fromFile(this.photoFile);
			}
			else {
				path = data.getData();
			}

			Enums.KnoadFileType knoadFileType = Enums.KnoadFileType.fromId(this.knoadFileType.getId());
			// Only IMAGE and VIDEO are handled; any other type leaves the screen as it is.
			switch (knoadFileType)
			{
				case IMAGE:
					prepareImage(path);
					break;

				case VIDEO:
					prepareVideo(path);
					break;
			}
		}

	}

	private void prepareImage(Uri path)
	{
		ContentResolver contentResolver = this.getBaseActivity().getContentResolver();
		String contentType = MimeTypeMap.getFileExtensionFromUrl(path.toString());
		if(StringUtils.isEmptyOrNullText(contentType)){
			MimeTypeMap mime = MimeTypeMap.getSingleton();
			contentType = mime.getExtensionFromMimeType(contentResolver.getType(path));
		}

		// The chosen image is previewed and the loading placeholder hidden before the upload work
		// starts.
		selectedImageView.setVisibility(View.VISIBLE);
		selectedImageView.setImageURI(path);
		loadingView.setVisibility(View.GONE);

		getBaseActivity().showLoadingProgressDialog();

		Bitmap selectedBitmap;
		try{
			selectedBitmap = MediaStore.Images.Media.getBitmap(contentResolver, path);
		}
		catch (IOException e) {
			e.printStackTrace();
			getBaseActivity().dismissLoadingProgressDialog();
			showErrorMessage(getString(R.string.X1015), null);
			return;
		}

		final float megabyteSize = FileUtils.GetImageSizeMB(contentResolver, path);
		// Images over 5 MB are refused. For example, 6.2 MB shows the limit message, and
		// dismissing that dialog closes the screen.
		if(megabyteSize > 5.0F){
			showErrorMessage(getString(R.string.X1665, 5), null);
			return;
		}

		// A bitmap wider than 800 or taller than 600 is replaced by one scaled through ImageUtils.
		// For example, 1024x768 is rescaled, while 800x600 is kept as it is.
		if(selectedBitmap.getWidth() > 800 || selectedBitmap.getHeight() > 600) {
			selectedBitmap = ImageUtils.GetScaledSize_800x600(contentResolver, path);
		}

		FileAttachment thumbnail = new FileAttachment();
		thumbnail.setFile(new File(path.toString()));
		thumbnail.setContentType(contentType);
		thumbnail.setExtension(contentType);
		// A random UUID plus the extension names the upload and also the file written to DCIM
		// below.
		thumbnail.setFilename(UUID.randomUUID().toString() + "." + contentType);

		try(InputStream iStream = contentResolver.openInputStream(path)) {
			// The raw bytes are set first. They are replaced by the PNG bytes only if the write
			// and read-back below both succeed.
			thumbnail.setContent(FileUtils.ReadBytes(iStream));

			// Write the bitmap as PNG to the DCIM folder and read the bytes back
			final String DCIMName = Environment.DIRECTORY_DCIM;
			// The PNG is written to the public DCIM directory under the thumbnail's file name.
			File picDirectory = Environment.getExternalStoragePublicDirectory(DCIMName);
			File f = new File(picDirectory, thumbnail.getFilename());
			try(FileOutputStream fileOutputStream  = new FileOutputStream(f)) {
				selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
				fileOutputStream.flush();
				fileOutputStream.close();
			}
			// The bitmap is not used after compressing, so its pixel memory is released here.
			selectedBitmap.recycle();

			// The buffer is sized from the length of the written file.
			byte[] inputByteArray = new byte[(int)f.length()];
			try(FileInputStream fis = new FileInputStream(f)) {
				fis.read(inputByteArray);
			}
			// This also registers the written file in the media store, so it shows up in gallery
			// apps.
			MediaStore.Images.Media.insertImage(contentResolver, f.getAbsolutePath(), f.getName(), f.getName());
			thumbnail.setContent(inputByteArray);
		}
		catch (Throwable e){
			showErrorMessage(getString(R.string.X1015, e.getLocalizedMessage()), null);
			e.printStackTrace();
		}

		KnoadFile knoadFile = new KnoadFile();
		knoadFile.setThumbnail(thumbnail);
		knoadFile.setUnitTypes(this.knoadUnitTypes);
		knoadFile.setKeywords(this.keywords);

		String personName = AppSession.getInstance().getUser().getPersonFullName();
		personName = (personName == null) ? "" : personName;
		// The reply arrives at serviceRequestOnSuccess as UPLOAD_KNOAD_FILE.
		UploadOperations.UploadKnoadFile(this, this, ServiceInfo.UPLOAD_KNOAD_FILE, personName, knoadFile);
	}

	private void prepareVideo(Uri path)
	{
		// A null Uri shows an error dialog which, through the default listener, closes the screen.
		if(path == null){
			showErrorMessage(getString(R.string.X1918), null);
			return;
		}

		selectedVideoView.setVisibility(View.VISIBLE);
		selectedVideoView.setVideoURI(path);
		// The preview loops continuously while the upload runs.
		selectedVideoView.setOnPreparedListener(mediaPlayer -> {
			mediaPlayer.setLooping(true);
			mediaPlayer.start();
		});

		loadingView.setVisibility(View.GONE);
		getBaseActivity().showLoadingProgressDialog();

		ContentResolver contentResolver = getBaseActivity().getContentResolver();

		FileAttachment thumbnail = new FileAttachment();
		thumbnail.setFile(new File(path.toString()));
		// Content type and extension are both set to mp4 for every video.
		thumbnail.setContentType("mp4");
		thumbnail.setExtension("mp4");
		thumbnail.setFilename(UUID.randomUUID().toString() + ".mp4");
		try(InputStream iStream = contentResolver.openInputStream(path)) {
			// openInputStream can return null; in that case an empty byte array is uploaded.
			byte[] inputByteArray = new byte[0];
			if(iStream != null){
				inputByteArray = FileUtils.ReadBytes(iStream);
			}
			thumbnail.setContent(inputByteArray);

			KnoadFile knoadFile = new KnoadFile();
			knoadFile.setThumbnail(thumbnail);
			knoadFile.setUnitTypes(this.knoadUnitTypes);
			knoadFile.setKeywords(this.keywords);

			String fileName = AppSession.getInstance().getUser().getPersonFullName();
			fileName = (fileName == null) ? "" : fileName;
			UploadOperations.UploadKnoadFile(this, this, ServiceInfo.UPLOAD_KNOAD_FILE, fileName, knoadFile);
		}
		catch(Throwable e) {
			e.printStackTrace();
			// The loading dialog is dismissed before the error dialog replaces it.
			getBaseActivity().dismissLoadingProgressDialog();
			showErrorMessage(getString(R.string.X1015, e.getLocalizedMessage()), null);
		}

	}

	@Override
	public void serviceRequestOnSuccess(int postId, ServiceInfo serviceInfo, ResponseModel result, Object... param)
	{
		super.serviceRequestOnSuccess(postId, serviceInfo, result, param);

		switch (serviceInfo)
		{
			case UPLOAD_KNOAD_FILE:
				UploadKnoadFileResponse uploadResponse = (UploadKnoadFileResponse) result;
				// The stored record is fetched only when the upload returned an id; otherwise
				// nothing further happens.
				if(StringUtils.isNotEmptyOrNullText(uploadResponse.getKnoadFileID())){
					KnoadOperations.GetKnoadFile(this, this, ServiceInfo.GET_KNOAD_FILE, uploadResponse.getKnoadFileID());
				}
				break;

			case GET_KNOAD_FILE:
				GetKnoadFileResponse getKnoadFileResponse = (GetKnoadFileResponse) result;
				if(getKnoadFileResponse.getKnoadFile() != null){
					// Posted to the main thread, where the activity result and the change of
					// fragment are made.
					ThreadManager.getInstance().runOnMain(() -> {
						Intent intent = new Intent();
						intent.putExtra("knoadFile", getKnoadFileResponse.getKnoadFile());
						getBaseActivity().returnFragmentResult(Activity.RESULT_OK, intent);
					});
				}
				break;
		}
	}

	private void selectFile()
	{
		// Only the DEVICE source is handled; other sources start no picker.
		Enums.KnoadSourceType knoadSourceType = Enums.KnoadSourceType.fromId(this.knoadSourceType.getId());
		Enums.KnoadFileType knoadFileType = Enums.KnoadFileType.fromId(this.knoadFileType.getId());

		if(knoadSourceType == Enums.KnoadSourceType.DEVICE)
		{
			if(knoadFileType == Enums.KnoadFileType.IMAGE)
			{
				if(this.fromGallery) {
					Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
					galleryIntent.setType("image/*");
					this.getBaseActivity().startActivityForResult(galleryIntent, IMAGE_PICKER);
				}
				else {
					Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// A fixed file name is used, so each capture overwrites the previous photo.
					this.photoFile = FileUtils.GetAppDirFile(getContext(), Environment.DIRECTORY_PICTURES, "benoImage.jpg");

					// The camera app writes into the app's own directory through this shareable
					// Uri.
					Uri photoURI = FileUtils.MakeShareableUriForAppFile(this.photoFile);
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

					// The camera starts only if some app can handle the intent; otherwise nothing
					// happens and the screen stays open.
					if(cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
						this.getBaseActivity().startActivityForResult(cameraIntent, IMAGE_CAPTURE);
					}
				}
			}
			else if(knoadFileType == Enums.KnoadFileType.VIDEO)
			{
				if(this.fromGallery) {
					Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
					galleryIntent.setType("video/*");
					this.getBaseActivity().startActivityForResult(galleryIntent, VIDEO_PICKER);
				}
				else {
					Intent cameraIntent = new Intent (MediaStore.ACTION_VIDEO_CAPTURE);
					// Android defines 0 for EXTRA_VIDEO_QUALITY as low quality.
					cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
					this.getBaseActivity().startActivityForResult(cameraIntent, VIDEO_CAPTURE);
				}
			}
		}
	}

	private void showErrorMessage(String message, DialogInterface.OnClickListener clickListener)
	{
		// The default listener dismisses the dialog and pops this fragment, so every error passed
		// with null closes the screen.
		if(clickListener == null) {
			clickListener = (dialog, which) -> {
				dialog.dismiss();
				getBaseActivity().popFragment();
			};
		}
		// Because the dialog cannot be cancelled, the back key does not dismiss it; the negative
		// button is the only way out.
		new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme)
				.setMessage(message)
				.setNegativeButton(getString(R.string.X1005), clickListener)
				.setCancelable(false)
				.show();
	}
}
