package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.BenoWebViewBase;

public class AboutFragment extends BaseFragment {

    /** Factory Method
     *
     *
     * @return The new instance of the AboutFragment class
     */
    public static AboutFragment newInstance() {
        // The arguments bundle is empty but still set, so getArguments() is never null here.
        final AboutFragment fragment = new AboutFragment();
        final Bundle bundle          = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @Override onCreateView
     *
     * Initializes the AboutFragment with the appropriate layout
     *
     * @param inflater           {@reflect.obj LayoutInflater}
     * @param container          {@reflect.obj ViewGroup}
     * @param savedInstanceState {@reflect.obj Bundle}
     *
     * @return The about screen view
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_about, container, false);
        return view;
    }

    /**
     * @Override onViewCreated
     *
     * Sets the title of the about screen layout
     * Locates the version TextView
     * Locates the logo view
     * Sets the click listener that opens the web page
     *
     * @param view               {@reflect.obj View}
     * @param savedInstanceState {@reflect.obj Bundle}
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarHeader(getString(R.string.X1095));
        final TextView aboutVersionTextView = getBaseActivity().findViewById(R.id.about_textview_version);
        // The version text is a literal, so it does not follow the app's build version and must be
        // edited by hand.
        aboutVersionTextView.setText("V 1.5.58");

        final View logoLayout = getBaseActivity().findViewById(R.id.about_view_solsatix);
        // Tapping the logo pushes a web view fragment. The "link" and "title" keys are the
        // parameters handed to BenoWebViewBase.newInstance.
        logoLayout.setOnClickListener(v -> {
            final Bundle parameters = new Bundle();
            parameters.putString("link",
                    "https://vendor.example/phone/index.html");

            parameters.putString("title",
                    "VENDOR");
            getBaseActivity().pushFragment(BenoWebViewBase.newInstance(parameters));
        });

    }


}
