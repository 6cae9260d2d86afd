/*
 * Extension helpers for Android views that toggle visibility, load remote images with Glide into
 * an ImageView or into an adapter view holder, read trimmed EditText text, tint backgrounds, and
 * build an ExoPlayer attached to a PlayerView. JvmName sets the Java-facing class name to ViewKt,
 * so Java callers reach these helpers as static methods. Each helper acts only on the receiver it
 * is given and keeps no state between calls.
 */
@file:JvmName("ViewKt")

package com.solsatix.beno.client.android.utils.extensions

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.solsatix.beno.client.android.corbonecrm.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

fun View.setVisible(visible: Boolean?, useGone: Boolean = true) {
    // A null visible leaves the current visibility unchanged.
    if (visible != null) {
        val hiddenMode = useGone.elvis(View.GONE, View.INVISIBLE)
        this.visibility = visible.elvis(View.VISIBLE, hiddenMode)
    }
}

@JvmOverloads
fun ImageView.loadUrl(
    url: String?,
    isCircle: Boolean = false
): ImageView {
    // A null url starts no request, so whatever image the view already shows stays in place.
    if (url != null) {
        // Glide.with(this) ties the request to the lifecycle of the view.
        val drawableRequestBuilder = Glide.with(this).load(url)
        if (isCircle) {
            drawableRequestBuilder.apply(RequestOptions.circleCropTransform())
        }
        drawableRequestBuilder.into(this)
    }
    // Returns the receiver so calls can be chained.
    return this
}

fun BaseViewHolder.loadUrl(
    @IdRes image: Int,
    url: String?, isCircle: Boolean = false
): BaseViewHolder {
    if (url != null) {
        // Looks up the ImageView by id inside the holder, then loads into it as the ImageView
        // overload does.
        val imgView = getView<ImageView>(image)
        val drawableRequestBuilder = Glide.with(imgView).load(url)
        if (isCircle) {
            drawableRequestBuilder.apply(RequestOptions.circleCropTransform())
        }
        drawableRequestBuilder.into(imgView)
    }
    return this
}

fun EditText.getString(): String {
    // Leading and trailing whitespace is dropped, so "  ab " becomes "ab".
    return text.toString().trim()
}

fun View.setBackgroundTint(@ColorRes ress: Int?) {
    // The color resource is resolved through the view's own context.
    if (ress != null) {
        ViewCompat.setBackgroundTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, ress))
        )
    } else {
        // A null resource clears the tint list, so the background is drawn untinted.
        ViewCompat.setBackgroundTintList(
            this,
            null
        )
    }
}

@Suppress("DEPRECATION")
fun PlayerView.createExoPlayerWDefaultSettings(
    uri: Uri
): SimpleExoPlayer {
    val context = this.context
    setVisible(true)
    setUseController(true)
    // A timeout of zero or less keeps the controller on screen rather than hiding it
    // automatically.
    setControllerShowTimeoutMs(0)
    setControllerHideOnTouch(false)
    setShowBuffering(2)
    val mediaSource = MediaItem
        .Builder()
        .setUri(uri)
        .build()

    val player =
        SimpleExoPlayer.Builder(context).build()

    // Attaches the player to this view before it is configured; the returned player is not
    // released here.
    this.player = player
    player.volume = 1f
    // Playback starts on its own once the player is ready.
    player.playWhenReady = true
    player.setMediaItem(mediaSource)
    player.repeatMode = 1
    // Tint the buffering spinner white
    tryCatch {
        // If the content frame, spinner or drawable is missing, the lookups yield null and nothing
        // is tinted.
        val contentFrame = findViewById<ViewGroup>(R.id.exo_content_frame)
        val buffering = contentFrame?.findViewById<ProgressBar>(R.id.exo_buffering)
        val drawable = buffering?.indeterminateDrawable
        if (drawable != null) {
            // BlendModeColorFilter exists only from API 29, so older devices use the deprecated
            // PorterDuff overload, which is why deprecation warnings are suppressed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.colorFilter = BlendModeColorFilter(
                    Color.WHITE,
                    BlendMode.SRC_ATOP
                )
            } else {
                drawable.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }
    return player
}
