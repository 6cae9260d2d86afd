/*
 * Wraps an inflated select media layout as its FrameLayout root and one ImageView found by id.
 * bind throws when the image is absent, so a binding always holds it.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * Binding for the select media layout: one image view under a FrameLayout root.
 */
public final class FragmentSelectMediaBinding {
    public final android.widget.ImageView selectMediaImage;

    private final android.widget.FrameLayout rootView;

    private FragmentSelectMediaBinding(android.widget.FrameLayout rootView,
                                       android.widget.ImageView selectMediaImage) {
        this.rootView = rootView;
        this.selectMediaImage = selectMediaImage;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectMediaBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflated detached, then added to root by hand when asked, so root's layout params apply;
        // root must be non-null in that case.
        android.view.View view = inflater.inflate(R.layout.fragment_select_media, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static FragmentSelectMediaBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        missingId: {
            id = R.id.selectMediaImage;
            android.widget.ImageView selectMediaImage = ViewBindings.findChildViewById(v, id);
            if (selectMediaImage == null) {
                break missingId;
            }
            return new FragmentSelectMediaBinding((android.widget.FrameLayout) v, selectMediaImage);
        }
        // Reached only when the image lookup breaks, naming its resource in the message.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
