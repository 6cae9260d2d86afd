/*
 * Implements MediaPostInteractor by passing every argument, in the same order, to
 * GroupOperations.SendWallPostWithMedia, along with the onResult callback. When the callback runs,
 * and on which thread, is decided by GroupOperations, not here.
 */
package app.media.upload

import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.client.android.network.operations.GroupOperations
import com.solsatix.beno.utils.Enums

class MediaPostInteractorImpl : MediaPostInteractor {
    override fun sendWallPost(
        groupId: String?,
        pageId: String?,
        channelId: String?,
        fileTitle: String,
        extension: String,
        knoadUnitType: Enums.KnoadUnitMediaType,
        fileContent: ByteArray,
        onResult: (ResponseInfo) -> Unit
    ) {
        GroupOperations.SendWallPostWithMedia(
            groupId,
            pageId,
            channelId,
            fileTitle,
            extension,
            knoadUnitType,
            fileContent,
            onResult
        )
    }
}
