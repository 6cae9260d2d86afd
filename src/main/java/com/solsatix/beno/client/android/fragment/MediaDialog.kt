/*
 * Shows an image or a video from a URL in a dialog over a fragment that is held through a weak
 * reference. show logs the request and rejects an image URL ending in .mp3 with a snackbar.
 * Otherwise it dispatches on the media type, and other types do nothing. Images are downloaded as
 * a bitmap first, then shown full screen with a zoomable view and a share button. Videos play in a
 * Material dialog, and dismissing that dialog stops and releases the player. Most steps re-read
 * the weak reference and skip their work when the fragment is gone.
 */
package com.solsatix.beno.client.android.fragment

import android.graphics.Color
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.net.toUri
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.ColorUtils
import com.solsatix.beno.client.android.utils.FileUtils
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.createExoPlayerWDefaultSettings
import com.solsatix.beno.client.android.utils.extensions.setBackgroundTint
import com.solsatix.beno.client.android.utils.extensions.setVisible
import com.solsatix.beno.client.android.utils.glide.GlideDownload
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil
import com.solsatix.beno.utils.Enums
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.lang.ref.WeakReference
import com.afollestad.materialdialogs.MaterialDialog
import app.dialog.onDismiss
import com.afollestad.materialdialogs.customview.customView
import app.util.ShareUtils

class MediaDialog(private val fragmentRef: WeakReference<BaseFragment?>, private val knoadUnitType: Enums.KnoadUnitMediaType, private val mediaUrl: String) {

	/**
	 * The activity switches to full screen before the dialog opens, and the dismiss listener
	 * switches it back.
	 */
	private fun createImageDialog(view: View) {
		fragmentRef.get()?.baseActivity?.apply { ScreenUtils.setFullScreen(this) }
		val dialog = AppCompatDialog(fragmentRef.get()?.requireContext() ?: return, R.style.MediaDialogStyle).apply {
			setContentView(view)
			setCancelable(true)
			setCanceledOnTouchOutside(true)
			setOnDismissListener { fragmentRef.get()?.baseActivity?.apply { ScreenUtils.setNonFullScreen(this) } }
		}
		dialog.show()
	}

	// An image unit pointing at an audio file is rejected
	private fun isUrlValid(): Boolean {
		// For example, IMAGE with a URL ending in ".mp3" gives false, while a VIDEO URL ending in
		// ".mp3" passes.
		val validImage = !(knoadUnitType == Enums.KnoadUnitMediaType.IMAGE && mediaUrl.endsWith(".mp3"))
		return validImage
	}

	private fun showImage() {
		val fragment = fragmentRef.get() ?: return
		val context = fragment.requireContext()
		context.let {
			// The progress bar shown here is hidden in both the success callback and the error
			// callback of the download.
			fragment.progressBarVisibility(true)
			val layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
			val rootLayout = FrameLayout(it).apply { this.layoutParams = layoutParams }
			val imageView = PhotoView(context).apply {
				this.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
					gravity = Gravity.CENTER
				}
				setBackgroundColor(Color.BLACK)
			}
			// The share button is a square of the scaled value, with margins and padding of a
			// fifth of it; a scaled value of 150 gives 30 on each side.
			val value = MessageBoxUtil.getScaledValue(context, 50)
			val shareMargin = value / 5
			val shareButton = ImageView(context).apply {
				this.layoutParams = FrameLayout.LayoutParams(value, value, Gravity.END).apply {
					setMargins(0, shareMargin, shareMargin, 0)
				}
				setPadding(shareMargin, shareMargin, shareMargin, shareMargin)
				setImageResource(R.drawable.ic_menu_share)
				setBackgroundResource(R.drawable.circle_background_audio_player)
				setBackgroundTint(R.color.transparent_black_20)
				ColorUtils.setTint(this, com.mikepenz.materialdrawer.R.color.md_white_1000)
			}
			rootLayout.apply {
				addView(imageView)
				addView(shareButton)
			}
			// The dialog is created only after the bitmap arrives, and only if the fragment still
			// has a context at that point.
			GlideDownload.Bitmap(context, this.mediaUrl, { resource ->
				fragmentRef.get()?.progressBarVisibility(false)
				if (fragmentRef.get()?.context == null) return@Bitmap
				createImageDialog(rootLayout)
				Glide.with(context).load(resource).into(imageView)
				shareButton.setOnClickListener {
					// The file name is fixed, so each share overwrites the previous file in the
					// app pictures directory before a shareable URI is made for it.
					val destinationFile = FileUtils.GetAppDirFile(context, Environment.DIRECTORY_PICTURES, "sampleapp.png")
					FileUtils.WriteBitmapToFile(destinationFile, resource)
					val uri = FileUtils.MakeShareableUriForAppFile(destinationFile)
					val baseActivity = fragmentRef.get()?.baseActivity
					ShareUtils.share(baseActivity!!, uri)
				}
			}, {
				fragmentRef.get()?.progressBarVisibility(false)
			})
		}
	}

	private fun showVideo() {
		val fragment = fragmentRef.get() ?: return
		val context = fragment.requireContext()
		context.let {
			fragment.progressBarVisibility(true)
			val playerView = PlayerView(context).apply {
				// The 300 by 200 size is in raw pixels and is not scaled for screen density.
				layoutParams = ViewGroup.LayoutParams(300, 200)
				setVisible(true)
			}
			val uri = mediaUrl.toUri()
			val exoPlayer = playerView.createExoPlayerWDefaultSettings(uri)
			val dialog = MaterialDialog(context).cancelable(true).cancelOnTouchOutside(true)
			val dlg = dialog.customView(null, playerView, false, true, false, false)
			// Stopping and releasing the player on dismiss frees its resources once the dialog
			// closes.
			dlg.onDismiss {
				exoPlayer.stop()
				exoPlayer.release()
			}.show()
			// Unlike the image path, this hides the progress bar right after the dialog is shown,
			// without waiting for the video to buffer.
			fragment.progressBarVisibility(false)
		}
	}

	fun show() {
		// The media type name serves as the log tag and the URL as the message.
		LogUtils.i(knoadUnitType.name, mediaUrl)
		if (isUrlValid()) {
			when (knoadUnitType) {
				Enums.KnoadUnitMediaType.IMAGE    -> showImage()
				Enums.KnoadUnitMediaType.VIDEO    -> showVideo()
				else                      -> {}
			}
		} else {
			fragmentRef.get()?.apply {
				// The snackbar text is the X2224 string resource formatted with "Link".
				UIUtils.SnackBar(baseActivity, getString(R.string.X2224, "Link")).show()
			}
		}
	}
}
