/*
 * Carries a photo list into a gallery fragment through the argument bundle. The list factory packs
 * the photos under "photos", onCreate unpacks them into a field, and getPhotos returns that field,
 * which stays null before onCreate or when no arguments were set.
 */
package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.fragment.ListOrganizationCampaignsFragment;
import com.solsatix.beno.model.Photo;

import java.io.Serializable;
import java.util.List;

public class BenoImageGalleryViewBase extends BaseFragment {

	private List<Photo> photos;

   private void fillArguments() {
      if (getArguments() != null) {

		    // The cast is unchecked, so any Serializable stored under "photos" is taken as the
		    // list; a missing key leaves the field null.
		    photos = (List<Photo>) getArguments().getSerializable("photos");
      }
  }

	/**
	 * Hands the bundle unchanged to a new ListOrganizationCampaignsFragment rather than to an
	 * instance of this class.
	 */
	public static ListOrganizationCampaignsFragment newInstance(Bundle args) {

		ListOrganizationCampaignsFragment f = new ListOrganizationCampaignsFragment();

		f.setArguments(args);

		return f;

	}

	public BenoImageGalleryViewBase() {

		super();

	}

	public List<Photo> getPhotos() {
		return photos;
	}
									

	@Override
  public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     fillArguments();
  }

	public static BenoImageGalleryViewBase newInstance(List<Photo> photos) {

		BenoImageGalleryViewBase f = new BenoImageGalleryViewBase();

		Bundle args = new Bundle();

		// The list object must implement Serializable at runtime or this cast throws
		// ClassCastException; a null list is stored as null.
		args.putSerializable("photos", (Serializable) photos);

		f.setArguments(args);

		return f;

	}

}
