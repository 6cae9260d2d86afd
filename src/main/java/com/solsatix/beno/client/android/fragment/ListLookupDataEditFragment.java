/*
 * Shows an empty-state placeholder. onCreateView inflates the empty layout. onActivityCreated pops
 * the fragment from the activity, then fills the placeholder text with this class's simple name
 * and an under-construction message and sets a warning icon. The loading dialog is shown and then
 * dismissed around that view setup.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ListLookupDataEditBase;

public class ListLookupDataEditFragment extends ListLookupDataEditBase {

    private void gatherViews() {
        // Both views are looked up through the activity rather than this fragment's view, so they
        // must be in the activity's hierarchy, or findViewById returns null and the next call
        // throws NullPointerException.
        TextView textViewEmpty = (TextView) getBaseActivity().findViewById(R.id.base_fragment_empty_textView);
        // "%s\n%s" puts the class name on the first line and the message on the second, for
        // example "ListLookupDataEditFragment" followed by the string resource text.
        textViewEmpty.setText(String.format("%s\n%s", getClass().getSimpleName(), getResources().getString(R.string.list_under_construction)));

        ImageView imageViewEmpty = (ImageView) getBaseActivity().findViewById(R.id.base_fragment_empty_imageView);
        imageViewEmpty.setImageResource(R.drawable.ic_warning_white_48dp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBaseActivity().popFragment();
        getBaseActivity().showLoadingProgressDialog();
        gatherViews();
        getBaseActivity().dismissLoadingProgressDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // With a null root the inflater ignores the container, so layout parameters on the XML
        // root element are not applied.
        return inflater.inflate(R.layout.base_fragment_empty, null);
    }
}
