/*
 * Upload view contract: ActivityView plus onRefresh, called after a successful post.
 */
package app.media.upload

import com.solsatix.beno.client.android.base.ActivityView

interface UploadView : ActivityView {
    fun onRefresh()
}
