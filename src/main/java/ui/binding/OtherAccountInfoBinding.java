/*
 * Collects the nineteen views of the fragment_other_account_info layout. These are the owner name
 * and image, an invite button, a badge title and list, a profile text and layout, and a label,
 * container and value text each for birth date, gender, phone and place. inflate creates the tree
 * unattached, adds it to the parent if asked, then delegates to bind. bind resolves each child by
 * id in alphabetical order of the id names and stops at the first absent one with a
 * NullPointerException naming it. Only when all nineteen are found does the private constructor
 * store them, with the top view cast to ConstraintLayout.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * This is the viewbinding for the other account info layout.
 */

public final class OtherAccountInfoBinding {
    public final android.widget.TextView ownerNameText;
    public final android.widget.TextView badgeTitle;
    public final android.widget.TextView birthDateLabel;
    /**
     * Birth date, gender, phone and place each come as a label, a container and a value text. All
     * twelve are required, so a layout lacking any one of them cannot be bound.
     */
    public final android.widget.LinearLayout birthDateLayout;
    public final android.widget.TextView birthDateText;
    public final android.widget.TextView genderLabel;
    public final android.widget.LinearLayout genderLayout;
    public final android.widget.TextView genderText;
    public final android.widget.TextView phoneLabel;
    public final android.widget.LinearLayout phoneLayout;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView placeLabel;
    public final android.widget.LinearLayout placeLayout;
    public final android.widget.TextView placeText;
    public final android.widget.TextView profileText;
    /**
     * Only the RecyclerView itself is held; nothing in this class sets its adapter or items.
     */
    public final androidx.recyclerview.widget.RecyclerView badgeRecyclerView;
    public final android.widget.LinearLayout profileLayout;
    public final android.widget.Button inviteButton;
    public final android.widget.ImageView ownerProfileImage;

    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Parameter order matches both the field order and the lookup order in bind. Adding a view
     * means updating all three together.
     */
    private OtherAccountInfoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                    android.widget.TextView ownerNameText,
                                    android.widget.TextView badgeTitle,
                                    android.widget.TextView birthDateLabel,
                                    android.widget.LinearLayout birthDateLayout,
                                    android.widget.TextView birthDateText,
                                    android.widget.TextView genderLabel,
                                    android.widget.LinearLayout genderLayout,
                                    android.widget.TextView genderText,
                                    android.widget.TextView phoneLabel,
                                    android.widget.LinearLayout phoneLayout,
                                    android.widget.TextView phoneText,
                                    android.widget.TextView placeLabel,
                                    android.widget.LinearLayout placeLayout,
                                    android.widget.TextView placeText,
                                    android.widget.TextView profileText,
                                    androidx.recyclerview.widget.RecyclerView badgeRecyclerView,
                                    android.widget.LinearLayout profileLayout,
                                    android.widget.Button inviteButton,
                                    android.widget.ImageView ownerProfileImage) {
        this.rootView = rootView;
        this.ownerNameText = ownerNameText;
        this.badgeTitle = badgeTitle;
        this.birthDateLabel = birthDateLabel;
        this.birthDateLayout = birthDateLayout;
        this.birthDateText = birthDateText;
        this.genderLabel = genderLabel;
        this.genderLayout = genderLayout;
        this.genderText = genderText;
        this.phoneLabel = phoneLabel;
        this.phoneLayout = phoneLayout;
        this.phoneText = phoneText;
        this.placeLabel = placeLabel;
        this.placeLayout = placeLayout;
        this.placeText = placeText;
        this.profileText = profileText;
        this.badgeRecyclerView = badgeRecyclerView;
        this.profileLayout = profileLayout;
        this.inviteButton = inviteButton;
        this.ownerProfileImage = ownerProfileImage;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static OtherAccountInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // false stops the inflater from attaching while still using root for layout parameters.
        // addView below attaches the view instead, so root must be non-null when attachToRoot is
        // true.
        android.view.View view = inflater.inflate(R.layout.fragment_other_account_info, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static OtherAccountInfoBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        // Any failed lookup breaks out of this label, skipping the constructor call and going
        // straight to the throw while id still holds the failed id.
        missingId: {
            // Lookups run in alphabetical order of id name: groupOwnerNameTextView first, then the
            // otherAccountInfo ids, then otherIntiveButton, and ownerProfileImageView last.
            id = R.id.groupOwnerNameTextView;
            android.widget.TextView ownerNameText = ViewBindings.findChildViewById(v, id);
            if (ownerNameText == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoBadgeTitle;
            android.widget.TextView badgeTitle = ViewBindings.findChildViewById(v, id);
            if (badgeTitle == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoBirthDateLabel;
            android.widget.TextView birthDateLabel = ViewBindings.findChildViewById(v, id);
            if (birthDateLabel == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoBirthDateLayout;
            android.widget.LinearLayout birthDateLayout = ViewBindings.findChildViewById(v, id);
            if (birthDateLayout == null) {
                break missingId;
            }
            // The value text comes after its container in this order, because TextView sorts after
            // Layout by name.
            id = R.id.otherAccountInfoBirthDateTextView;
            android.widget.TextView birthDateText = ViewBindings.findChildViewById(v, id);
            if (birthDateText == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoGenderLabel;
            android.widget.TextView genderLabel = ViewBindings.findChildViewById(v, id);
            if (genderLabel == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoGenderLayout;
            android.widget.LinearLayout genderLayout = ViewBindings.findChildViewById(v, id);
            if (genderLayout == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoGenderTextView;
            android.widget.TextView genderText = ViewBindings.findChildViewById(v, id);
            if (genderText == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoPhoneLabel;
            android.widget.TextView phoneLabel = ViewBindings.findChildViewById(v, id);
            if (phoneLabel == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoPhoneLayout;
            android.widget.LinearLayout phoneLayout = ViewBindings.findChildViewById(v, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoPhoneTextView;
            android.widget.TextView phoneText = ViewBindings.findChildViewById(v, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoPlaceLabel;
            android.widget.TextView placeLabel = ViewBindings.findChildViewById(v, id);
            if (placeLabel == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoPlaceLayout;
            android.widget.LinearLayout placeLayout = ViewBindings.findChildViewById(v, id);
            if (placeLayout == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoPlaceTextView;
            android.widget.TextView placeText = ViewBindings.findChildViewById(v, id);
            if (placeText == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoProfile;
            android.widget.TextView profileText = ViewBindings.findChildViewById(v, id);
            if (profileText == null) {
                break missingId;
            }
            // Checked after the plain profile text and before the profile container, again by id
            // name order.
            id = R.id.otherAccountInfoProfileBadgeRecyclerView;
            androidx.recyclerview.widget.RecyclerView badgeRecyclerView = ViewBindings.findChildViewById(v, id);
            if (badgeRecyclerView == null) {
                break missingId;
            }
            id = R.id.otherAccountInfoProfileLayout;
            android.widget.LinearLayout profileLayout = ViewBindings.findChildViewById(v, id);
            if (profileLayout == null) {
                break missingId;
            }
            // The field inviteButton is read from the id spelled otherIntiveButton.
            id = R.id.otherIntiveButton;
            android.widget.Button inviteButton = ViewBindings.findChildViewById(v, id);
            if (inviteButton == null) {
                break missingId;
            }
            id = R.id.ownerProfileImageView;
            android.widget.ImageView ownerProfileImage = ViewBindings.findChildViewById(v, id);
            if (ownerProfileImage == null) {
                break missingId;
            }
            // A top view of any type other than ConstraintLayout makes this cast throw
            // ClassCastException, even though all nineteen children were found.
            return new OtherAccountInfoBinding((androidx.constraintlayout.widget.ConstraintLayout) v, ownerNameText, badgeTitle, birthDateLabel, birthDateLayout, birthDateText, genderLabel, genderLayout, genderText, phoneLabel, phoneLayout, phoneText, placeLabel, placeLayout, placeText, profileText, badgeRecyclerView, profileLayout, inviteButton, ownerProfileImage);
        }
        // For example, with otherAccountInfoPhoneLabel absent, the first eight lookups succeed,
        // phoneLabel is null, and the message names that phone label id.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
