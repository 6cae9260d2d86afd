/*
 * Shows a web page's fullscreen video by attaching the supplied view to the activity's decor view
 * and undoing this when the video leaves fullscreen. onShowCustomView saves the system UI
 * visibility, the requested orientation and the callback before adding the view. onHideCustomView
 * removes the view, restores the saved values and notifies the callback. The activity is held
 * weakly, and both methods do nothing once it is gone.
 */
package com.solsatix.beno.client.android.utils.messageBox

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.solsatix.beno.client.android.base.BaseActivity
import java.lang.ref.WeakReference

/**
 * Handles the Full screen behaviour on selecting fullscreen from the videoPlayer
 */
internal class VideoWebViewClient(val weakReference: WeakReference<BaseActivity>) : WebChromeClient() {
    /**
     * These are saved when the view is shown and written back when it is hidden.
     */
    private var originalSystemUiVisibility = 0
    private var originalOrientation = 0
    private var customViewCallback: CustomViewCallback? = null
    private var customView: View? = null
    protected var mFullscreenContainer: FrameLayout? = null
    override fun getDefaultVideoPoster(): Bitmap? {
        // A poster is decoded only while a fullscreen view is attached.
        return if (customView == null) {
            null
        } else {
            val activity = weakReference.get()
            BitmapFactory.decodeResource(activity?.resources, 2130837573)
        }
    }

    override fun onHideCustomView() {
        val activity = weakReference.get() ?: return
        (activity.window.decorView as FrameLayout).removeView(customView)
        customView = null
        activity.window.decorView.systemUiVisibility = originalSystemUiVisibility
        activity.requestedOrientation = originalOrientation
        if (customViewCallback != null) {
            customViewCallback!!.onCustomViewHidden()
        }

        customViewCallback = null
    }

    override fun onShowCustomView(paramView: View, paramCustomViewCallback: CustomViewCallback) {
        val activity = weakReference.get() ?: return
        // If a fullscreen view is already up, the current one is hidden and the new request is
        // reported as hidden, so nothing is left showing.
        if (customView != null) {
            onHideCustomView()
            paramCustomViewCallback.onCustomViewHidden()
            return
        }

        customView = paramView
        originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
        originalOrientation = activity.requestedOrientation
        customViewCallback = paramCustomViewCallback
        val decor = activity.window.decorView as FrameLayout
        // -1 is MATCH_PARENT, so the video fills the whole window.
        decor.addView(customView, FrameLayout.LayoutParams(-1, -1))
        activity.window.decorView.systemUiVisibility = 3846
    }
}
