/*
 * Screen operations that the document presenter and its renderers drive, covering navigation
 * chrome, web content, PDF display and action buttons.
 */
package app.document

import android.graphics.pdf.PdfRenderer
import android.webkit.WebChromeClient
import com.solsatix.beno.client.android.base.ActivityView
import com.solsatix.beno.client.android.base.BaseFragment.NavigationIcon

interface DocumentView : ActivityView {

    fun enableScreenOrientation(backHandled: Boolean, fullScreen: Boolean)

    fun setNavigationIcon(icon: NavigationIcon)

    fun setTitleClickListener(clickListener: String?)

    fun showWebView(chromeClient: WebChromeClient, url: String)

    fun showPdf(pdfRenderer: PdfRenderer)

    fun showShareAndDownloadButtons(isHybridVisible: Boolean)

    fun showAcceptanceButton()
}
