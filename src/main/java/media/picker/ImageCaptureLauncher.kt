/*
 * Starts the camera app without giving it an output location. When the result extras hold a
 * bitmap, it writes that bitmap as a new JPEG row in the shared image collection and passes the
 * new Uri to onSelected. Failure to create the row, open the stream or compress reports null
 * instead. The launcher is registered at construction, and the callback captures the given context
 * for the later ContentResolver calls.
 */
package media.picker

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import java.io.IOException
import java.util.UUID

class ImageCaptureLauncher(
    activityResultCaller: ActivityResultCaller,
    context: Context,
    val onSelected: (Uri?) -> Unit
) : BaseInteractor() {
    override val intent by lazy { Intent(MediaStore.ACTION_IMAGE_CAPTURE) }
    override val launcher =
        activityResultCaller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(this, context, result)
        }

    companion object {
        // Saves the returned thumbnail to MediaStore and reports its Uri
        private fun handleResult(owner: ImageCaptureLauncher, context: Context, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                (result.data?.extras?.get("data") as? Bitmap)?.let { data ->
                    val imageCollection =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            // From Q on, the collection is addressed by its volume name; earlier
                            // releases use the fixed external Uri.
                            MediaStore.Images.Media.getContentUri("external")
                        else MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    val contentValues = ContentValues().apply {
                        // A random UUID gives each saved image its own display name, such as 36
                        // characters followed by .jpg.
                        put(
                            MediaStore.Images.Media.DISPLAY_NAME,
                            UUID.randomUUID().toString() + ".jpg"
                        )
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                        // Width and height are taken from the returned bitmap. Without an output
                        // location, that bitmap is the small thumbnail the camera app puts in the
                        // data extra.
                        put(MediaStore.Images.Media.WIDTH, data.width)
                        put(MediaStore.Images.Media.HEIGHT, data.height)
                    }

                    try {
                        // insert creates the empty row first. A null Uri means no row was made,
                        // and it is turned into an IOException so the catch reports null.
                        context.contentResolver.insert(imageCollection, contentValues)
                            ?.also { uri ->
                                context.contentResolver.openOutputStream(uri)
                                    .use { outputStream ->
                                        if (!data.compress(
                                                Bitmap.CompressFormat.JPEG,
                                                100,
                                                outputStream!!
                                            )
                                        ) {
                                            // A false return from compress means the bytes were
                                            // not written, and throwing sends this to the same
                                            // null report.
                                            throw IOException("Bitmap kaydedilemedi.")
                                        }

                                        // This is reported inside use, so the stream is closed
                                        // only after the callback returns.
                                        owner.onSelected.invoke(uri)
                                    }
                            } ?: throw IOException("MediaStore kaydı oluşturulamadı.")
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // An IOException from any of the steps above ends in a single null report.
                        owner.onSelected.invoke(null)
                    }
                }
            } else {
                // A cancelled or failed capture reports null without touching MediaStore.
                owner.onSelected.invoke(null)
            }
        }
    }
}
