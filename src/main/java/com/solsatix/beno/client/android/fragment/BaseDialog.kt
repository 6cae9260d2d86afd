/*
 * Base for AlertDialogs that inflate a given layout, apply one cancelable flag to both back-press
 * and outside-touch cancelling, and call subclass hooks after showing and on dismissal. The
 * activity is held through a WeakReference so the dialog does not keep it alive, and resizeDialog
 * reads the screen size through it.
 */
package com.solsatix.beno.client.android.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.solsatix.beno.client.android.base.BaseActivity
import java.lang.ref.WeakReference

abstract class BaseDialog(activity: BaseActivity, private val layoutRes: Int, private val cancelable: Boolean) :
    AlertDialog(activity) {

    protected val weakActivity: WeakReference<BaseActivity> = WeakReference(activity)
    abstract fun dismissListener()

    abstract fun dialogShowed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutRes)

        setCancelable(cancelable)

        setCanceledOnTouchOutside(cancelable)

        // This replaces any dismiss listener set before onCreate, and subclasses receive
        // dismissListener on every dismissal.
        setOnDismissListener { dialog ->
            dismissListener()
            super@BaseDialog.dismiss()
        }
    }

    /**
     * Removes the dim and sizes the window to 80% of the screen, so a 1080x2400 display gives
     * 864x1920. The dim is cleared even when the method then returns early because the activity is
     * gone.
     */
    protected fun resizeDialog() {
        try {
            val lp: WindowManager.LayoutParams? = window?.attributes
            lp?.dimAmount = 0f
            window?.attributes = lp
            val dialogWindow: Window? = window
            if (weakActivity.get() == null || dialogWindow == null) {
                return
            }
            val p: DisplayMetrics = DisplayMetrics()
            weakActivity.get()?.windowManager?.defaultDisplay?.getMetrics(p) // p 为当前屏幕的大小
            val height = p.heightPixels
            val width = p.widthPixels
            dialogWindow.setLayout((width * 0.8).toInt(), (height * 0.8).toInt())
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dialogShowed runs after super.show, so the window and its content already exist.
     */
    override fun show() {
        super.show()
        dialogShowed()
    }
}
