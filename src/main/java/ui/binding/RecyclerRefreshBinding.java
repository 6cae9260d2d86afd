/*
 * Wraps an already inflated view tree whose root is a SwipeRefreshLayout holding a
 * NestedRecyclerView. Only bind is provided, so the caller inflates the layout itself.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solsatix.beno.client.android.controls.NestedRecyclerView;
import com.solsatix.beno.client.android.corbonecrm.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerRefreshBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private RecyclerRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RecyclerRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler view is the only looked-up child; if it is absent, id still holds its id and
      // the error names it.
      id = R.id.recyclerView;
      NestedRecyclerView recyclerView = (NestedRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // refreshLayout is the root cast, the same object stored as rootView; a root of another type
      // throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
      return new RecyclerRefreshBinding((SwipeRefreshLayout) rootView, recyclerView,
              refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
