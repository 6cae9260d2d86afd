/*
 * Runs a hands-free, blink-driven menu. It loads a Knoad, builds its message box into a tab
 * slider, and lets eye blinks move through and pick its items while TextToSpeech reads the labels
 * aloud. The fragment passes itself to an EvleRoController as its eye listener, and the left,
 * right and plain blink callbacks change the shared sliderIndex. showKnoad sets viewPager,
 * tabLayout and adapterCount. The controller is built in onCreate and wired in onViewCreated, the
 * camera starts only once camera permission is granted, and the controller is released in
 * onDestroy. Click and refresh events arrive through EventBus and are handed to the presenter.
 */
package com.solsatix.beno.client.android.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.viewpager.widget.ViewPager
import args.ArgsUtils
import blink.BlinkListener
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsatix.beno.client.android.activity.FragmentControlActivity
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.network.utils.constants.XML
import com.solsatix.beno.client.android.utils.PermissionUtil
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.solsatix.beno.client.android.utils.extensions.tryCatch
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil
import com.solsatix.beno.model.Knoad
import com.solsatix.beno.model.OrganizationService
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.model.eventbus.Event
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.EvleRoBinding
import app.evlero.EvleRoController
import app.evlero.EvleRoOptionsSheet
import app.evlero.EvleRoConfig
import app.evlero.EyeTrackingInteractorImpl
import app.evlero.EyeTrackingPresenter
import app.evlero.EyeTrackingPresenterImpl
import app.evlero.EyeTrackingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.organization.handler.OrganizationServiceHandler
import app.util.ShareUtils
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class EyeTrackingFragment : Hilt_EyeTrackingFragment(), BlinkListener, EyeTrackingView, BaseItemOnClickListener {

    override fun setSearchHint(hint: String) {}

    private var _binding: EvleRoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is cleared there and the
     * !! throws outside that window.
     */
    private val binding get() = _binding!!

    private val STATE_TEXT_SHOWING_TIME_MS = 1000L
    private var extraActionParams = ""
    private var knoad: Knoad? = null

    @Inject
    lateinit var permissionUtil: PermissionUtil

    private lateinit var presenter: EyeTrackingPresenter

    private var tts: TextToSpeech? = null

    /**
     * Shows beforeText at once, then after STATE_TEXT_SHOWING_TIME_MS replaces it with afterText,
     * which is empty by default, so a blink label disappears after one second.
     */
    private fun setDelayedText(view: TextView, beforeText: String, afterText: String = "") {
        view.post { view.text = beforeText }
        view.postDelayed({view.text = afterText}, STATE_TEXT_SHOWING_TIME_MS)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMessageEvent(event: ClickEventBus) {
        // Only child clicks do anything, because onListItemClick has an empty body.
        if (event.isChild) {
            onListItemChildClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
        } else if (!event.isChild) {
            onListItemClick(event.adapter as BaseQuickAdapter<*, *>, event.intent, event.view, event.position, event.isLongPressed)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventListener(event: Event) {
        when (event.eventType) {
            Event.EventType.ORGANIZATIONSERVICEHANDLER_REFRESHKNOADSERVICE -> {
                // The refresh event carries new extra action params, which default to an empty
                // string when the key is absent, and the presenter reloads the Knoad detail with
                // them.
                val eap = event.bundle.getString(XML.EXTRA_ACTION_PARAMS.TAG, "")
                presenter.loadKnoadDetail(eap)
            }
            else -> {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Config is loaded and arguments are read before the controller is built. The controller
        // gets the saved state so it can restore what onSaveInstanceState wrote, and it holds only
        // a WeakReference to the fragment.
        EvleRoConfig.load()
        fillArguments()
        evleRoController = EvleRoController(WeakReference(this), savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EvleRoBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is released in onDestroy, not onDestroyView, so it outlives a view rebuild,
        // while the preview itself is stopped in onPause.
        evleRoController?.releaseCamera()
        evleRoController = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the TextToSpeech created in each onViewCreated, so every view gets its own
        // engine, which is shut down with it.
        tts?.shutdown()
        tts = null
        _binding = null
    }

    private var evleRoController: EvleRoController? = null

    private fun fillArguments() {
        if (arguments != null) {
            // A missing key leaves the value as an empty string.
            extraActionParams = arguments!!.getString("extraActionParams", "")
        }
    }

    override fun callOrganizationServiceHandler(service: OrganizationService, knoadId: String, extraActionParams: String, rowId: String) {
        // A new handler is built for each call, configured with the ids, and then run.
        val organizationServiceHandler = OrganizationServiceHandler(this, service)
        organizationServiceHandler.knoadId = knoadId
        organizationServiceHandler.extraActionParams = extraActionParams
        organizationServiceHandler.rowId = rowId
        organizationServiceHandler.processOrganizationService()
    }

    override fun notDetected(errorMessage: String) {
        // Posting queues the text change on the view's UI thread.
        binding.stateText.post { binding.stateText.text = errorMessage }
    }

    override fun detected(){
        binding.stateText.post { binding.stateText.text = "" }
    }


    private var tabLayout: TabLayout? = null
    private var sliderIndex = 0
    private var adapterCount = 0


    override fun showKnoad(knoad: Knoad) {
        this.knoad = knoad
        // The row is cleared first so a reload does not stack a second block beside the old one.
        binding.messageBoxRow.removeAllViews()
        val viewHolder = BaseViewHolder(binding.messageBoxRow)
        val messageboxListAdapter = MessageBoxUtil(this)
        messageboxListAdapter.createKnoadBlock(binding.messageBoxRow, null, knoad.messageBox, viewHolder, true)
        // After 1000 ms the built block is read by position: child 1 of the row is expected to be
        // a RelativeLayout holding the ViewPager at index 0 and the TabLayout at index 1.
        // Selection then resets to the first tab.
        binding.messageBoxRow.postDelayed({
            tryCatch {
                val slider = binding.messageBoxRow[1] as RelativeLayout
                viewPager = slider[0] as? ViewPager
                tabLayout = slider[1] as? TabLayout
                if (viewPager == null || tabLayout == null)
                    LogUtils.e("ViewPager or TabLayout is Null")
                // With no pager or adapter, adapterCount is 0.
                adapterCount = viewPager?.adapter?.count ?: 0
                sliderIndex = 0
                tabLayout?.getTabAt(sliderIndex)?.select()
            }
            progressBarVisibility(false)
        }, 1000)
    }

    var viewPager: ViewPager? = null


    override fun onBlink() {
        // A plain blink speaks and clicks the current item, and the label reads "SEÇİLDİ" for one
        // second.
        tabLayout?.let { select(it) }
        setDelayedText(binding.stateText, "SEÇİLDİ")
    }

    override fun onLeftBlink() {
        tabLayout?.let { back(it) }
        tts?.let { speak(it, "SOL") }
        setDelayedText(binding.stateText, "SOL")
    }

    override fun onRightBlink() {
        tabLayout?.let { next(it) }
        tts?.let { speak(it, "SAĞ") }
        setDelayedText(binding.stateText, "SAĞ")
    }

    private fun next(tabLayout: TabLayout) {
        // The condition is true on the last tab: with adapterCount 4 it holds at sliderIndex 3.
        sliderIndex = (sliderIndex >= adapterCount - 1).elvis(0, sliderIndex + 1)
        tabLayout.getTabAt(sliderIndex)?.select()
    }

    private fun back(tabLayout: TabLayout) {
        // Steps back one, or wraps from 0 (or any out-of-range index) to the last tab. With
        // adapterCount 4, index 2 becomes 1 and index 0 becomes 3.
        sliderIndex = if (sliderIndex in 1..adapterCount) sliderIndex -1 else adapterCount - 1
        tabLayout.getTabAt(sliderIndex)?.select()
    }

    private fun select(tabLayout: TabLayout) {
        tryCatch {
            // Pager children are looked up in reverse order. With adapterCount 4, sliderIndex 0
            // reads child 3 and sliderIndex 3 reads child 0.
            val layout = viewPager?.getChildAt(adapterCount -sliderIndex - 1) as? FrameLayout
            // Walks a fixed nesting of FrameLayout, RelativeLayout, RelativeLayout, then the child
            // at index 1, and yields null if any level has another type.
            val textView = (((layout?.getChildAt(0) as? RelativeLayout)?.getChildAt(0) as? RelativeLayout)?.getChildAt(1) as? TextView)
            var text = textView?.text?.toString() ?: ""
            // Only the part before the first '$' is spoken
            for (i in 0 until text.length)
                // For example, "Menu$x" becomes "Menu", and text without '$' is kept whole.
                if (text[i] == '$') {
                    text = text.substring(0, i)
                    break
                }
            // The label is spoken first, then clicked, so the item's own click handling runs after
            // speech starts.
            speak(tts, text)
            textView?.performClick()
        }
    }

    override fun onListItemChildClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, longPress: Boolean) {
        if (intent == null) return
        // Only intents carrying a "Service" extra are routed, with the current knoad, which is
        // still null until showKnoad has run.
        if (intent.hasExtra("Service")) {
            presenter.routeIntent(intent, knoad)
        }
    }

    override fun hideSearchView() {}

    override fun onListItemClick(adapter: BaseQuickAdapter<*, *>?, intent: Intent?, view: View?, position: Int, longPress: Boolean) {}

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Controller state goes into the same bundle that onCreate later hands back to the
        // controller's constructor.
        evleRoController?.onSaveInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        evleRoController?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the camera preview and cuts off any speech. onResume restarts the preview
        // through the controller.
        evleRoController?.stopPreview()
        tts?.stop()
    }

    override fun onStart() {
        super.onStart()
        // Events reach this fragment only between onStart and onStop. onViewCreated runs before
        // onStart, so presenter is set before any event handler can use it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (baseActivity as? FragmentControlActivity)?.setToolbarVisibility(false)
        // The init callback runs after the engine binds. On success it asks for the Turkish
        // locale, and if that voice data is missing or unsupported it shows a dialog offering the
        // TTS app's store page, accessibility settings, or dismissal.
        tts = TextToSpeech(baseActivity) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts?.setLanguage(Locale("tr", "TR"))
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    UIUtils.AlertDialog(baseActivity, "Lütfen Metin Okuma'yı aktif etmek için 'Google Metin Okuma' uygulamasını Google Play'den indirin.\nAyarlar > Erişilebilirlik > Konuşma ayarlarından seçili hale getirin!")
                        .setPositiveButton("Google Play") { _, _ -> ShareUtils.openPlayStore(baseActivity, "com.google.android.tts") }
                        .setNegativeButton("Ayarlar") { _, _ ->  baseActivity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), ArgsUtils.activityOptions());}
                        .setNeutralButton("Tamam") { dialog, _ -> dialog.dismiss()}
                        .show()
                }
            } else LogUtils.e("TextToSpeech Failed")
        }
        // A fresh presenter is built each time the view is created and is seeded with the params
        // read from arguments.
        presenter = EyeTrackingPresenterImpl(this, EyeTrackingInteractorImpl())
        presenter.onEapChanged(extraActionParams)
        // The controller gets its overlay and preview views and this fragment as listener before
        // the camera is started.
        evleRoController?.run {
            setViews(binding.faceOverlay, binding.preview)
            setCameraReady()
            setEyeListener(this@EyeTrackingFragment)
        }
        // When permission is granted, the camera starts and the Knoad detail loads with empty
        // params. When it is denied, the fragment is popped.
        permissionUtil.requestPermissions(PermissionUtil.CAM_PERMISSION,
                { evleRoController?.initCameraSource(); presenter.loadKnoadDetail("") },
                { baseActivity.popFragment() }
        )

        binding.flipButton.setOnClickListener { evleRoController?.toggleFacing() }
        // A long press opens the options sheet, and its callback restarts the camera. Returning
        // true consumes the long press.
        binding.poweredImage.setOnLongClickListener {
            EvleRoOptionsSheet.show(requireContext()) { _, _ ->
                LogUtils.i("Restart")
                evleRoController?.restartCamera()
            }
            true
        }
    }

    fun speak(speech: TextToSpeech?, text: String) {
        if (speech == null) {
            LogUtils.e("TTS is null")
            return
        }
        // QUEUE_FLUSH drops any speech still playing or queued, so only the latest blink is heard.
        speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
    }

    companion object {
        @JvmStatic
        fun newInstance(parameter: Bundle): EyeTrackingFragment {
            val fragment = EyeTrackingFragment()
            fragment.arguments = parameter
            return fragment
        }
    }

}
