/*
 * start records a request, and startIfReady carries it out only once the surface callback has also
 * reported a surface. surfaceCreated and every layout pass call startIfReady again, so whichever
 * comes last starts the camera. stop pauses the current source, and release frees it and drops the
 * reference.
 */
package com.solsatix.beno.client.android.activity.evleRo.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

/**
 * Shows the frames of a {@link CameraSource} on a SurfaceView, and tells the {@link GraphicOverlay}
 * drawn above it the preview size and the camera facing, so detections line up with the picture.
 * The camera starts once both a source is given and the surface exists, in whichever order.
 */
public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    /**
     * Set by start when it gets a source, and cleared only after cameraSource.start returns. An
     * IOException therefore leaves the request pending, and the next surface or layout event
     * retries it.
     */
    private boolean startRequested = false;
    private boolean surfaceAvailable = false;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        // A null source stops the current one, which is then replaced by null without being
        // released.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    /**
     * Unlike stop, this frees the camera and clears the field, so the same source cannot be
     * started again through this view.
     */
    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    // The camera permission is asked for before the controller builds the source.
    @SuppressLint("MissingPermission")
    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                // The overlay is sized from the preview size the camera chose. If no size is
                // reported, the overlay keeps its old source size but is still cleared.
                Size size = cameraSource.getPreviewSize();
                if (size != null) {
                    int min = Math.min(size.getWidth(), size.getHeight());
                    int max = Math.max(size.getWidth(), size.getHeight());
                    // In portrait the camera frame is turned, so its width is the short side.
                    if (isPortraitMode()) {
                        overlay.setSourceSize(min, max, cameraSource.getCameraFacing());
                    } else {
                        overlay.setSourceSize(max, min, cameraSource.getCameraFacing());
                    }
                }
                overlay.clearGraphics();
            }
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException e) {
                com.blankj.utilcode.util.LogUtils.e("Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag changes here, so a pending start waits for the next surfaceCreated.
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    /**
     * The surface fills the view, keeping the preview's aspect ratio by cropping the longer side.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback aspect, used when there is no source or no preview size yet.
        int width = 320;
        int height = 240;
        if (cameraSource != null) {
            Size size = cameraSource.getPreviewSize();
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }
        // Portrait swaps the sides to match the turned frame, so 1280x720 becomes 720x1280.
        if (isPortraitMode()) {
            int tmp = width;
            width = height;
            height = tmp;
        }

        final int layoutWidth = right - left;
        final int layoutHeight = bottom - top;

        // The width is fitted first. If the resulting height falls short of the view, the height
        // is fitted instead, so the child always covers the view. Example: 720x1280 in a 1080x2340
        // view gives height 1920, which is under 2340, so the height becomes 2340 and the width
        // becomes 2340/1280*720 = 1316.
        int childWidth = layoutWidth;
        int childHeight = (int) (((float) layoutWidth / (float) width) * height);
        if (childHeight < layoutHeight) {
            childHeight = layoutHeight;
            childWidth = (int) (((float) layoutHeight / (float) height) * width);
        }

        for (int i = 0; i < getChildCount(); ++i) {
            // Each child is placed at the top-left, so any overflow past the view lies beyond the
            // right and bottom edges.
            getChildAt(i).layout(0, 0, childWidth, childHeight);
        }

        try {
            // Layout can run after the surface exists, so this is another point where a pending
            // start can run.
            startIfReady();
        } catch (IOException e) {
            com.blankj.utilcode.util.LogUtils.e("Could not start camera source.", e);
        }
    }

    private boolean isPortraitMode() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
