/*
 * Binds the fragment_legal layout, whose top view is a ScrollView with one required LinearLayout
 * inside. The one-argument inflate inflates with no parent and without attaching. bind finds the
 * LinearLayout or throws, and reuses the top view for both rootView and scrollView.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

public final class LegalBinding {
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.ScrollView scrollView;

    private final android.widget.ScrollView rootView;

    private LegalBinding(android.widget.ScrollView rootView,
                         android.widget.LinearLayout linearLayout,
                         android.widget.ScrollView scrollView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.scrollView = scrollView;
    }

    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null root the inflater has no parent from which to take layout parameters for the top
     * view.
     */
    public static LegalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LegalBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        android.view.View view = inflater.inflate(R.layout.fragment_legal, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LegalBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        // With only one required child, a direct throw takes the place of the labelled block used
        // in the larger bindings.
        id = R.id.linearLayout;
        android.widget.LinearLayout linearLayout = ViewBindings.findChildViewById(v, id);
        if (linearLayout == null) {
            throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        }
        // No lookup here: scrollView is the top view itself. The cast throws ClassCastException if
        // the layout's root is not a ScrollView.
        android.widget.ScrollView scrollView = (android.widget.ScrollView) v;
        return new LegalBinding((android.widget.ScrollView) v, linearLayout, scrollView);
    }
}
