/*
 * Shows a full-screen preview of one picked media item and tells a listener whether the user
 * accepted or rejected it. The Uri, MediaType and listener arrive in the arguments Bundle set by
 * newInstance and are read in onCreate, before the view exists. The done and close actions, and
 * missing arguments, call the listener and pop the fragment. A back press calls onRejected before
 * the base handling. While the fragment is resumed, the bars are hidden, and onPause restores
 * them.
 */
package media.picker

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.mediapicker.MediaPreview
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseFragment
import java.io.Serializable

class MediaConfirmFragment : BaseFragment() {
    companion object {
        /**
         * The bundle is read under the keys uri, mediaType and acceptanceListener by
         * fillArguments.
         */
        fun newInstance(parameter: Bundle) = MediaConfirmFragment().apply {
            arguments = parameter
        }
    }

    private var uri: Uri? = null
    private var mediaType: MediaType? = null
    private var acceptanceListener: AcceptanceListener? = null

    /**
     * It is Serializable so it can travel inside the arguments Bundle.
     */
    interface AcceptanceListener : Serializable {
        fun onAccepted(uri: Uri)
        fun onRejected()
    }

    private fun fillArguments() {
        arguments?.let { arguments ->
            uri = arguments.getParcelable("uri")

            arguments.getSerializable("mediaType")?.let {
                // The casts assume each key holds the matching type; a value of another type
                // throws a ClassCastException here.
                mediaType = it as MediaType
            }

            arguments.getSerializable("acceptanceListener")?.let {
                acceptanceListener = it as AcceptanceListener
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back counts as a rejection, and the listener hears it before the base class handles the
        // press.
        acceptanceListener?.onRejected()
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fillArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)

        return ComposeView(requireContext()).apply {
            setContent {
                // The preview is composed only when both values were read. Otherwise onViewCreated
                // rejects and pops the fragment, and the content stays empty.
                if (uri != null && mediaType != null) MediaPreview(
                    uri!!,
                    mediaType!!,
                    true,
                    onDone = {
                        acceptanceListener?.onAccepted(uri!!)
                        baseActivity.popFragment()
                    },
                    onClose = {
                        acceptanceListener?.onRejected()
                        baseActivity.popFragment()
                    },
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()

        setNavigationBarVisibility(true)
        baseActivity.setToolbarVisibility(true)
        setNavigationIcon(BaseFragment.NavigationIcon.HAMBURGER)
    }

    override fun onResume() {
        super.onResume()

        // Hides the bars again and shows the back icon while the preview is visible.
        setNavigationBarVisibility(false)
        baseActivity.setToolbarVisibility(false)
        setNavigationIcon(BaseFragment.NavigationIcon.BACK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set here as well as in onResume, which runs after the view is created.
        setNavigationBarVisibility(false)
        baseActivity.setToolbarVisibility(false)
        setNavigationIcon(BaseFragment.NavigationIcon.BACK)

        // Missing arguments are rejected at once, so the caller still hears back when nothing can
        // be previewed.
        if (uri == null || mediaType == null) {
            acceptanceListener?.onRejected()
            LogUtils.e("Arguments not be null", uri, mediaType, acceptanceListener)
            baseActivity.popFragment()
        }
    }
}
