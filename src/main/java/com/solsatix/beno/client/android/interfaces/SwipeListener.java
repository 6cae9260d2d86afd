/*
 * Slides sibling views of a message box sideways on swipe gestures while one chosen component
 * stays in place. The constructor measures the slide distance from the message box model: the gap
 * between that component's x position and the background's width, scaled to pixels. Swipe
 * callbacks from the GestureHelper base class then move every tagged sibling in the RelativeLayout
 * that holds swipeableView, either left by that distance or back to the right. The inherited
 * isSwiped flag decides which direction is allowed and blocks clicks while the views are shifted.
 */
package com.solsatix.beno.client.android.interfaces;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Background;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.MessageBox;
import com.solsatix.beno.model.Position;

import app.util.StringUtils;

public class SwipeListener extends GestureHelper {

    /**
     * Stays 0 when no control matches dontSwipeComponentId, in which case swipes animate the views
     * to the x they already have.
     */
    private int swipeRangePixel = 0;
    private View swipeableView;
    private String dontSwipeComponentId;

    public SwipeListener(Context context, MessageBox messageBox, String dontSwipeComponentId, View swipeableView) {
        this.dontSwipeComponentId = dontSwipeComponentId;
        this.swipeableView = swipeableView;
        swipeableView.bringToFront();

        // Each matching control overwrites the range, so with duplicates the last one in the list
        // wins; for example, a background width of 320 and an x of 250 give 70 before scaling.
        for (Control control : messageBox.getControls()) {
            if (StringUtils.isNotEmptyOrNullText(control.getControlItemType().getValue()) && control.getControlItemType().getValue().equals(dontSwipeComponentId)) {
                // Swipe distance: from the fixed component's x position to the background's right edge
                int swipeRangeDp = ((Background) messageBox.getBackgrounds().get(0)).getWidth() -
                        ((Position) control.getPositions().get(0)).getXaxis();
                swipeRangePixel = MessageBoxUtil.getScaledValue(context, swipeRangeDp);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are swallowed while the views are shifted left.
        if (isSwiped)
            return;

        super.onClick(view);
    }

    @Override
    public void onSwipeLeft() {
        if (isSwiped)
            return;

        super.onSwipeLeft();
        Log.d(getClass().getName(), ((String) swipeableView.getTag(R.id.CONTROL_ITEM_TYPE_TAG)));
        // The cast requires swipeableView to sit directly inside a RelativeLayout; children
        // without a tag, and the fixed component itself, are left where they are.
        RelativeLayout parent = (RelativeLayout) swipeableView.getParent();
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            String tag = (String) child.getTag(R.id.CONTROL_ITEM_TYPE_TAG);
            if (StringUtils.isNotEmptyOrNullText(tag) && !tag.equals(dontSwipeComponentId)) {
                child.animate().x(child.getX() - swipeRangePixel);
            }
        }
    }

    @Override
    public void onSwipeRight() {
        if (!isSwiped)
            return;

        super.onSwipeRight();
        Log.d(getClass().getName(), ((String) swipeableView.getTag(R.id.CONTROL_ITEM_TYPE_TAG)));
        RelativeLayout parent = (RelativeLayout) swipeableView.getParent();
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            String tag = (String) child.getTag(R.id.CONTROL_ITEM_TYPE_TAG);
            if (StringUtils.isNotEmptyOrNullText(tag) && !tag.equals(dontSwipeComponentId)) {
                // Adds the same distance that the left swipe subtracted, computed from each
                // child's current x, to reverse that offset.
                child.animate().x(child.getX() + swipeRangePixel);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }
}
