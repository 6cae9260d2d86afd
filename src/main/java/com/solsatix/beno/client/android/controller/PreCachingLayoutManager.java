/*
 * Lays out RecyclerView items in a line and asks for one full screen height of extra layout space,
 * so views past the visible edge are laid out before they scroll into view.
 */
package com.solsatix.beno.client.android.controller;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

/** Layout manager which will pre-caches some views below the fold
 *
 */
public class PreCachingLayoutManager extends LinearLayoutManager {

    public PreCachingLayoutManager(Context context, int orientation) {
        // The single-argument super constructor sets the default orientation, so the requested
        // orientation is applied right after it.
        super(context);
        setOrientation(orientation);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {

        // The extra space is always the screen height in pixels, whatever the state; more views
        // stay laid out, at the cost of more memory.
        return ScreenUtils.getScreenHeight();
    }
}
