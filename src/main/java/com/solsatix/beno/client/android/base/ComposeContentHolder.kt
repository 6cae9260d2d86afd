/*
 * Holds one shared composable that only draws a progress indicator.
 */
package com.solsatix.beno.client.android.base

import androidx.compose.runtime.Composable
import app.preview.ImageLoaderViews

object ComposeContentHolder {
    val content: @Composable () -> Unit = {
        ImageLoaderViews.drawProgress()
    }
}
