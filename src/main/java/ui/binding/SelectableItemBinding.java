/*
 * Binds an already inflated item view whose top is a CardView. It checks for the inner
 * ConstraintLayout and three child views, and throws naming the first one absent. Other bindings,
 * such as EditGroupBinding, call bind on child containers they have found. There is no inflate or
 * getRoot here; the card is reached through the public selectable field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

/**
 * Viewbinding for the selectable item. This has a title and description field and an arrow icon
 */

public final class SelectableItemBinding {
    /**
     * Set to the same CardView as selectable.
     */
    private final CardView rootView;
    public final CardView selectable;
    public final ConstraintLayout cl;
    public final ImageView selectableIconView;
    public final TextView title;
    public final TextView description;

    /**
     * Parameters come in a different order from the field declarations, with description before
     * title. Callers pass them by position, so bind must follow this order.
     */
    private SelectableItemBinding(CardView rootView, ConstraintLayout cl, CardView selectable,
                                  ImageView selectableIconView, TextView description, TextView title) {
        this.rootView = rootView;
        this.cl = cl;
        this.selectable = selectable;
        this.selectableIconView = selectableIconView;
        this.description = description;
        this.title = title;
    }

    public static SelectableItemBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout cl = ViewBindings.findChildViewById(view, id);
            if (cl == null) {
                break missingId;
            }
            // The cast happens only after the container lookup succeeds. A view of another type
            // that lacks that child therefore reports the missing id rather than a
            // ClassCastException.
            CardView selectable = (CardView) view;
            id = R.id.selectable_arrow;
            ImageView selectableIconView = ViewBindings.findChildViewById(view, id);
            if (selectableIconView == null) {
                break missingId;
            }
            id = R.id.selectable_desc;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.selectable_title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The card is passed twice, once as rootView and once as selectable.
            return new SelectableItemBinding(selectable, cl, selectable, selectableIconView, description, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
