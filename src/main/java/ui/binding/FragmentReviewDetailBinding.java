/*
 * Wraps an inflated review detail layout: the ScrollView root, a button, two edit texts and a
 * rating bar, each found by id in bind. inflate always goes through bind, so a returned binding
 * has all four widgets, and a layout lacking one throws instead.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * Binding for the review detail layout: a rating bar, subject and message fields and a button,
 * under a ScrollView root.
 */
public final class FragmentReviewDetailBinding {
    public final android.widget.Button reviewDetailButton;
    public final android.widget.EditText reviewDetailMessage;
    public final android.widget.RatingBar reviewDetailRating;
    public final android.widget.EditText reviewDetailSubject;

    /**
     * Typed as ScrollView because bind casts the given view to it, and returned by getRoot.
     */
    private final android.widget.ScrollView rootView;

    private FragmentReviewDetailBinding(android.widget.ScrollView rootView,
                                        android.widget.Button reviewDetailButton,
                                        android.widget.EditText reviewDetailMessage,
                                        android.widget.RatingBar reviewDetailRating,
                                        android.widget.EditText reviewDetailSubject) {
        this.rootView = rootView;
        this.reviewDetailButton = reviewDetailButton;
        this.reviewDetailMessage = reviewDetailMessage;
        this.reviewDetailRating = reviewDetailRating;
        this.reviewDetailSubject = reviewDetailSubject;
    }

    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    public static FragmentReviewDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching and then added to root by hand, so root supplies layout
        // params but bind sees the layout's own root; root must be non-null when attachToRoot is
        // true.
        android.view.View view = inflater.inflate(R.layout.fragment_review_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the children up as button, message, rating, subject; the first one missing stops the
     * search and its id is reported.
     */
    public static FragmentReviewDetailBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        missingId: {
            id = R.id.reviewDetailButton;
            // The lookup's generic result is assigned straight to the widget type, so a view of
            // another class under this id throws ClassCastException here.
            android.widget.Button reviewDetailButton = ViewBindings.findChildViewById(v, id);
            if (reviewDetailButton == null) {
                break missingId;
            }
            id = R.id.reviewDetailMessage;
            android.widget.EditText reviewDetailMessage = ViewBindings.findChildViewById(v, id);
            if (reviewDetailMessage == null) {
                break missingId;
            }
            id = R.id.reviewDetailRating;
            android.widget.RatingBar reviewDetailRating = ViewBindings.findChildViewById(v, id);
            if (reviewDetailRating == null) {
                break missingId;
            }
            id = R.id.reviewDetailSubject;
            android.widget.EditText reviewDetailSubject = ViewBindings.findChildViewById(v, id);
            if (reviewDetailSubject == null) {
                break missingId;
            }
            // The root cast requires v to be the layout's ScrollView root.
            return new FragmentReviewDetailBinding((android.widget.ScrollView) v, reviewDetailButton, reviewDetailMessage, reviewDetailRating, reviewDetailSubject);
        }
        // Only a break reaches here, with id holding the resource whose view was absent.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
