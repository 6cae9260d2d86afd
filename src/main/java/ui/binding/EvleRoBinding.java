/*
 * Gathers the views of the fragment_eye_tracker layout in one holder: a face overlay, a camera
 * preview, a flip image, an action button, a state text and several layout containers. inflate
 * creates the tree unattached, adds it to the parent if asked, and delegates to bind. bind
 * resolves nine children by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. containerLayout is never looked up; it is the same top view
 * that rootView holds.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

public final class EvleRoBinding {
    public final com.solsatix.beno.client.android.activity.evleRo.ui.GraphicOverlay faceOverlay;
    public final android.widget.ImageView flipButton;
    public final com.solsatix.beno.client.android.activity.evleRo.ui.CameraSourcePreview preview;
    public final android.widget.TextView stateText;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.RelativeLayout messageBoxRow;
    public final android.widget.ImageView poweredImage;
    public final android.widget.RelativeLayout relativeLayout;
    /**
     * Always the same object that getRoot returns, since bind passes the cast top view both here
     * and as rootView.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private EvleRoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                              com.solsatix.beno.client.android.activity.evleRo.ui.GraphicOverlay faceOverlay,
                              android.widget.ImageView flipButton,
                              com.solsatix.beno.client.android.activity.evleRo.ui.CameraSourcePreview preview,
                              android.widget.TextView stateText,
                              com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton,
                              android.widget.FrameLayout frameLayout,
                              android.widget.RelativeLayout messageBoxRow,
                              android.widget.ImageView poweredImage,
                              android.widget.RelativeLayout relativeLayout,
                              androidx.constraintlayout.widget.ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.faceOverlay = faceOverlay;
        this.flipButton = flipButton;
        this.preview = preview;
        this.stateText = stateText;
        this.floatingActionButton = floatingActionButton;
        this.frameLayout = frameLayout;
        this.messageBoxRow = messageBoxRow;
        this.poweredImage = poweredImage;
        this.relativeLayout = relativeLayout;
        this.containerLayout = containerLayout;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static EvleRoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false, then calls addView by hand. root must be non-null when
        // attachToRoot is true, or addView throws.
        android.view.View view = inflater.inflate(R.layout.fragment_eye_tracker, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static EvleRoBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        // Each step stores its id before the lookup, so a break carries that id to the exception
        // below. A later view is only searched once all earlier ones are found.
        missingId: {
            id = R.id.eyeFaceOverlay;
            com.solsatix.beno.client.android.activity.evleRo.ui.GraphicOverlay faceOverlay = ViewBindings.findChildViewById(v, id);
            if (faceOverlay == null) {
                break missingId;
            }
            id = R.id.eyeFlipButton;
            android.widget.ImageView flipButton = ViewBindings.findChildViewById(v, id);
            if (flipButton == null) {
                break missingId;
            }
            id = R.id.eyePreview;
            com.solsatix.beno.client.android.activity.evleRo.ui.CameraSourcePreview preview = ViewBindings.findChildViewById(v, id);
            if (preview == null) {
                break missingId;
            }
            id = R.id.eyeStateText;
            android.widget.TextView stateText = ViewBindings.findChildViewById(v, id);
            if (stateText == null) {
                break missingId;
            }
            id = R.id.floatingActionButton;
            com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(v, id);
            if (floatingActionButton == null) {
                break missingId;
            }
            // The field is named frameLayout but is read from the id frameLayout2.
            id = R.id.frameLayout2;
            android.widget.FrameLayout frameLayout = ViewBindings.findChildViewById(v, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.messageBoxRow;
            android.widget.RelativeLayout messageBoxRow = ViewBindings.findChildViewById(v, id);
            if (messageBoxRow == null) {
                break missingId;
            }
            id = R.id.poweredImage;
            android.widget.ImageView poweredImage = ViewBindings.findChildViewById(v, id);
            if (poweredImage == null) {
                break missingId;
            }
            id = R.id.relativeLayout;
            android.widget.RelativeLayout relativeLayout = ViewBindings.findChildViewById(v, id);
            if (relativeLayout == null) {
                break missingId;
            }
            // The top view is cast twice, once for rootView and once for containerLayout. A top
            // view that is not a ConstraintLayout throws ClassCastException here, only after all
            // nine lookups succeed.
            return new EvleRoBinding((androidx.constraintlayout.widget.ConstraintLayout) v, faceOverlay, flipButton, preview, stateText, floatingActionButton, frameLayout, messageBoxRow, poweredImage, relativeLayout, (androidx.constraintlayout.widget.ConstraintLayout) v);
        }
        // For example, if eyePreview is absent, faceOverlay and flipButton are found, the third
        // lookup returns null, and the message names the eyePreview resource.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
