/*
 * Carries the data of an email change screen as fragment arguments. The static factories pack
 * either a ready Bundle or eight separate values under fixed keys, onCreate unpacks them into
 * fields through fillArguments, and getters expose the fields. Until onCreate has run, the getters
 * return null, false or zero.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;

import java.io.Serializable;
import java.util.List;

public class ChangeEmailFragment extends BaseFragment {

    /**
     * The keys read in fillArguments must match those written by the eight-value newInstance; a
     * missing key leaves null for lists and strings, false for the flag and zero for the count and
     * id.
     */
    private List<String> alternatives;
    private int countOfAlternatives;
    private List<String> deleted;
    private boolean inEditMode;
    private String primaryEmail;
    private String selectedEmail;
    private int selectedId;
    private String waitingActivation;


    private void fillArguments() {
        // Without arguments, every field keeps its default.
        if (getArguments() != null) {
            // Unchecked casts: the stored values must be lists of strings, or the error appears
            // only later when elements are read.
            alternatives = (List<String>) getArguments().getSerializable("alternatives");
            countOfAlternatives = getArguments().getInt("countOfAlternatives");
            deleted = (List<String>) getArguments().getSerializable("deleted");
            inEditMode = getArguments().getBoolean("inEditMode");
            primaryEmail = getArguments().getString("primaryEmail");
            selectedEmail = getArguments().getString("selectedEmail");
            selectedId = getArguments().getInt("selectedId");
            waitingActivation = getArguments().getString("waitingActivation");
        }
    }

    /**
     * The Bundle is used as given, so it must use the same keys that fillArguments reads.
     */
    public static ChangeEmailFragment newInstance(Bundle arguments) {
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public List<String> getAlternatives() {
        return alternatives;
    }

    public int getCountOfAlternatives() {
        return countOfAlternatives;
    }

    public List<String> getDeleted() {
        return deleted;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public String getSelectedEmail() {
        return selectedEmail;
    }

    public int getSelectedId() {
        return selectedId;
    }

    public String getWaitingActivation() {
        return waitingActivation;
    }

    public boolean isInEditMode() {
        return inEditMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static ChangeEmailFragment newInstance(List alternatives, int countOfAlternatives, List deleted,
                                                  boolean inEditMode, String primaryEmail, String selectedEmail, int selectedId,
                                                  String waitingActivation) {
        ChangeEmailFragment fragment = new ChangeEmailFragment();
        Bundle args = new Bundle();
        // The lists are cast to Serializable, so they must be serializable list types such as
        // ArrayList, or the cast throws.
        args.putSerializable("alternatives", (Serializable) alternatives);
        args.putInt("countOfAlternatives", countOfAlternatives);
        args.putSerializable("deleted", (Serializable) deleted);
        args.putBoolean("inEditMode", inEditMode);
        args.putString("primaryEmail", primaryEmail);
        args.putString("selectedEmail", selectedEmail);
        args.putInt("selectedId", selectedId);
        args.putString("waitingActivation", waitingActivation);
        fragment.setArguments(args);
        return fragment;
    }
}
