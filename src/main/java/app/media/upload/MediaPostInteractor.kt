/*
 * Abstracts posting a media file, with its title, extension and type, to a group, page or channel.
 * The result arrives as a ResponseInfo through onResult.
 */
package app.media.upload

import com.solsatix.beno.client.android.base.ResourceProvider
import com.solsatix.beno.client.android.network.ResponseInfo
import com.solsatix.beno.utils.Enums

interface MediaPostInteractor : ResourceProvider {
    fun sendWallPost(
        groupId: String?,
        pageId: String?,
        channelId: String?,
        fileTitle: String,
        extension: String,
        knoadUnitType: Enums.KnoadUnitMediaType,
        fileContent: ByteArray,
        onResult: (ResponseInfo) -> Unit
    )
}
