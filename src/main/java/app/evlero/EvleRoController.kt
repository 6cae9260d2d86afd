package app.evlero

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast

import blink.BlinkDetector
import blink.BlinkListener

import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.activity.evleRo.ui.CameraSourcePreview
import com.solsatix.beno.client.android.activity.evleRo.ui.GraphicOverlay
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.fragment.EyeTrackingFragment
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * Holds the fragment weakly so it is not kept alive; most entry points return early once it is
 * gone. Facing survives recreation through "IsFrontFacing" in the saved state.
 */
class EvleRoController(
    private val fragmentRef: WeakReference<EyeTrackingFragment>,
    savedInstanceState: Bundle?,
) {
    private var eyeFaceOverlay: GraphicOverlay? = null
    private var eyePreview: CameraSourcePreview? = null
    private var cameraSource: rg.a_2? = null
    private var eyeListener: BlinkListener? = null


    private var cameraReady = false
    private var isFrontFacing = true
    /**
     * Picked by facing and passed to the detector builder.
     */
    private val frontFaceRatio = 0.05f
    private val backFaceRatio = .65f


    /**
     * Needs overlay, fragment and listener set; throws otherwise, and initCameraSource treats that
     * as no detector.
     */
    private fun createDetector(context: Context): sg.c_2 {
        Objects.requireNonNull(eyeFaceOverlay, "eyeFaceOverlay must not be null")
        val fragment = fragmentRef.get()
        Objects.requireNonNull(fragment, "fragment must not be null")

        val faRatio: Float = isFrontFacing.elvis(frontFaceRatio, backFaceRatio)

        val detector = sg.c_2.a_2(context)
            .c(1)
            .b(1)
            .g(true)
            .e(0)
            .f(isFrontFacing)
            .d(faRatio)
            .a()

        if (eyeListener == null || eyeFaceOverlay == null) {
            throw NullPointerException("EyeListener must not be null")
        }

        // Front binds one tracker to the detector. Back hands a lambda, so each invocation makes a
        // fresh BlinkDetector.
        when (isFrontFacing) {
            true -> detector.f(
                sg.e_2.a_2(
                    detector,
                    newFaceTracker(),
                ).a()
            )

            false -> detector.f(
                rg.f_2.a_2(
                    rg.f_2.b_2<sg.b_2> { newFaceTracker() }
                ).a()
            )
        }

        // This check only logs and warns; the detector is returned either way.
        checkDetectorAvailability(fragment!!.baseActivity, detector)

        return detector
    }

    private fun checkDetectorAvailability(activity: BaseActivity, detector: sg.c_2) {
        if (!detector.b()) {
            LogUtils.w("Face detector dependencies are not yet available.")
            val hasLowStorage =
                activity.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW),
                ) != null
            if (hasLowStorage) {
                Toast.makeText(
                    activity,
                    "Low Storage Error",
                    Toast.LENGTH_LONG,
                ).show()
                LogUtils.w("Low Storage Error")
            }
        }
    }

    private fun newFaceTracker(): BlinkDetector {
        // cameraReady is copied at creation, so setCameraReady affects only trackers built
        // afterwards, as in restartCamera.
        return BlinkDetector(eyeFaceOverlay!!, cameraReady)
            .setListener(eyeListener!!)
    }

    private fun startCamera() {
        val baseActivity = fragmentRef.get()?.baseActivity ?: return

        // The preview start below runs whatever the Play services result.
        val code = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(baseActivity.applicationContext)
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(
                baseActivity,
                code,
                RC_HANDLE_GMS
            )
            dlg?.show()
        } else {
            LogUtils.e("Google Api Not Ready Yet")
        }
        val source = cameraSource
        if (source != null) {
            try {
                eyePreview?.start(source, eyeFaceOverlay)
            } catch (e: IOException) {
                LogUtils.e("Unable to start camera source.", e)
                cameraSource?.c()
                cameraSource = null
            }
        }
    }

    /**
     * Returns without touching cameraSource if the fragment is gone or detector creation fails, so
     * a previous source stays.
     */
    fun initCameraSource() {
        val fragment = fragmentRef.get() ?: return

        val context = fragment.baseActivity.applicationContext
        var faceDetector: sg.c_2? = null
        try {
            faceDetector = createDetector(context)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        if (null == faceDetector) return

        // 1 selects the front camera, 0 the back one
        val facing = when (isFrontFacing) {
            false -> 0
            true -> 1
        }

        cameraSource = rg.a_2.a_3(context, faceDetector)
            .c(facing)
            .e(320, 240)
            .d(25.0f)
            .b(true)
            .a()

    }

    /**
     * The reference is kept after release; only initCameraSource or restartCamera replace it.
     */
    fun releaseCamera() {
        cameraSource?.c()
    }

    fun stopPreview() {
        eyePreview?.stop()
    }

    fun onResume() {
        startCamera()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("IsFrontFacing", isFrontFacing)
    }

    /**
     * Order matters: release the old source, build one for the current facing, then start it.
     * toggleFacing relies on this.
     */
    fun restartCamera() {
        if (cameraSource != null) {
            cameraSource?.c()
            cameraSource = null
        }
        initCameraSource()
        startCamera()
    }

    fun setCameraReady() {
        cameraReady = true
    }

    /**
     * Must be set before initCameraSource, or detector creation throws and no source is built.
     */
    fun setEyeListener(listener: BlinkListener) {
        eyeListener = listener
    }

    /**
     * Both needed before initCameraSource; the overlay is also handed to every tracker.
     */
    fun setViews(eyeFaceOverlay: GraphicOverlay, eyePreview: CameraSourcePreview) {
        this.eyeFaceOverlay = eyeFaceOverlay
        this.eyePreview = eyePreview
    }

    fun toggleFacing() {
        isFrontFacing = !isFrontFacing
        restartCamera()
    }

    private val RC_HANDLE_GMS = 9001

    init {
        isFrontFacing = if (null == savedInstanceState) true else savedInstanceState.getBoolean(
            "IsFrontFacing"
        )
    }
}
