/*
 * Drives the document screen. setData stores the title, URL and flags, and open then chooses a PDF
 * or web renderer from the URL's file extension and loads it. onDestroy restores the navigation
 * bar, icon and title listener, then releases the renderer.
 */
package app.document

import app.util.StringUtils
import com.solsatix.beno.client.android.base.BaseFragment.NavigationIcon
import com.solsatix.beno.client.android.corbonecrm.R

internal class DocumentPresenter(
    private val view: DocumentView,
    private val interactor: DocumentInteractor
) : PdfContentProvider {

    private var titleLink = ""
    private var documentUrl = ""
    private var shareEnabled = false
    private var interactive = false

    private var renderer: BaseDocumentRenderer? = null

    private fun formatString(id: Int, vararg args: String): String {
        return interactor.formatString(id, *args)
    }

    /**
     * This is null when no renderer exists yet or when the current renderer is the web one.
     */
    override val pdfBytes: ByteArray?
        get() = (getRenderer() as? PdfPresenter)?.pdfBytes

    fun open() {
        view.progressBarVisibility(true)

        renderer =
            if (StringUtils.fileExtensionOf(documentUrl) == "pdf")
                // The loaded flag passed to setData becomes the PDF renderer's loading value.
                PdfPresenter(view, interactive).apply { loading = shareEnabled }
            else WebPresenter(view, interactive)

        getRenderer()?.load(documentUrl)
    }

    fun getRenderer(): BaseDocumentRenderer? {
        return renderer
    }

    fun initToolbar() {
        view.setNavigationIcon(NavigationIcon.BACK)
        // Without a URL, the screen shows a message and skips setting the title listener and
        // header.
        if (documentUrl.isEmpty()) {
            view.showMessage(formatString(R.string.X1011))
            return
        }
        if (titleLink.isNotEmpty()) {
            view.setTitleClickListener(titleLink)
            view.setToolbarHeader(titleLink)
        }
    }

    /**
     * A null title or URL keeps the previously stored value. The two flags are always overwritten.
     * Call this before open, which reads documentUrl.
     */
    fun setData(titleLink: String?, url: String?, loaded: Boolean, interactive: Boolean) {
        titleLink?.let {
            this.titleLink = it
        }
        url?.let {
            documentUrl = it
        }
        shareEnabled = loaded
        this.interactive = interactive
    }

    override fun onDestroy() {
        view.setNavigationBarVisibility(true)
        view.setNavigationIcon(NavigationIcon.HAMBURGER)
        view.setTitleClickListener(null)
        getRenderer()?.release()
    }

}
