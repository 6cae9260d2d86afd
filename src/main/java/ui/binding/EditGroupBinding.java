/*
 * Builds the fragment_edit_group layout and holds its views. inflate creates the tree unattached,
 * adds it to the parent if asked, then passes it to bind. bind looks up nine children by id in a
 * fixed order. Three of them, the approve, members and privacy containers, are bound again at once
 * through SelectableItemBinding to reach their inner views. Any absent view ends in a
 * NullPointerException naming the failing id, so no partly filled binding is returned.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * This is the ViewBinding for the edit group layout
 */
public final class EditGroupBinding {
    /**
     * Nested binding; the item's own views are reached as approveLayout.title,
     * approveLayout.description and so on, not as direct fields here.
     */
    public final SelectableItemBinding approveLayout;
    public final android.widget.Button closeOrCreateButton;
    public final com.google.android.material.textfield.TextInputEditText descEditText;
    public final com.google.android.material.textfield.TextInputLayout descLayout;
    public final SelectableItemBinding membersLayout;
    public final com.google.android.material.textfield.TextInputEditText nameEditText;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final SelectableItemBinding privacyLayout;
    public final android.widget.ImageView profileImage;

    /**
     * Readable only through getRoot; bind supplies the top view cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private EditGroupBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                             SelectableItemBinding approveLayout,
                             android.widget.Button closeOrCreateButton,
                             com.google.android.material.textfield.TextInputEditText descEditText,
                             com.google.android.material.textfield.TextInputLayout descLayout,
                             SelectableItemBinding membersLayout,
                             com.google.android.material.textfield.TextInputEditText nameEditText,
                             com.google.android.material.textfield.TextInputLayout nameLayout,
                             SelectableItemBinding privacyLayout,
                             android.widget.ImageView profileImage) {
        this.rootView = rootView;
        this.approveLayout = approveLayout;
        this.closeOrCreateButton = closeOrCreateButton;
        this.descEditText = descEditText;
        this.descLayout = descLayout;
        this.membersLayout = membersLayout;
        this.nameEditText = nameEditText;
        this.nameLayout = nameLayout;
        this.privacyLayout = privacyLayout;
        this.profileImage = profileImage;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static EditGroupBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing false stops the inflater from attaching while root still supplies layout
        // parameters. With attachToRoot true, a null root would fail at addView below.
        android.view.View view = inflater.inflate(R.layout.fragment_edit_group, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static EditGroupBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        // Leaving this labelled block through break is the only way to reach the throw. The local
        // id keeps the last id tried, so the message names the view that was absent.
        missingId: {
            id = R.id.editGroupApproveLayout;
            android.view.View approveLayoutView = ViewBindings.findChildViewById(v, id);
            if (approveLayoutView == null) {
                break missingId;
            }
            // Bound right after its container is found. A missing inner view therefore throws from
            // SelectableItemBinding.bind with its own id before the later outer views here are
            // checked.
            SelectableItemBinding approveLayout = SelectableItemBinding.bind(approveLayoutView);
            id = R.id.editGroupCloseOrCreateButton;
            android.widget.Button closeOrCreateButton = ViewBindings.findChildViewById(v, id);
            if (closeOrCreateButton == null) {
                break missingId;
            }
            id = R.id.editGroupDescEdittext;
            com.google.android.material.textfield.TextInputEditText descEditText = ViewBindings.findChildViewById(v, id);
            if (descEditText == null) {
                break missingId;
            }
            id = R.id.editGroupDescLayout;
            com.google.android.material.textfield.TextInputLayout descLayout = ViewBindings.findChildViewById(v, id);
            if (descLayout == null) {
                break missingId;
            }
            id = R.id.editGroupMembersLayout;
            android.view.View membersLayoutView = ViewBindings.findChildViewById(v, id);
            if (membersLayoutView == null) {
                break missingId;
            }
            // Same nested step as for the approve item, done before the name views are looked up.
            SelectableItemBinding membersLayout = SelectableItemBinding.bind(membersLayoutView);
            id = R.id.editGroupNameEdittext;
            com.google.android.material.textfield.TextInputEditText nameEditText = ViewBindings.findChildViewById(v, id);
            if (nameEditText == null) {
                break missingId;
            }
            id = R.id.editGroupNameLayout;
            com.google.android.material.textfield.TextInputLayout nameLayout = ViewBindings.findChildViewById(v, id);
            if (nameLayout == null) {
                break missingId;
            }
            id = R.id.editGroupPrivacyLayout;
            android.view.View privacyLayoutView = ViewBindings.findChildViewById(v, id);
            if (privacyLayoutView == null) {
                break missingId;
            }
            // The third nested item. Only the profile image lookup remains after it.
            SelectableItemBinding privacyLayout = SelectableItemBinding.bind(privacyLayoutView);
            id = R.id.editGroupProfileImage;
            android.widget.ImageView profileImage = ViewBindings.findChildViewById(v, id);
            if (profileImage == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's top view is of another type.
            return new EditGroupBinding((androidx.constraintlayout.widget.ConstraintLayout) v, approveLayout, closeOrCreateButton, descEditText, descLayout, membersLayout, nameEditText, nameLayout, privacyLayout, profileImage);
        }
        // getResourceName turns the numeric id into its resource name for the message. For
        // example, a layout lacking editGroupProfileImage reports that name after the eight
        // earlier lookups succeed.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
