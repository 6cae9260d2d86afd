package image.request

import android.graphics.Bitmap
import android.view.View
import androidx.collection.SimpleArrayMap
import coil.memory.ViewTargetRequestDelegate
import app.request.k_2
import kotlinx.coroutines.Job
import app.imageloader.e_2
import java.util.UUID
import kotlin.jvm.Volatile

internal class ViewTargetTracker : View.OnAttachStateChangeListener {

    private var isRestarted = false

    private var isFirstAttach: Boolean = true
    private var requestDelegate: ViewTargetRequestDelegate? = null
    @Volatile
    private var listener: k_2.a_2? = null
    @Volatile
    private var job: Job? = null
    @Volatile
    private var requestId: UUID? = null

    @Volatile
    private var restartJob: Job? = null

    private val tagBitmaps = SimpleArrayMap<Any, Bitmap>()

    /**
     * The old id is reused only when a restart is pending and e_2.k() holds. Every other case gets
     * a fresh random UUID.
     */
    private fun generateRequestId(): UUID {
        // Reuse the previous request id if possible.
        val oldRequestId = requestId
        if (oldRequestId != null && isRestarted && e_2.k()) {
            return oldRequestId
        } else {
            return UUID.randomUUID()
        }
    }

    fun putTagBitmap(tag: Any, bitmap: Bitmap?): Bitmap? {
        // A null bitmap removes the tag's entry; the previous bitmap is returned.
        return if (bitmap != null) tagBitmaps.put(tag, bitmap) else tagBitmaps.remove(tag)
    }

    fun setRequestDelegate(delegate: ViewTargetRequestDelegate?) {
        if (isRestarted) {
            // Skip cancelling while the last request is being restarted.
            isRestarted = false
        } else {
            // Outside a restart, any pending restart job belongs to the old delegate and is
            // cancelled.
            restartJob?.cancel()
            restartJob = null
        }

        // Release the previous delegate, as on detach.
        requestDelegate?.e()

        // Set the new delegate.
        requestDelegate = delegate

        // Skip the first attach event so we don't restart the request immediately.
        isFirstAttach = true
    }

    fun attachJob(job: Job): UUID {
        val requestId = generateRequestId()

        this.requestId = requestId
        this.job = job

        return requestId
    }

    fun setListener(listener: k_2.a_2?) {
        this.listener = listener
    }

    /**
     * The first attach after a new delegate is ignored. A later attach flags a restart and calls
     * g(), so the next attachJob can keep the previous id.
     */
    override fun onViewAttachedToWindow(v: View) {
        if (isFirstAttach) {
            isFirstAttach = false
        } else {
            requestDelegate?.let { delegate ->
                isRestarted = true
                delegate.g()
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Clearing the flag makes the next attach count as a reattach, which restarts the request.
        isFirstAttach = false
        requestDelegate?.e()
    }
}
