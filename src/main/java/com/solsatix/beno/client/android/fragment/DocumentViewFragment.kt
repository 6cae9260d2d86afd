/*
 * Shows one document inside a host activity. onViewCreated builds a DocumentPresenter from the
 * base class's title, link, flip-book and acceptance flags, and the presenter calls back through
 * the DocumentView overrides to show the content. A PDF is shown either as a page-curl book or as
 * a scrolling list of rendered pages, and anything else goes to a WebView. The list mode creates a
 * single-thread dispatcher that this fragment owns, closing it when it is replaced or when the
 * fragment is destroyed. The share button writes the presenter's PDF bytes to a file and shares
 * that file, or shares the link when the document is not a PDF.
 */
package com.solsatix.beno.client.android.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ToastUtils
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.DocumentViewFragmentBase
import com.solsatix.beno.client.android.utils.ColorUtils
import com.solsatix.beno.client.android.utils.FileUtils
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.solsatix.beno.client.android.utils.network.DownloadService

import ui.binding.DocumentViewBinding

import app.document.DocumentPresenter
import app.document.DocumentView
import app.document.PdfContentProvider
import app.document.PdfPresenter
import app.document.StringFormatter

import java.util.concurrent.Executors

import techpaliyal.com.curlviewanimation.CurlPage

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

import pdf.PdfPageAdapter

import techpaliyal.com.curlviewanimation.CurlView

import app.util.ShareUtils
import app.util.StringUtils

class DocumentViewFragment : DocumentViewFragmentBase(), DocumentView {
    private var _binding: DocumentViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since _binding is null outside that
     * window and the !! throws there.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: PdfContentProvider
    private var downloadService: DownloadService? = null
    /**
     * Backs the rendering thread of PdfPageAdapter and is kept here so the thread can be closed
     * later.
     */
    private var pdfDispatcher: ExecutorCoroutineDispatcher? = null

    private var shareButton: MenuItem? = null
    private var downloadButton: MenuItem? = null

    /**
     * Stored so that onCreateOptionsMenu applies the latest visibility even when
     * showShareAndDownloadButtons ran before the menu items existed.
     */
    private var shareAndDownloadVisibility = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.hideKeyboard()

        // onViewCreated can run again on the same instance when its view is recreated, so any
        // earlier presenter is destroyed before it is replaced; the isInitialized check avoids an
        // UninitializedPropertyAccessException on the first pass.
        if (::presenter.isInitialized) presenter.onDestroy()
        presenter = DocumentPresenter(this, StringFormatter()).apply {
            setData(title, link, isFlipBook, needsAcceptance)
            initToolbar()
            open()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        downloadService?.destroy()
        // Stops the rendering thread; this is null when no list-mode PDF was shown.
        pdfDispatcher?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so that the destroyed view hierarchy is not kept alive by the
        // fragment.
        _binding = null
    }

    override fun enableScreenOrientation(enable: Boolean, allowHuman: Boolean) {
        baseActivity.enableScreenOrientation(enable, allowHuman)
    }

    /**
     * A null url removes the title tap handler; otherwise a tap shows the url as a toast placed
     * near the top with a 200 px y offset.
     */
    override fun setTitleClickListener(url: String?) {
        if (url == null)
            return baseActivity.setTitleOnClickListener(null)
        return baseActivity.setTitleOnClickListener {
            ToastUtils().setGravity(Gravity.TOP, 0, 200)
                .setBgColor(ColorUtils.resolveColor(R.color.transparent_black_80))
                .setTextColor(Color.WHITE)
                .show(url)
        }
    }

    override fun showAcceptanceButton() {
        binding.agreementButton.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                baseActivity.setResult(Activity.RESULT_OK, Intent().apply {
                    // The caller reads the "accepted" extra from the result, and then this
                    // screen closes.
                    putExtra("accepted", true);
                })
                baseActivity.finish()
            }

            UIUtils.SetRippleAnimation(baseActivity, this)
        }
    }

    override fun showPdf(pdfRenderer: PdfRenderer) {
        // In flip-book mode the curl view asks for each page as it is needed, and every page is
        // rendered at the size the view requests.
        if (isFlipBook) {
            binding.curlPdfView.also { curlView ->
                curlView.setAllowLastPageCurl(false)
                curlView.visibility = View.VISIBLE
                curlView.setPageProvider(object : CurlView.PageProvider {
                    override fun getPageCount(): Int {
                        return pdfRenderer.pageCount
                    }

                    // Renders page index into a bitmap for the front side and paints the back side
                    // plain, reporting any failure through the presenter's PdfPresenter.
                    override fun updatePage(target: CurlPage?, width: Int, height: Int, index: Int) {
                        try {
                            val page = pdfRenderer.openPage(index)
                            val bitmap =
                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            // Opaque white, which is used as the colour of the page's back side.
                            val newColor = Color.argb(255, 255, 255, 255)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            // 1 = front side of the page, 2 = back side
                            target?.setTexture(bitmap, 1);

                            target?.setColor(newColor, 2);

                            // PdfRenderer allows only one open page at a time, so this must run
                            // before the next openPage call.
                            page.close()
                        } catch (error: Exception) {
                            ((presenter as DocumentPresenter).getRenderer() as PdfPresenter).showLoadError(error)
                        }
                    }

                })
            }
            ((presenter as DocumentPresenter).getRenderer() as PdfPresenter).finishLoading()
        } else {
            try {
                binding.recyclerView.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(Color.WHITE)

                    // One thread per shown PDF, so that the adapter renders pages one at a time
                    // and off the main thread.
                    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
                    // The dispatcher from an earlier call is closed so that its thread does not
                    // outlive its replacement.
                    pdfDispatcher?.close()
                    pdfDispatcher = dispatcher
                    adapter = PdfPageAdapter(pdfRenderer, dispatcher)

                    layoutManager = object : LinearLayoutManager(requireContext()) {
                        // Halving both the offset and the range keeps the scrollbar position
                        // unchanged but enlarges the thumb. For example, offset 1000 and range
                        // 4000 become 500 and 2000, so the thumb still sits a quarter of the way
                        // down, but an extent of 500 now covers a quarter instead of an eighth.
                        override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
                            return super.computeVerticalScrollOffset(state) / 2
                        }

                        override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
                            return super.computeVerticalScrollRange(state) / 2
                        }

                        // The layout manager always reports that a smooth scroll is running.
                        override fun isSmoothScrolling(): Boolean {
                            return true
                        }
                    }
                }
            } catch (error: Exception) {
                ((presenter as DocumentPresenter).getRenderer() as PdfPresenter).showLoadError(error)
            }
        }
    }

    override fun showWebView(chromeClient: WebChromeClient, link: String) {
        binding.webView.apply {
            visibility = View.VISIBLE
            webChromeClient = chromeClient
            loadUrl(link)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The options menu has to be enabled before the toolbar will call onCreateOptionsMenu.
        setHasOptionsMenu(true)
        _binding = DocumentViewBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_menu_items, menu)
        // Both items take the stored visibility flag, and their references are kept so that later
        // visibility changes and click matching can use them.
        shareButton = MenuItemUtils.FindAndShowMenuItem(
            baseActivity,
            menu,
            R.id.toolbar_menu_item_share,
            shareAndDownloadVisibility
        )
        downloadButton = MenuItemUtils.FindAndShowMenuItem(
            baseActivity,
            menu,
            R.id.toolbar_menu_item_download,
            shareAndDownloadVisibility
        )
    }

    /**
     * Every selection returns true, including items matching neither button. While a button is
     * still null its branch cannot match, because itemId is never null.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val uri = Uri.parse(link)
        when (item.itemId) {
            shareButton?.itemId -> shareButtonClicked(uri)
            downloadButton?.itemId -> {
                // A new service is created on each tap, and the field keeps it so that onDestroy
                // can destroy it.
                val downloadService = DownloadService(baseActivity, uri.toString(), true)
                downloadService.setFileName(title)
                downloadService.checkPermissionsAndDownload()
                this.downloadService = downloadService
            }
        }
        return true
    }

    override fun showShareAndDownloadButtons(visibility: Boolean) {
        shareAndDownloadVisibility = disableShareButtons.elvis(false, visibility)
        // These calls do nothing while the menu has not been created yet; the stored flag covers
        // that case.
        downloadButton?.isVisible = shareAndDownloadVisibility
        shareButton?.isVisible = shareAndDownloadVisibility
    }

    private fun shareButtonClicked(uri: Uri) {
        val extension = StringUtils.fileExtensionOf(uri.toString())
        // PDFs are shared as a file built from the bytes the presenter already holds, while any
        // other type is shared as its link.
        if (extension == "pdf") {
            // The file takes its name from the link's last path segment and goes in the app's
            // Downloads directory.
            val file = FileUtils.GetAppDirFile(
                baseActivity,
                Environment.DIRECTORY_DOWNLOADS,
                uri.lastPathSegment
            )

            FileIOUtils.writeFileFromBytesByStream(file, presenter.pdfBytes)
            val shareableUri = FileUtils.MakeShareableUriForAppFile(file)
            // The file is shared with an empty title string, unlike the link branch, which passes
            // the document title.
            ShareUtils.shareFile(baseActivity, "", shareableUri)
        } else {
            ShareUtils.shareLink(baseActivity, title, link)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(parameter: Bundle) = DocumentViewFragment().apply {
            arguments = parameter
        }
    }
}
