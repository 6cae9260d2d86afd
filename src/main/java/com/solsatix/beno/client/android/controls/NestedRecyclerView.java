/*
 * Lets a RecyclerView hold a nested-scrolling child and still scroll itself when that child
 * cannot. The nested-scroll callbacks record the current target and whether it consumed vertical
 * scroll. dispatchTouchEvent then sends the same event to itself a second time if the first pass
 * was not consumed, or if the target left vertical scroll unconsumed. During the first pass,
 * touchDispatching blocks interception so the child sees the event first. All of this state is
 * reset when a nested scroll is accepted and when it stops.
 */
package com.solsatix.beno.client.android.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

public class NestedRecyclerView extends RecyclerView implements NestedScrollingParent
{
    /**
     * Set in onNestedScrollAccepted and cleared in onStopNestedScroll; null means no nested scroll
     * is in progress and events are dispatched once.
     */
    private View nestedScrollTarget;
    /**
     * touchDispatching is true only during the first dispatch pass. targetScrolled becomes true
     * once the target consumes vertical scroll in the current gesture. redispatchTouch becomes
     * true when the target reports vertical scroll it could not consume.
     */
    private boolean touchDispatching,
            targetScrolled = false,
            redispatchTouch = false;


    public NestedRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            boolean consumed,
                    nestingEvent = (nestedScrollTarget != null);

            if (nestingEvent)
                touchDispatching = true;

            // dispatch to self and children
            consumed = super.dispatchTouchEvent(ev);

            // The second dispatch runs with touchDispatching false, so this time
            // onInterceptTouchEvent can let the RecyclerView take the gesture.
            if (nestingEvent)
            {
                touchDispatching = false;

                // re-dispatch to self/children
                if (consumed == false || redispatchTouch)
                    consumed = super.dispatchTouchEvent(ev);
            }

            return consumed;
        }
        catch (Throwable ex) {
            // Any throwable raised while dispatching is swallowed, and the event is reported as
            // not consumed.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // do NOT intercept if a nested scroller is present
        return (touchDispatching == false && super.onInterceptTouchEvent(ev));
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed)
    {
        LogUtils.w("onNestedScroll", dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // do not handle NSV-related events, or any subsequent scrolls related to the current touch event
        if (target != nestedScrollTarget || targetScrolled)
            return;

        // the NSV is scrolling using our touches!
        if (dyConsumed != 0)
        {
            // Once the target has scrolled, later callbacks in this gesture return early, so the
            // redispatch decision cannot flip back.
            targetScrolled = true;
            redispatchTouch = false;
        }

        // the target could scroll, but can't - redispatch the touch to self!
        else if (dyConsumed == 0 && dyUnconsumed != 0) {
            // Redispatching alone is not enough if the target's parent has disallowed
            // interception, so that flag is cleared again.
            redispatchTouch = true;

            // also ensure the target doesn't suppress it
            if (target.getParent() != null)
                target.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes)
    {
        // SCROLL_AXIS_NONE is 0; only a scroll with at least one axis resets the per-gesture
        // state.
        if (axes != ViewCompat.SCROLL_AXIS_NONE) {
            this.nestedScrollTarget = target;
            targetScrolled = false;
            redispatchTouch = false;
        }

        super.onNestedScrollAccepted(child, target, axes);
    }

    @Override
    public void onStopNestedScroll(View target)
    {
        nestedScrollTarget = null;
        targetScrolled = false;
        redispatchTouch = false;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes)
    {
        // Accepts any nested scroll with at least one axis; returning true is what leads to
        // onNestedScrollAccepted and the later callbacks.
        return (axes != ViewCompat.SCROLL_AXIS_NONE);
    }
}
