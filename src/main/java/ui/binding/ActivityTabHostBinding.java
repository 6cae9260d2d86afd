/*
 * Binds the tab-host layout, whose ConstraintLayout root holds an included toolbar, a bottom
 * navigation bar and a fragment container. bind looks up the toolbar, then the navigation bar,
 * then the container, and throws NullPointerException naming the first missing id. The inflate
 * overloads produce the view tree and delegate to bind.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityTabHostBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityTabHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ConstraintLayout contentLayout, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bottomNavigation = bottomNavigation;
    this.contentLayout = contentLayout;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters only; if attachToParent is true, parent must be
    // non-null for the following addView.
    View root = inflater.inflate(R.layout.activity_tab_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names do not match the ids: toolbar is found under base_toolbar and
      // bottomNavigation under bottom_navigation_view.
      id = R.id.base_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar root in a ToolbarBinding before the later lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // contentLayout is the root cast, the same object getRoot returns; no lookup is done, so id
      // still holds the navigation bar's id at this point.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityTabHostBinding((ConstraintLayout) rootView, binding_toolbar, bottomNavigation,
          contentLayout, navHostFragment);
    }
    // Reached only through a break. id then holds whichever of the three looked-up ids failed, and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
