/*
 * Wraps an inflated profile settings layout as its LinearLayout root plus one
 * SelectableItemBinding for each of three included items. inflate hands the new view to bind,
 * which finds the items by id in a fixed order and throws on the first one it cannot find.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * Binding for the profile settings layout: three included selectable items under a LinearLayout
 * root.
 */
public final class FragmentProfileSettingsBinding {
    public final SelectableItemBinding aboutLayout;
    public final SelectableItemBinding changePasswordLayout;
    public final SelectableItemBinding loginHistoryLayout;

    /**
     * Typed as LinearLayout to match the cast in bind, and returned as is by getRoot.
     */
    private final android.widget.LinearLayout rootView;

    private FragmentProfileSettingsBinding(android.widget.LinearLayout rootView,
                                           SelectableItemBinding aboutLayout,
                                           SelectableItemBinding changePasswordLayout,
                                           SelectableItemBinding loginHistoryLayout) {
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.changePasswordLayout = changePasswordLayout;
        this.loginHistoryLayout = loginHistoryLayout;
    }

    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileSettingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is always inflated detached and only then added to root, so root's layout
        // params apply while bind still gets the inflated root; a null root with attachToRoot true
        // fails at addView.
        android.view.View view = inflater.inflate(R.layout.fragment_profile_settings, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Each included item is bound as soon as its root is found, so a missing child inside it is
     * reported before the later items are looked up.
     */
    public static FragmentProfileSettingsBinding bind(@androidx.annotation.NonNull android.view.View v) {
        // Updated before each lookup, so whichever lookup breaks out leaves its own id here for
        // the exception message.
        int id;
        missingId: {
            id = R.id.aboutLayout;
            android.view.View aboutLayoutView = ViewBindings.findChildViewById(v, id);
            if (aboutLayoutView == null) {
                break missingId;
            }
            SelectableItemBinding aboutLayout = SelectableItemBinding.bind(aboutLayoutView);
            id = R.id.changePasswordLayout;
            android.view.View changePasswordLayoutView = ViewBindings.findChildViewById(v, id);
            if (changePasswordLayoutView == null) {
                break missingId;
            }
            SelectableItemBinding changePasswordLayout = SelectableItemBinding.bind(changePasswordLayoutView);
            id = R.id.loginHistoryLayout;
            android.view.View loginHistoryLayoutView = ViewBindings.findChildViewById(v, id);
            if (loginHistoryLayoutView == null) {
                break missingId;
            }
            SelectableItemBinding loginHistoryLayout = SelectableItemBinding.bind(loginHistoryLayoutView);
            // v must be the layout's root LinearLayout, or the cast throws ClassCastException.
            return new FragmentProfileSettingsBinding((android.widget.LinearLayout) v, aboutLayout, changePasswordLayout, loginHistoryLayout);
        }
        // Only a break reaches here; the message gives the resource name of the id that was
        // missing.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
