package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoImageGalleryViewBase;

public class BenoImageGalleryViewFragment extends BenoImageGalleryViewBase {


    /**
     * Actual {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     *
     * Used for displaying somthing useful to enduser
     *
     * @param inflater           {@link LayoutInflater}
     * @param container          {@link ViewGroup}
     * @param savedInstanceState {@link Bundle}
     *
     * @return The empty placeholder view
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // enable the options menu
        setHasOptionsMenu(true);
        // With a null root, the layout parameters of the XML root view are ignored.
        return inflater.inflate(R.layout.base_fragment_empty, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The fragment removes itself from the back stack right away and shows the loading dialog.
        // The placeholder views are looked up through the activity, not this fragment's view. The
        // message becomes the class name, a newline, then the under-construction text, e.g.
        // "BenoImageGalleryViewFragment\n…".
        super.onActivityCreated(savedInstanceState);
        // remove from back stack
        getBaseActivity().popFragment();
        // show the progress
        getBaseActivity().showLoadingProgressDialog();
        // gather views
        gatherViews();
    }

    /**
     * Fills the empty placeholder views
     *
     *
     */
    private void gatherViews() {
        // set empty message
        ((TextView)getBaseActivity().findViewById(R.id.base_fragment_empty_textView))
                .setText(String.format("%s\n%s", getClass().getSimpleName(), getResources().getString(R.string.list_under_construction)));

        // set empty image
        ((ImageView)getBaseActivity().findViewById(R.id.base_fragment_empty_imageView))
                .setImageResource(R.drawable.ic_warning_white_48dp);
    }
}
