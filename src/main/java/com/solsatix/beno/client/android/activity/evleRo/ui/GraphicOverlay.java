package com.solsatix.beno.client.android.activity.evleRo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view which renders a series of custom graphics to be overlaid on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 * <p>
 * Supports scaling and mirroring of the graphics relative the camera's preview properties. The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.
 * <p>
 * Associated {@link Graphic} items should use the following methods to convert to view coordinates
 * for the graphics that are drawn:
 * <ol>
 * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of the
 * supplied value from the preview scale to the view scale.</li>
 * <li>{@link Graphic#mapX(float)} and {@link Graphic#mapY(float)} adjust the coordinate from
 * the preview's coordinate system to the view coordinate system.</li>
 *
 */
public class GraphicOverlay extends View {
    /**
     * Guards the source size, mode, scale factors and graphic set. onDraw holds it while drawing,
     * so graphics added or removed from other threads cannot change the set during iteration.
     */
    private final Object lock = new Object();
    private int sourceWidth;
    private int sourceHeight;
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private int overlayMode = 0;
    private Set<Graphic> graphics = new HashSet<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the {@link Graphic#draw(Canvas)} method to define the
     * graphics element. Add instances to the overlay using {@link GraphicOverlay#addGraphic}.
     */
    public static abstract class Graphic {
        /**
         * Graphics read the overlay's scale, mode and width without taking its lock.
         */
        private GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Draw the graphic on the supplied canvas. Drawing should use the following methods to
         * convert to view coordinates for the graphics that are drawn:
         * <ol>
         * <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of
         * the supplied value from the preview scale to the view scale.</li>
         * <li>{@link Graphic#mapX(float)} and {@link Graphic#mapY(float)} adjust the coordinate
         * from the preview's coordinate system to the view coordinate system.</li>
         * </ol>
         *
         * @param canvas drawing canvas
         */
        public abstract void draw(Canvas canvas);

        /**
         * Triggers an update for this {@link GraphicOverlay.Graphic} object's containing overlay view. This
         * causes the overlay view to re-draw the graphic in its current position with the most
         * recent properties.
         */
        public void invalidateOverlay() {
            this.overlay.postInvalidate();
        }

        /**
         * Adjusts a horizontal value of the supplied value from the preview scale to the view
         * scale.
         */
        public float scaleX(float horizontal) {
            return horizontal * overlay.scaleX;
        }

        /**
         * Adjusts a vertical value of the supplied value from the preview scale to the view scale.
         */
        public float scaleY(float vertical) {
            return vertical * overlay.scaleY;
        }

        /**
         * Adjusts the x coordinate from the preview's coordinate system to the view coordinate
         * system.
         */
        public float mapX(float x) {
            // Mode 1 mirrors horizontally by measuring from the right edge. For example, with a
            // view width of 1080, a scale of 1.5 and x = 100, the result is 1080 - 150 = 930.
            if (overlay.overlayMode == 1) {
                return overlay.getWidth() - scaleX(x);
            } else {
                return scaleX(x);
            }
        }

        /**
         * Adjusts the y coordinate from the preview's coordinate system to the view coordinate
         * system.
         */
        public float mapY(float y) {
            return scaleY(y);
        }

    }

    /**
     * Removes all graphics from the overlay.
     */
    public void clearGraphics() {
        // The set is changed under the lock, but the redraw is requested outside it.
        // postInvalidate may be called from a non-UI thread.
        synchronized (lock) {
            graphics.clear();
        }
        postInvalidate();
    }

    public void removeGraphic(Graphic graphicToRemove) {
        synchronized (lock) {
            graphics.remove(graphicToRemove);
        }
        postInvalidate();
    }

    /**
     * Sets the camera attributes for size and mode, which determines how coordinates are
     * transformed for the graphic overlays. You should call this whenever the attributes change.
     */
    public void setSourceSize(int width, int height,int mode) {
        // Size and mode are written together under the lock, so onDraw never sees a mix of old and
        // new values.
        synchronized (lock) {
            sourceWidth = width;
            sourceHeight = height;
            overlayMode = mode;
        }
        postInvalidate();
    }

    /**
     * Draws the overlay with its associated graphic objects.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // A zero source dimension keeps the previous scale, which starts at 1.0, and avoids
            // dividing by zero. For example, a 1080-wide canvas over a 720-wide source gives
            // scaleX = 1.5.
            if ((sourceWidth != 0) && (sourceHeight != 0)) {
                scaleX = (float) canvas.getWidth() / (float) sourceWidth;
                scaleY = (float) canvas.getHeight() / (float) sourceHeight;
            }

            // Graphics are drawn in HashSet order, not insertion order. draw runs inside the lock,
            // and the lock is reentrant, so a draw that adds or removes a graphic would change the
            // set mid-iteration.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    public void addGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
        postInvalidate();
    }
}
