/*
 * Connects a RecordView and its RecordButton to a MediaRecorder for voice recordings. The helper
 * registers itself as the view's permission, record and basket-animation handler.
 * isPermissionGranted configures the recorder, onStart prepares and starts it, and onCancel,
 * onFinish or onLessThanSecond stop it. These handlers share isRecording, so stop runs only after
 * a successful start.
 */
package com.solsatix.beno.client.android.utils

import android.content.Context
import android.media.MediaRecorder
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.corbonecrm.R
import com.devlomi.record_view.OnBasketAnimationEnd
import com.devlomi.record_view.OnRecordListener
import com.devlomi.record_view.RecordButton
import com.devlomi.record_view.RecordPermissionHandler
import com.devlomi.record_view.RecordView
import java.util.UUID

class RecordViewHelper(
    private val context: Context,
    private val permissionUtil: PermissionUtil,
    private val mediaRecorder: MediaRecorder,
    private val recordView: RecordView,
    recordButton: RecordButton
) : OnBasketAnimationEnd, OnRecordListener, RecordPermissionHandler {
    private val otherViews = mutableListOf<View>()
    /**
     * One path per helper, reused by every recording this helper makes.
     */
    private val fileName: String
    private var isRecording = false

    interface MicRecordCancelListener {
        fun recordCancel()
    }

    var micRecordCancelListener: MicRecordCancelListener? = null

    interface MicRecordSuccessListener {
        fun recordSuccess(time: Long, file: String?)
    }

    var micRecordSuccessListener: MicRecordSuccessListener? = null


    init {
        recordView.setOnBasketAnimationEndListener(this)
        recordView.setOnRecordListener(this)
        recordView.setRecordPermissionHandler(this)
        recordView.isSoundEnabled = false
        recordButton.setRecordView(recordView)
        // Throws if externalCacheDir is null, which happens when shared storage is unavailable.
        fileName = String.format(
            context.externalCacheDir!!.absolutePath + "/" + UUID.randomUUID() + ".aac"
        )
    }

    /**
     * Passing true shows the other views and hides recordView, and false does the reverse. Showing
     * them also calls recordCancel, even after a successful onFinish.
     */
    private fun otherLayoutViewsSetVisibility(visibility: Boolean) {
        otherViews.forEach { view ->
            UIUtils.SetVisibility(
                view,
                visibility
            )
        }
        UIUtils.SetVisibility(recordView, !visibility)
        if (visibility) {
            micRecordCancelListener?.recordCancel()
        }
    }

    fun addOtherLayoutViews(vararg view: View) = otherViews.addAll(view)

    override fun isPermissionGranted(): Boolean {
        val isPermissionGranted =
            permissionUtil.isPermissionGranted(*PermissionUtil.MIC_AND_STORAGE_PERMISSIONS)
        // Without permission the request is started and false is returned, so this attempt does
        // not record.
        if (!isPermissionGranted)
            permissionUtil.requestPermissions(PermissionUtil.MIC_AND_STORAGE_PERMISSIONS)
        else {
            // Follows the MediaRecorder setup order: source, then format, then encoder. This
            // configuration is needed again before each prepare, because stop returns the recorder
            // to its initial state.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioSamplingRate(16000)
            mediaRecorder.setOutputFile(fileName)
        }
        return isPermissionGranted
    }

    override fun onAnimationEnd() {
        LogUtils.i("Voice record animation end")
        otherLayoutViewsSetVisibility(true)
    }

    override fun onCancel() {
        LogUtils.i("Voice record cancelled")
        Toast.makeText(context, R.string.mic_record_canceled, Toast.LENGTH_SHORT).show()
        // Views are left hidden here; onAnimationEnd is the handler that shows them again.
        if (isRecording) {
            isRecording = false
            mediaRecorder.stop()
        }
    }

    override fun onFinish(recordTime: Long, limitReached: Boolean) {
        LogUtils.i("Voice record successful, record time:", recordTime.toString())
        otherLayoutViewsSetVisibility(true)
        if (isRecording) {
            isRecording = false
            mediaRecorder.stop()
            // The file path is passed on only when recording actually began.
            micRecordSuccessListener?.recordSuccess(recordTime, fileName)
        }
    }

    override fun onLessThanSecond() {
        LogUtils.i("Voice record less than one second")
        Toast.makeText(context, R.string.mic_record_less, Toast.LENGTH_SHORT).show()
        otherLayoutViewsSetVisibility(true)
        if (isRecording) {
            isRecording = false
            // stop throws a RuntimeException when too little data was captured, which a recording
            // under one second can trigger.
            try {
                mediaRecorder.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        LogUtils.i("Voice record started")
        otherLayoutViewsSetVisibility(false)

        try {
            mediaRecorder.prepare()
            mediaRecorder.start()
            // Set only after start succeeds; if prepare or start throws, the stop calls in the
            // other handlers are skipped.
            isRecording = true
        } catch (e: Throwable) {
            Toast.makeText(context, R.string.X1291, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

}
