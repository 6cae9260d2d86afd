/*
 * Decodes an image from a content URI, rejects it when its size exceeds 5, re-encodes it as PNG
 * into an app pictures file and uploads those bytes as a photo attachment. The returned thumbnail
 * URL, or an error message, goes to the constructor callbacks. upload is the entry point: it takes
 * the ContentResolver from the weakly held activity, calls prepareImageBytes and then starts the
 * request through UploadOperations. prepareImageBytes reports problems by storing a message in
 * errorMessage before returning null, and upload reads that field only on the null path.
 */
package com.solsatix.beno.client.android.utils.network

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.util.CommonUtils2
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.UploadOperations
import com.solsatix.beno.client.android.network.response.UploadPhotoResponse
import com.solsatix.beno.client.android.utils.FileUtils
import com.solsatix.beno.client.android.utils.ImageUtils
import com.solsatix.beno.model.FileAttachment
import com.solsatix.beno.model.KnoadFile
import com.solsatix.beno.utils.Enums
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The activity is held weakly; once it is gone, resolver lookups yield null and localized messages
 * fall back to empty strings.
 */
class UploadImageManager(
    private val weakActivity: WeakReference<BaseActivity>,
    private val uri: Uri,
    private val pictureType: Enums.PictureType,
    private val groupId: String = "",
    private val onError: (String)-> Unit,
    private val onSuccess: (String)-> Unit
) {

    /**
     * Returns a KnoadFile whose thumbnail holds the re-encoded PNG bytes, or null after setting
     * errorMessage.
     */
    private fun prepareImageBytes(resolver: ContentResolver, uri: Uri ): KnoadFile? {
        // File extension from the URI, falling back to the one of the resolved MIME type
        val type = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).takeUnless { it.isNullOrEmpty() } ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
        val bitmap = CommonUtils2.getOrElse(null) {
            // ImageDecoder is used on API levels above 28, and MediaStore.getBitmap on 28 and
            // below.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(resolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(resolver, uri)
            }
        }
        if (bitmap == null) {
            errorMessage =  weakActivity.get()?.getString(R.string.X1015) ?: ""
            return null
        }
        val imageFileSize = FileUtils.GetImageSizeMB(resolver, uri)

        // The size from FileUtils is compared with 5, and the same 5 is passed into the message;
        // exactly 5 passes.
        if (imageFileSize > 5f) {
            errorMessage = weakActivity.get()?.getString(R.string.X1665, 5) ?: ""
            return null
        }

        val scaledBitmap = when {
            // Either dimension over its limit triggers rescaling: 1000x500 is rescaled because its
            // width exceeds 800, while 800x600 is kept as decoded.
            bitmap.width > 800 || bitmap.height > 600 -> ImageUtils.GetScaledSize_800x600(resolver, uri)
            else -> bitmap
        }

        // The attachment is always labelled PNG with a random UUID file name, whatever extension
        // was found in type.
        val fileAttachment = FileAttachment()
        fileAttachment.file = File(uri.toString())
        fileAttachment.contentType = "png"
        fileAttachment.extension = "png"
        fileAttachment.filename = "${UUID.randomUUID()}.png"

        try {
            val inputStream = resolver.openInputStream(uri)
            if (inputStream == null) {
                errorMessage = weakActivity.get()?.getString(R.string.X1011) ?: ""
                return null
            }

            // The original stream bytes are stored first, then replaced below by the re-encoded
            // PNG bytes.
            val att = FileUtils.ReadBytes(inputStream)
            fileAttachment.content = att
            // The output file name is fixed, so each call overwrites the previous image in the app
            // pictures directory.
            val file = FileUtils.GetAppDirFile(weakActivity.get(), Environment.DIRECTORY_PICTURES, "benoImage1.jpg")
            val resultFile = File(file.toString())
            val out = FileOutputStream(resultFile)
            // PNG is lossless, so the quality value 100 does not change the output.
            scaledBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
            // Recycling has to come after compress, since the bitmap cannot be used afterwards.
            scaledBitmap?.recycle()
            val fin = FileInputStream(resultFile)
            // The buffer is sized from the file length, which is only complete because the stream
            // was flushed and closed above.
            val bytes = ByteArray(resultFile.length().toInt())
            fin.use { it.read(bytes) }
            // The PNG is also added to the shared MediaStore images collection.
            MediaStore.Images.Media.insertImage(
                resolver,
                resultFile.absolutePath,
                resultFile.name, resultFile.name
            )
            fileAttachment.content = bytes
            return KnoadFile().apply {
                thumbnail = fileAttachment
            }
        } catch (fileNotFoundException: FileNotFoundException){
            errorMessage = "File Not Found"
        } catch (ex: Throwable) {
            errorMessage = weakActivity.get()?.getString(R.string.X1011) ?: ""
        }
        return null
    }

    private lateinit var errorMessage: String

    fun upload() {
        val photo = uri
        if (photo == null) {
            onError(weakActivity.get()?.getString(R.string.X1011) ?: "")
            return
        }

        // This is null when the activity has already been collected.
        val resolver = weakActivity.get()?.contentResolver

        if (resolver == null) {
            onError(weakActivity.get()?.getString(R.string.X1011) ?: "")
            return
        }

        val boundImage = prepareImageBytes(resolver, uri)
        if (boundImage == null) {
            onError(errorMessage)
            return
        }

        // The failure path reports the server message or an empty string. The success path casts
        // the model to UploadPhotoResponse and passes on its thumbnail URL.
        object : RequestCallBack {
            override fun serviceRequestOnFailure(
                code: Int,
                info: ServiceInfo?,
                response: ServiceErrorResponse?,
                vararg responseParameters: Any?
            ) {
                onError(response?.message ?: "")
            }

            override fun serviceRequestOnSuccess(
                code: Int,
                info: ServiceInfo?,
                model: ResponseModel?,
                vararg responseParameters: Any?
            ) {
                model as UploadPhotoResponse
                val thumbnailUrl = model.thumbnailUrl

                onSuccess(thumbnailUrl)
            }
        }.let {
            // The request carries the upload service id, picture type, group id and prepared file,
            // and its result arrives through the callback object above.
            UploadOperations.UploadPhoto(
                it, ServiceInfo.UPLOAD_PHOTO, pictureType, groupId, "",
                boundImage
            )
        }
    }
}
