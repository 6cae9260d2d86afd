// Stand-in for BaseRecyclerViewAdapterHelper 2.x: view holder with cached view look-ups, chained setters and child-click registration.
package com.chad.library.adapter.base;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    /** Ids registered for child clicks; views that are added to the row later are wired at its next layout. */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private final Set<Integer> childLongClickViewIds = new LinkedHashSet<>();
    private final Set<View> wiredClickViews = Collections.newSetFromMap(new WeakHashMap<>());
    private final Set<View> wiredLongClickViews = Collections.newSetFromMap(new WeakHashMap<>());
    private boolean layoutHookAdded;
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    /** false keeps the view's space (INVISIBLE). */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /** false removes the view from the layout (GONE). */
    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public BaseViewHolder setRating(@IdRes int viewId, float rating) {
        RatingBar view = getView(viewId);
        view.setRating(rating);
        return this;
    }

    /** Whole-number ratings, as Kotlin callers pass an Int where Java would widen to float. */
    public BaseViewHolder setRating(@IdRes int viewId, int rating) {
        return setRating(viewId, (float) rating);
    }

    public BaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    /**
     * Clicks on these views reach the adapter's OnItemChildClickListener with the row's position.
     * An id whose view is not in the row yet is wired once the view has been added (next layout).
     */
    public BaseViewHolder addOnClickListener(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
        }
        wireChildViews();
        return this;
    }

    /** A nested row (e.g. a row view built inside this one) whose clicks and long clicks count as child clicks here. */
    public BaseViewHolder setNestView(@IdRes int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
            childLongClickViewIds.add(viewId);
        }
        wireChildViews();
        return this;
    }

    private void wireChildViews() {
        if (!layoutHookAdded) {
            layoutHookAdded = true;
            itemView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> wireChildViews());
        }
        for (int viewId : childClickViewIds) {
            View view = getView(viewId);
            if (view == null || wiredClickViews.contains(view)) continue;
            wiredClickViews.add(view);
            if (!view.isClickable()) view.setClickable(true);
            view.setOnClickListener(v -> {
                int position = childPosition();
                if (position == RecyclerView.NO_POSITION || adapter == null) return;
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                if (listener != null) listener.onItemChildClick(adapter, v, position);
            });
        }
        for (int viewId : childLongClickViewIds) {
            View view = getView(viewId);
            if (view == null || wiredLongClickViews.contains(view)) continue;
            wiredLongClickViews.add(view);
            if (!view.isLongClickable()) view.setLongClickable(true);
            view.setOnLongClickListener(v -> {
                int position = childPosition();
                if (position == RecyclerView.NO_POSITION || adapter == null) return false;
                BaseQuickAdapter.OnItemChildLongClickListener listener = adapter.getOnItemChildLongClickListener();
                return listener != null && listener.onItemChildLongClick(adapter, v, position);
            });
        }
    }

    /** Position in the adapter's data list (header row excluded). */
    private int childPosition() {
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter == null) return position;
        return position - adapter.getHeaderLayoutCount();
    }
}
