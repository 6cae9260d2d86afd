/*
 * Binds a view whose top is an appcompat Toolbar holding a debug image, a toolbar image and a
 * title text. bind casts first, then looks up the three children in order and throws naming the
 * first id that is absent. There is no inflate or getRoot here; the toolbar field carries the top
 * view.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

public final class ToolbarBinding {
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.ImageView debugView;
    public final android.widget.ImageView toolbarImage;
    public final android.widget.TextView toolbarTitle;

    /**
     * Same object as toolbar, since bind passes the cast view for both.
     */
    private final androidx.appcompat.widget.Toolbar rootView;

    private ToolbarBinding(androidx.appcompat.widget.Toolbar rootView,
                           androidx.appcompat.widget.Toolbar toolbar,
                           android.widget.ImageView debugView, android.widget.ImageView toolbarImage,
                           android.widget.TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.debugView = debugView;
        this.toolbarImage = toolbarImage;
        this.toolbarTitle = toolbarTitle;
    }

    public static ToolbarBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        // The cast runs before any lookup. A view that is not a Toolbar fails with
        // ClassCastException before any missing id is checked.
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) v;
        missingId: {
            id = R.id.base_toolbar_debug_view;
            android.widget.ImageView debugView = ViewBindings.findChildViewById(v, id);
            if (debugView == null) {
                break missingId;
            }
            id = R.id.toolbar_img;
            android.widget.ImageView toolbarImage = ViewBindings.findChildViewById(v, id);
            if (toolbarImage == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(v, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            return new ToolbarBinding(toolbar, toolbar, debugView, toolbarImage, toolbarTitle);
        }
        // Reached only through break, with id set to whichever of the debug view, image or title
        // ids was not found.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
