/*
 * Placeholder screen built on the shared empty-list layout. It shows this class's simple name
 * above an under-construction message, with a warning icon. When the activity is created it pops
 * the fragment from the activity's stack, shows the loading dialog, and only then fills the views.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.IdentityAdditionInfoTextViewBase;

public class IdentityAdditionInfoTextViewFragment extends IdentityAdditionInfoTextViewBase {

    private void gatherViews() {
        ((TextView) getBaseActivity().findViewById(R.id.base_fragment_empty_textView))
                .setText(String.format("%s\n%s", getClass().getSimpleName(),
                        getResources().getString(R.string.list_under_construction)));

        ((ImageView) getBaseActivity().findViewById(R.id.base_fragment_empty_imageView))
                .setImageResource(R.drawable.ic_warning_white_48dp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBaseActivity().popFragment();

        getBaseActivity().showLoadingProgressDialog();
        gatherViews();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The options menu is turned on even though this class adds no items of its own.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.base_fragment_empty, null);
    }
}
