/*
 * Screen operations the review presenter calls: field errors, review content, action buttons and
 * read-only mode.
 */
package app.review2

import com.solsatix.beno.client.android.base.ActivityView

interface ReviewView : ActivityView {

    fun showError(key: String, message: String)

    fun showData(subject: String, comment: String, rating: Float)

    fun showButton(isSubmit: Boolean = false, isAlert: Boolean = false)

    fun setNotEditable()
}
