/*
 * Keeps a position that starts at the first target and then drifts downward under a constant pull
 * with damping, scaled by the caller's factor and the real time between calls.
 */
package blink;

import android.graphics.PointF;
import android.os.SystemClock;

class PointSmoother {
    private final long windowMillis = 1000;
    private final float dampingFactor = 2.2f;
    private final float gravity = 10f;
    private final float slowdown = 1f;
    private final float epsilon = 0.001f;

    /**
     * Set at construction, so the first smooth call measures time since the object was created.
     */
    private long lastTimeMillis = SystemClock.elapsedRealtime();
    private PointF position;
    private float velocityY = 0f;
    private float velocityX = 0f;
    private int sampleCount = 0;
    private PointF target;
    private float range;
    private float factor;

    private boolean isNearZero(final float v) {
        return v < epsilon && v > -epsilon;
    }

    /**
     * Settled only when position.y exceeds target.y by at least range minus factor and both
     * velocities are near zero; until then each call adds gravity.
     */
    private boolean isSettled() {
        if(target.y >= position.y) return false;

        if(position.y - target.y < range - factor) return false;

        return isNearZero(velocityX) && isNearZero(velocityY);
    }

    private float damp(float velocity, float step) {
        return !isNearZero(velocity) ?
                velocity > 0f ? Math.max(0f, velocity - dampingFactor * step) :
                        Math.min(0f, velocity + dampingFactor* step) :
                0f;
    }

    PointF smooth(PointF target, float range, float factor) {
        this.target = target;
        this.range = range;
        if(position == null) {
            // The first call adopts the caller's PointF object itself; later calls return new
            // objects.
            position = target;
        }
        this.factor = factor;

        long timeMillis = SystemClock.elapsedRealtime();
        float delta = (timeMillis - lastTimeMillis) / 1000f;
        lastTimeMillis = timeMillis;

        if(!isSettled()) {
            velocityY += gravity * delta;
        }

        // Example: with delta 0.1 s, velocityY 0 becomes 1.0, is damped to 0.78, and with factor
        // 22.5 moves y by about 1.76.
        velocityX = damp(velocityX, delta);
        velocityY = damp(velocityY, delta);

        position = new PointF(
                position.x + velocityX * factor * delta,
                position.y + velocityY * factor * delta
        );

        return position;
    }
}
