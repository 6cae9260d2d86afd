/*
 * Binds the fragment-control layout, whose ConstraintLayout root holds an included toolbar and a
 * fragment container. bind finds those two children by id and throws NullPointerException with the
 * resource name of the first one that is missing. The inflate overloads inflate the layout and
 * then hand the result to bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.solsatix.beno.client.android.corbonecrm.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFragmentControlBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding baseToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView navHostFragment2;

  private ActivityFragmentControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding baseToolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView navHostFragment2) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.contentLayout = contentLayout;
    this.navHostFragment2 = navHostFragment2;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters; attaching happens in the next step, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentControlBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      // Converts the included toolbar view into a ToolbarBinding before the container lookup.
      ToolbarBinding binding_baseToolbar = ToolbarBinding.bind(baseToolbar);

      // contentLayout is the root itself, not a looked-up child, so it needs no null check and
      // leaves id unchanged. contentLayout and getRoot() return the same object.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment2;
      FragmentContainerView navHostFragment2 = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment2 == null) {
        break missingId;
      }

      return new ActivityFragmentControlBinding((ConstraintLayout) rootView, binding_baseToolbar,
          contentLayout, navHostFragment2);
    }
    // Reached only by a break. If the fragment container is missing, id still holds
    // nav_host_fragment2 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
