/*
 * Carries an identity document and its detail into the fragment through its argument bundle and
 * exposes them through getters. Either factory sets the arguments, and onCreate then reads the two
 * Serializable entries under "document" and "documentDetail" into fields, so both getters return
 * null before onCreate runs or when a key is absent.
 */
package com.solsatix.beno.client.android.fragment;

import android.os.Bundle;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.model.IdentityDocument;
import com.solsatix.beno.model.IdentityDocumentDetail;

public class EditIssueFragment extends BaseFragment {
    private IdentityDocument document;

    public IdentityDocument getDocument() {
        return document;
    }

    public IdentityDocumentDetail getDocumentDetail() {
        return documentDetail;
    }

    private IdentityDocumentDetail documentDetail;

    /**
     * Does nothing when no arguments were set, which leaves both fields null; a bundle given to
     * newInstance(Bundle) is read only through these same two keys.
     */
    private void fillArguments() {
        if (getArguments() != null) {
            document = (IdentityDocument) getArguments().getSerializable("document");
            documentDetail = (IdentityDocumentDetail) getArguments().getSerializable("documentDetail");
        }
    }

    public static EditIssueFragment newInstance(Bundle b) {
        EditIssueFragment fragment = new EditIssueFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    public static EditIssueFragment newInstance(IdentityDocument document, IdentityDocumentDetail documentDetail) {
        EditIssueFragment fragment = new EditIssueFragment();
        Bundle b = new Bundle();
        b.putSerializable("document", document);
        b.putSerializable("documentDetail", documentDetail);
        fragment.setArguments(b);
        return fragment;
    }
}
