/*
 * Tracks one face from the vision library frame by frame and turns eye-open probabilities into
 * blink events for a BlinkListener. The library calls onNewItem, then onUpdate for each frame, and
 * onMissing or onDone when the face is lost. onUpdate first checks face size and eye and nose
 * positions, and aborts with a prompt message if any check fails. The first passing frame only
 * reports detected(); later frames feed two paths: a per-frame history that fires onBlink when
 * both eyes read closed often enough, and per-eye timers that fire a one-eye event when an eye
 * reopens after a long enough closure. Events go through ThreadManager to the main thread, while
 * detected() and abort messages are called directly from the tracker callback.
 */
package blink;

import android.annotation.SuppressLint;
import android.graphics.PointF;

import app.evlero.EvleRoConfig;
import app.util.ThreadManager;
import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.activity.evleRo.ui.GraphicOverlay;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.Landmark;

public class BlinkDetector extends Tracker<Face> {
    /**
     * Per-eye open flags fed by isBlinking on every checked frame; reset() clears both, so a
     * two-eye blink needs fresh closed readings after any abort or blink.
     */
    private final BaseFragment<Boolean> leftEyeHistory = new BaseFragment<>(10);
    private final BaseFragment<Boolean> rightEyeHistory = new BaseFragment<>(10);
    /**
     * Frames still to skip before blink checks resume; set to 5 after a two-eye blink and counted
     * down in onUpdate.
     */
    private int warmupFrames = 0;

    private BlinkListener listener;

    /**
     * Last open state seen by checkLeftBlink and checkRightBlink; starting at true means the first
     * change they can see is a closure, which records the start time.
     */
    private boolean leftOpen = true;
    private boolean rightOpen = true;
    private boolean detecting = false;
    private BlinkGraphic blinkGraphic;
    private final boolean swapEyes;
    private long leftBlinkStart;
    private long rightBlinkStart;
    /**
     * Both are read once at construction from EvleRoConfig.Store, so later changes to the stored
     * values do not reach an existing detector.
     */
    private final float openThreshold;
    private final float blinkMinMs;

    /**
     * Landmark positions by type, kept relative to the face box so getPoint can rebuild a landmark
     * the current frame lacks.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, PointF> lastPoints = new HashMap<>();
    private GraphicOverlay overlay;

    public BlinkDetector(GraphicOverlay overlay, boolean swapEyes) {
        this.overlay = overlay;
        this.openThreshold = EvleRoConfig.Store.getThreshold();
        this.blinkMinMs = EvleRoConfig.Store.getDelayMs();
        this.swapEyes = swapEyes;
    }

    private void storeLandmarks(Face faceInformation) {
        for(Landmark landmard : faceInformation.getLandmarks()) {
            // Example: a face at x 100 with width 200 and a landmark at x 150 stores 0.25.
            PointF point = landmard.getPosition();
            // Normalized points
            float x = (point.x - faceInformation.getPosition().x) / faceInformation.getWidth();
            float y = (point.y - faceInformation.getPosition().y) / faceInformation.getHeight();
            lastPoints.put(landmard.getType(), new PointF(x, y));
        }
    }

    private void reset() {
        leftBlinkStart = 0;
        rightBlinkStart = 0;
        rightOpen = leftOpen = true;
        leftEyeHistory.clear();
        rightEyeHistory.clear();
    }

    private PointF getPoint(Face faceInformation, int marker) {
        for(Landmark landmark : faceInformation.getLandmarks()) {
            if(landmark.getType() == marker) {
                return landmark.getPosition();
            }
        }

        // Fallback when the landmark is absent this frame: the last stored offset is scaled onto
        // the current box, so 0.25 with the face now at x 120 and width 240 gives x 180. Returns
        // null if this type was never seen.
        PointF normalizedPoints = lastPoints.get(marker);
        if (normalizedPoints == null)
            return null;
        float x = faceInformation.getPosition().x + normalizedPoints.x * faceInformation.getWidth();
        float y = faceInformation.getPosition().y + normalizedPoints.y * faceInformation.getHeight();
        return new PointF(x, y);
    }

    private boolean checkLeftBlink(float leftEyeOpenProbability) {
        boolean blinked = false;
        // -1 is the library's value for a probability it did not compute; such frames leave the
        // eye state untouched.
        if (leftEyeOpenProbability != -1f) {
            boolean isOpen = leftEyeOpenProbability > openThreshold;
            if (leftOpen != isOpen) {
                // Reopening counts as a one-eye blink only if the closure lasted longer than
                // blinkMinMs: closed at 1000 ms and open at 1600 ms with blinkMinMs 500 gives 600
                // > 500, so true; a shorter closure just reopens without an event.
                if (!isOpen) {
                    leftBlinkStart = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - leftBlinkStart > blinkMinMs) {
                    System.out.println("left 1 second blink");
                    leftBlinkStart = 0;
                    blinked = true;
                }
                leftOpen = isOpen;
            }
        }
        return blinked;
    }

    private boolean checkRightBlink(float rightEyeOpenProbability) {
        boolean blinked = false;
        if (rightEyeOpenProbability != -1f) {
            boolean isOpen = rightEyeOpenProbability > openThreshold;
            if (rightOpen != isOpen) {
                if (!isOpen) {
                    rightBlinkStart = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - rightBlinkStart > blinkMinMs) {
                    System.out.println("right 1 second blink");
                    rightBlinkStart = 0;
                    blinked = true;
                }
                rightOpen = isOpen;
            }
        }
        return blinked;
    }

    private boolean isBlinking(boolean leftEyeOpen, boolean rightEyeOpen) {
        leftEyeHistory.add(leftEyeOpen);
        // count gets a function mapping closed to 1 and open to 0; both eyes need more than 4
        // closed entries for a two-eye blink.
        int closedLEye = leftEyeHistory.count(b -> b ? 0: 1);

        rightEyeHistory.add(rightEyeOpen);
        int closedREye = rightEyeHistory.count(b -> b ? 0: 1);

        return closedREye > 4 && closedLEye > 4;
    }

    private void notifyNoFace() {
        listener.notDetected("");
    }

    private void notifyCenterCamera() {
        listener.notDetected("Kamerayı Ortalayın");
    }

    private void fireBlink() {
        listener.onBlink();
    }

    /**
     * checkLeftBlink leads here; with swapEyes false it reports onLeftBlink, with true
     * onRightBlink.
     */
    private void fireRightBlink() {
        if (swapEyes)
            listener.onRightBlink();
        else
            listener.onLeftBlink();
    }

    private void fireLeftBlink() {
        if(swapEyes)
            listener.onLeftBlink();
        else
            listener.onRightBlink();
    }

    /**
     * Ends the current detection so the next passing frame starts over with detected(), and clears
     * every graphic on the overlay.
     */
    private void abortDetection(String message) {
        detecting = false;
        reset();
        listener.notDetected(message);
        overlay.clearGraphics();
    }

    public BlinkDetector setListener(BlinkListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDone() {
        // Unlike abortDetection, only this tracker's graphic is removed and the message is posted
        // to the main thread.
        overlay.removeGraphic(blinkGraphic);
        detecting = false;
        reset();
        ThreadManager.getInstance().runOnMain(() -> notifyNoFace());
    }

    @Override
    public void onMissing(Detector.Detections<Face> result) {
        overlay.removeGraphic(blinkGraphic);
        detecting = false;
        reset();
        ThreadManager.getInstance().runOnMain(() -> notifyCenterCamera());
    }

    @Override
    public void onNewItem(int code, Face success) {
        blinkGraphic = new BlinkGraphic(overlay);
    }

    @Override
    public void onUpdate(Detector.Detections<Face> result, Face success) {
        // Runs on every frame; storing landmarks first lets later frames fall back to them even
        // when this frame aborts.
        overlay.addGraphic(blinkGraphic);
        storeLandmarks(success);

        float faceHeight = success.getWidth();
        // The face width is compared here; below 140 the user is prompted and detection restarts
        // on the next passing frame.
        if (faceHeight < 140) {
            abortDetection("Kameraya Yaklaşın");
            return;
        }

        PointF left = getPoint(success, 4);
        PointF right = getPoint(success, 10);
        PointF nose = getPoint(success, 6);

        if (left == null || right == null) {
            abortDetection("Kamerayı Ortalayın");
            return;
        }
        if (nose != null) {
            final float center = nose.x;
            // The nose x must lie more than 2 units inside the eye span: with eyes at x 100 and
            // 200, a nose at 101 aborts while 150 passes. Without a nose landmark the check is
            // skipped.
            if (center < left.x + 2 || center > right.x - 2) {
                abortDetection("Yüzünüzü Kameraya Dönün");
                return;
            }
        }

        // The first passing frame only starts detection and reports it; eye readings are used from
        // the next frame on.
        if (!detecting) {
            detecting = true;
            reset();
            listener.detected();
        } else {
            float lEye = success.getIsLeftEyeOpenProbability();
            float rEye = success.getIsRightEyeOpenProbability();

            boolean leftEyeOpen = lEye > openThreshold;
            boolean rightEyeOpen = rEye > openThreshold;

            // During warm-up the eyes are still drawn but no blink is checked, so the five frames
            // right after onBlink cannot trigger another event.
            if (warmupFrames > 0) {
                warmupFrames--;
                blinkGraphic.setPoints(left, leftEyeOpen, right, rightEyeOpen);
                return;
            }

            // An unknown probability counts as open for the history. Checks run in this order and
            // at most one event fires per frame; a two-eye blink also resets the per-eye timers,
            // so a closure still in progress restarts its timing.
            if(isBlinking(lEye == -1f || leftEyeOpen, rEye == -1f || rightEyeOpen)) {
                LogUtils.i("On Blink");
                reset();
                warmupFrames = 5;
                ThreadManager.getInstance().runOnMain(() -> fireBlink());
            } else if(checkLeftBlink(lEye)) {
                LogUtils.i("Left Blink");
                // One-eye events return before setPoints, so that frame's eye state is not drawn.
                ThreadManager.getInstance().runOnMain(() -> fireRightBlink());
                return;
            } else if(checkRightBlink(rEye)) {
                LogUtils.i("Right Blink");
                ThreadManager.getInstance().runOnMain(() -> fireLeftBlink());
                return;
            }
            blinkGraphic.setPoints(left, leftEyeOpen, right, rightEyeOpen);
        }
    }
}
