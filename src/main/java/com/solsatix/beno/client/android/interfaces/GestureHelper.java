/*
 * Each touch goes to one GestureDetector created on first use; its inner listener turns a single
 * tap into onClick on the touched view and a mostly horizontal fling into a swipe callback, which
 * subclasses override while reading isSwiped to know which way the view last moved.
 */
package com.solsatix.beno.client.android.interfaces;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that turns taps into onClick and horizontal flings into onSwipeLeft/onSwipeRight.
 * isSwiped is set by a left swipe and cleared by a right swipe.
 */
public class GestureHelper implements View.OnTouchListener {

    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    protected boolean isSwiped = false;
    private GestureDetector gestureDetector;
    private View touchedView;

    public void onClick(View view) {
        view.performClick();
    }

    public void onSwipeLeft() {
        isSwiped = true;
    }

    public void onSwipeRight() {
        isSwiped = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector needs a Context, so it is built from the first touched view and reused for
        // every later touch.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(v.getContext(), new GestureListener());
        }
        touchedView = v;
        return gestureDetector.onTouchEvent(event);
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event keeps the detector tracking the gesture, so the tap and
            // fling callbacks can fire.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick(touchedView);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (e1 == null) return false;
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // Example: a fling from x=300 to x=150 with 80 px of vertical travel at -400 px/s
            // gives diffX=-150, passing all three tests, so onSwipeLeft runs.
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > SWIPE_THRESHOLD
                    && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX < 0) onSwipeLeft();
                else onSwipeRight();
                return true;
            }
            return false;
        }
    }
}
