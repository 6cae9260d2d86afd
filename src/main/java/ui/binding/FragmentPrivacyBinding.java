/*
 * Wraps an inflated privacy layout in typed fields: the LinearLayout root and one
 * SelectableItemBinding for each of the three included items. Both inflate overloads end in bind,
 * which finds each item by id and throws if any is absent, so a constructed binding has every
 * field set.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * Binding for the privacy layout: three included selectable items under a LinearLayout root.
 */
public final class FragmentPrivacyBinding {
    public final SelectableItemBinding privacyContactLayout;
    public final SelectableItemBinding privacyGeoLocationLayout;
    public final SelectableItemBinding privacyProfileLayout;

    /**
     * Exposed only through getRoot, and typed as LinearLayout because bind casts the given view to
     * that class.
     */
    private final android.widget.LinearLayout rootView;

    private FragmentPrivacyBinding(android.widget.LinearLayout rootView,
                                   SelectableItemBinding privacyContactLayout,
                                   SelectableItemBinding privacyGeoLocationLayout,
                                   SelectableItemBinding privacyProfileLayout) {
        this.rootView = rootView;
        this.privacyContactLayout = privacyContactLayout;
        this.privacyGeoLocationLayout = privacyGeoLocationLayout;
        this.privacyProfileLayout = privacyProfileLayout;
    }

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the layout is inflated without layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentPrivacyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflated unattached even when attachToRoot is true, then added by hand, so the parent
        // still supplies layout params while bind receives the layout's own root instead of the
        // parent; root must not be null when attachToRoot is true.
        android.view.View view = inflater.inflate(R.layout.fragment_privacy, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Each included item is bound as soon as its root is found, so a missing child inside it is
     * reported before the later items are looked up.
     */
    public static FragmentPrivacyBinding bind(@androidx.annotation.NonNull android.view.View v) {
        // Holds the id being searched for, so after a break the exception names exactly the view
        // that was not found.
        int id;
        missingId: {
            id = R.id.privacyContactLayout;
            android.view.View privacyContactLayoutView = ViewBindings.findChildViewById(v, id);
            if (privacyContactLayoutView == null) {
                break missingId;
            }
            SelectableItemBinding privacyContactLayout = SelectableItemBinding.bind(privacyContactLayoutView);
            id = R.id.privacyGeoLocationLayout;
            android.view.View privacyGeoLocationLayoutView = ViewBindings.findChildViewById(v, id);
            if (privacyGeoLocationLayoutView == null) {
                break missingId;
            }
            SelectableItemBinding privacyGeoLocationLayout = SelectableItemBinding.bind(privacyGeoLocationLayoutView);
            id = R.id.privacyProfileLayout;
            android.view.View privacyProfileLayoutView = ViewBindings.findChildViewById(v, id);
            if (privacyProfileLayoutView == null) {
                break missingId;
            }
            SelectableItemBinding privacyProfileLayout = SelectableItemBinding.bind(privacyProfileLayoutView);
            // The cast requires v to be the layout's root LinearLayout; any other view type throws
            // ClassCastException.
            return new FragmentPrivacyBinding((android.widget.LinearLayout) v, privacyContactLayout, privacyGeoLocationLayout, privacyProfileLayout);
        }
        // Reached only through a break; the message carries the resource name of the last id
        // assigned.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
