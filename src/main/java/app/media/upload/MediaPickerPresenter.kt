/*
 * Presenter contract: setUploadTarget records the upload destination, and onMediaPicked processes
 * each picked URI by its MediaType.
 */
package app.media.upload

import android.content.ContentResolver
import android.net.Uri
import media.picker.MediaType

interface MediaPickerPresenter {
    fun setUploadTarget(groupId: String?, pageId: String?, channelId: String?, threadId: String?)

    fun onMediaPicked(mediaPickerType: MediaType, contentResolver: ContentResolver, uri: Uri)
}
