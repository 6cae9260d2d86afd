package com.solsatix.beno.client.android.interfaces

import android.view.MotionEvent
import android.view.View

/**
 * Slides the touched view left by swipeRangePixel on a left swipe and back on a right swipe. The
 * touch is not consumed, so the view keeps scrolling.
 */
class SwipeListenerKt(private val swipeRangePixel: Int) : GestureHelper() {

    private var swipeableView: View? = null

    override fun onSwipeLeft() {
        if (isSwiped) return
        super.onSwipeLeft()
        swipeableView?.let { it.animate().x(it.x - swipeRangePixel) }
    }

    override fun onSwipeRight() {
        if (!isSwiped) return
        super.onSwipeRight()
        swipeableView?.let { it.animate().x(it.x + swipeRangePixel) }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        swipeableView = v
        super.onTouch(v, event)
        return false
    }
}
