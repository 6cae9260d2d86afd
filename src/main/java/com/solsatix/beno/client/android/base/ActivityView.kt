/*
 * Contract for the screen-level UI actions that presentation code calls on its host activity, from
 * user feedback and progress display to closing the screen.
 */
package com.solsatix.beno.client.android.base

import android.app.Activity
import android.content.Intent
import com.solsatix.beno.client.android.network.ServiceErrorResponse

interface ActivityView {
    fun hideSearchView()
    fun setSearchHint(hint: String)
    fun setNavigationBarVisibility(visible: Boolean)
    fun showMessage(message: String)
    fun handleRequestError(error: ServiceErrorResponse?)
    fun progressBarVisibility(visibility: Boolean)
    fun setToolbarHeader(title: String?)
    /**
     * Both arguments have defaults, so close() alone reports RESULT_OK with an empty Intent.
     */
    fun close(resultCode: Int = Activity.RESULT_OK, data: Intent = Intent())
}
