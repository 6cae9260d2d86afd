/*
 * Each bind cancels the holder's previous render, clears its image and launches a main-thread
 * coroutine. That coroutine renders the page at display width on renderDispatcher, then shows the
 * bitmap. All render jobs belong to one scope whose SupervisorJob keeps one page's failure from
 * stopping the others, and detaching from the RecyclerView cancels that scope for good.
 */
package pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows each page of a PDF as one full-width image. Pages are rendered on [renderDispatcher], which
 * must run one task at a time, because PdfRenderer allows only one open page.
 */
class PdfPageAdapter(
    private val pdfRenderer: PdfRenderer,
    private val renderDispatcher: CoroutineDispatcher
) : RecyclerView.Adapter<PdfPageAdapter.PageViewHolder>() {

    /**
     * The Main dispatcher makes the setImageBitmap call after withContext run on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    class PageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        var renderJob: Job? = null
    }

    override fun getItemCount(): Int = pdfRenderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return PageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A rebound holder may still be rendering its old page. Cancelling makes that coroutine
        // stop when withContext returns, so the old bitmap never replaces the new one.
        holder.renderJob?.cancel()
        holder.imageView.setImageBitmap(null)
        val width = holder.itemView.resources.displayMetrics.widthPixels
        holder.renderJob = scope.launch {
            val bitmap = withContext(renderDispatcher) { renderPage(position, width) }
            holder.imageView.setImageBitmap(bitmap)
        }
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        holder.renderJob?.cancel()
        holder.imageView.setImageBitmap(null)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancelling the scope's job is final: coroutines launched by later binds are cancelled at
        // once.
        scope.coroutineContext[Job]?.cancel()
    }

    // The page keeps its aspect ratio at the given width, on a white background.
    private fun renderPage(index: Int, width: Int): Bitmap {
        val page = pdfRenderer.openPage(index)
        try {
            // This is integer division: a 612 by 792 page at width 1080 gives 1080*792/612 = 1397
            // pixels high.
            val height = width * page.height / page.width
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        } finally {
            // Closing the page in finally frees the single open page even when rendering throws,
            // so the next openPage can succeed.
            page.close()
        }
    }
}
