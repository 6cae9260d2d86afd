/*
 * Turns a picked media URI into bytes, a title and an extension, and posts them through the
 * interactor while driving the view's progress bar and messages. setUploadTarget should run first,
 * because upload reads the stored group, page and channel ids. onMediaPicked shows progress and
 * submits dispatchPick to ThreadManager, which routes by MediaType to one handler. Each handler
 * either calls upload or hides progress and shows a message. The upload callback hides progress,
 * then either reports the error model or asks the view to refresh.
 */
package app.media.upload

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.FileUtils
import com.solsatix.beno.client.android.utils.ImageUtils
import com.solsatix.beno.utils.Enums
import com.solsatix.beno.utils.FileTypes
import java.io.FileNotFoundException
import media.picker.MediaType
import app.util.ThreadManager

class MediaPickerPresenterImpl(
    val view: UploadView,
    private val interactor: MediaPostInteractor
) : MediaPickerPresenter {

    /**
     * These ids are set only by setUploadTarget and stay null until it is called; upload forwards
     * groupId, pageId and channelId exactly as stored.
     */
    private var groupId: String? = null
    private var pageId: String? = null
    private var channelId: String? = null
    private var threadId: String? = null

    override fun setUploadTarget(groupId: String?, pageId: String?, channelId: String?, threadId: String?) {
        this.groupId = groupId
        this.pageId = pageId
        this.channelId = channelId
        this.threadId = threadId
    }

    override fun onMediaPicked(mediaPickerType: MediaType, contentResolver: ContentResolver, uri: Uri) {
        // Progress is shown before the work is submitted, so the view reacts at once; a handler or
        // the upload callback hides it again.
        view.progressBarVisibility(true)
        val self = this
        // Reading streams and scaling bitmaps happen inside the submitted task, not inline in this
        // call.
        ThreadManager.getInstance().submit { dispatchPick(mediaPickerType, self, contentResolver, uri) }
    }

    private fun dispatchPick(mediaPickerType: MediaType, self: MediaPickerPresenterImpl, contentResolver: ContentResolver, uri: Uri) {
        // Camera and gallery sources share one handler per media kind; any other MediaType value
        // does nothing.
        when (mediaPickerType) {
            MediaType.IMAGE_FROM_CAMERA -> self.handleImage(contentResolver, uri)
            MediaType.IMAGE_FROM_GALLERY -> self.handleImage(contentResolver, uri)
            MediaType.VIDEO_FROM_CAMERA -> self.handleVideo(contentResolver, uri)
            MediaType.VIDEO_FROM_GALLERY -> self.handleVideo(contentResolver, uri)
            MediaType.AUDIO -> self.handleAudio(contentResolver, uri)
            MediaType.FILE -> self.handleFile(contentResolver, uri)
            else -> {}
        }
    }

    /**
     * Reads the whole stream into memory and uploads it as SOUND. A null byte result or a
     * FileNotFoundException hides progress and shows X1015 with an empty argument.
     */
    private fun handleAudio(contentResolver: ContentResolver, uri: Uri) {
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val bytes = ConvertUtils.inputStream2Bytes(inputStream)
            if (bytes == null) {
                LogUtils.e("inputStream2Bytes return null")
                view.progressBarVisibility(false)
                view.showMessage(getString(R.string.X1015, ""))
            } else {
                val fileNameWithExtension = FileUtils.GetFileNameFromURI(contentResolver, uri)
                // The name is split on its last dot: "song.final.mp3" gives title "song.final" and
                // extension "mp3", while "memo" keeps the whole name as the title with an empty
                // extension.
                val fileName = fileNameWithExtension.substringBeforeLast(".")
                val extension = fileNameWithExtension.substringAfterLast(".", "")
                upload(Enums.KnoadUnitMediaType.SOUND, fileName, extension, bytes)
            }
        } catch (e: FileNotFoundException) {
            LogUtils.e(e.message)
            view.progressBarVisibility(false)
            view.showMessage(getString(R.string.X1015, ""))
        }
    }

    /**
     * Follows the same flow and error handling as handleAudio, but uploads as VIDEO.
     */
    private fun handleVideo(contentResolver: ContentResolver, uri: Uri) {
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val bytes = ConvertUtils.inputStream2Bytes(inputStream)
            if (bytes == null) {
                LogUtils.e("inputStream2Bytes return null")
                view.progressBarVisibility(false)
                view.showMessage(getString(R.string.X1015, ""))
            } else {
                val fileNameWithExtension = FileUtils.GetFileNameFromURI(contentResolver, uri)
                val fileName = fileNameWithExtension.substringBeforeLast(".")
                val extension = fileNameWithExtension.substringAfterLast(".", "")
                upload(Enums.KnoadUnitMediaType.VIDEO, fileName, extension, bytes)
            }
        } catch (e: FileNotFoundException) {
            LogUtils.e(e.message)
            view.progressBarVisibility(false)
            view.showMessage(getString(R.string.X1015, ""))
        }
    }

    private fun handleFile(contentResolver: ContentResolver, uri: Uri) {
        // Files over 5 MB are rejected before any bytes are read; X1665 is given "5" to match this
        // threshold.
        if (FileUtils.GetFileSizeMB(contentResolver, uri) > 5f) {
            view.progressBarVisibility(false)
            view.showMessage(getString(R.string.X1665, "5"))
            return
        }
        // Only the open call is guarded here; a FileNotFoundException hides progress, shows X1015
        // and returns early.
        val inputStream = try {
            contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            LogUtils.e(e.message)
            view.progressBarVisibility(false)
            view.showMessage(getString(R.string.X1015, ""))
            return
        }
        val bytes = ConvertUtils.inputStream2Bytes(inputStream)
        val fileNameWithExtension = FileUtils.GetFileNameFromURI(contentResolver, uri)
        val fileName = fileNameWithExtension.substringBeforeLast(".")
        val extension = fileNameWithExtension.substringAfterLast(".", "")
        // The bytes must be non-null and the extension must appear in FileTypes.allowedExtensions.
        // A name without a dot yields the extension "", so it passes only if that list holds an
        // empty string.
        if (bytes != null && FileTypes.allowedExtensions.contains(extension)) {
            upload(Enums.KnoadUnitMediaType.FILE, fileName, extension, bytes)
        } else {
            LogUtils.e("Error occurred")
            view.progressBarVisibility(false)
            view.showMessage(getString(R.string.X1015, ""))
        }
    }

    private fun handleImage(contentResolver: ContentResolver, uri: Uri) {
        // The size limit is checked with the image size helper before any scaling or decoding is
        // done.
        if (FileUtils.GetImageSizeMB(contentResolver, uri) > 5f) {
            view.progressBarVisibility(false)
            view.showMessage(getString(R.string.X1665, "5"))
            return
        }
        // The image is scaled by the app's ImageUtils and re-encoded as JPEG at quality 90, so the
        // extension is always "jpg": "photo.png" uploads with title "photo" and extension "jpg".
        val bitmap = ImageUtils.GetScaledSize_800x600(contentResolver, uri)
        val bytes = com.blankj.utilcode.util.ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 90)
        val fileNameWithExtension = FileUtils.GetFileNameFromURI(contentResolver, uri)
        val fileName = fileNameWithExtension.substringBeforeLast(".")
        val extension = "jpg"
        upload(Enums.KnoadUnitMediaType.IMAGE, fileName, extension, bytes)
    }

    /**
     * Strings are formatted through the interactor, which is a ResourceProvider, not through the
     * view.
     */
    private fun getString(id: Int, vararg args: String): String {
        return interactor.formatString(id, *args)
    }

    private fun upload(knoadUnitType: Enums.KnoadUnitMediaType, fileTitle: String, extension: String, fileContent: ByteArray) {
        // Shows progress again, because upload is the shared exit point for every handler that
        // succeeds in reading bytes.
        view.progressBarVisibility(true)
        interactor.sendWallPost(
            groupId,
            pageId,
            channelId,
            fileTitle,
            extension,
            knoadUnitType,
            fileContent
        ) { body ->
            view.progressBarVisibility(false)
            // By this point the callback has already hidden progress; a failed response passes
            // errorModel to the view, and a successful one triggers onRefresh.
            val successful = body.isSuccessful
            if (!successful) {
                view.handleRequestError(body.errorModel)
            } else if (successful) {
                view.onRefresh()
            }
        }
    }
}
