/*
 * Wires a camera preview to a face detector whose trackers report blinks to a listener. The caller
 * must call setViews and setEyeListener before initCameraSource; otherwise detector creation
 * throws, the throw is caught, and no camera source is built. initCameraSource only builds the
 * source; startCamera, reached through onResume or restartCamera, starts the preview. Facing is
 * saved to and restored from the Bundle under IsFrontFacing, and toggleFacing rebuilds everything
 * for the other camera. The fragment is held weakly, and entry points return early once it is
 * gone.
 */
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
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.face.Face
import com.google.android.gms.vision.face.FaceDetector
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor

import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Objects

class EvleRoController(
    private val fragmentRef: WeakReference<EyeTrackingFragment>,
    savedInstanceState: Bundle?,
) {
    private var eyeFaceOverlay: GraphicOverlay? = null
    private var eyePreview: CameraSourcePreview? = null
    private var cameraSource: CameraSource? = null
    private var eyeListener: BlinkListener? = null


    /**
     * This value is copied into each BlinkDetector when it is built, so setCameraReady only
     * affects trackers created after the next initCameraSource.
     */
    private var cameraReady = false
    private var isFrontFacing = true
    /**
     * Minimum face size as a fraction of image width: small for the front camera, larger for the
     * back camera, where several faces are tracked.
     */
    private val frontFaceRatio = 0.05f
    private val backFaceRatio = .65f


    /**
     * Throws if the overlay, fragment or listener is missing; initCameraSource catches the throw
     * and skips building the camera.
     */
    private fun createDetector(context: Context): FaceDetector {
        Objects.requireNonNull(eyeFaceOverlay, "eyeFaceOverlay must not be null")
        val fragment = fragmentRef.get()
        Objects.requireNonNull(fragment, "fragment must not be null")

        val faRatio: Float = isFrontFacing.elvis(frontFaceRatio, backFaceRatio)

        val detector = FaceDetector.Builder(context)
            .setLandmarkType(1)
            .setClassificationType(1)
            .setTrackingEnabled(true)
            .setMode(0)
            .setProminentFaceOnly(isFrontFacing)
            .setMinFaceSize(faRatio)
            .build()

        if (eyeListener == null || eyeFaceOverlay == null) {
            throw NullPointerException("EyeListener must not be null")
        }

        // On the front camera, one BlinkDetector follows the largest face. On the back camera,
        // MultiProcessor creates a fresh BlinkDetector for each detected face.
        when (isFrontFacing) {
            true -> detector.setProcessor(
                LargestFaceFocusingProcessor.Builder(
                    detector,
                    newFaceTracker(),
                ).build()
            )

            false -> detector.setProcessor(
                MultiProcessor.Builder(
                    MultiProcessor.Factory<Face> { newFaceTracker() }
                ).build()
            )
        }

        // This check only warns; a detector that is not operational is still returned and used.
        checkDetectorAvailability(fragment!!.baseActivity, detector)

        return detector
    }

    private fun checkDetectorAvailability(activity: BaseActivity, detector: FaceDetector) {
        if (!detector.isOperational) {
            LogUtils.w("Face detector dependencies are not yet available.")
            // Registering a null receiver returns the sticky low-storage broadcast while it is
            // current, so a non-null result means storage is low.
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
        return BlinkDetector(eyeFaceOverlay!!, cameraReady)
            .setListener(eyeListener!!)
    }

    private fun startCamera() {
        // Does nothing once the fragment is gone.
        val baseActivity = fragmentRef.get()?.baseActivity ?: return

        val code = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(baseActivity.applicationContext)
        // The error dialog appears when Play Services are unavailable, but execution goes on to
        // start the preview either way.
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
        // No source means initCameraSource was not called or failed, so nothing starts.
        if (source != null) {
            try {
                eyePreview?.start(source, eyeFaceOverlay)
            } catch (e: IOException) {
                LogUtils.e("Unable to start camera source.", e)
                // Clearing the failed source makes later startCamera calls skip it until
                // initCameraSource builds a new one.
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    fun initCameraSource() {
        val fragment = fragmentRef.get() ?: return

        val context = fragment.baseActivity.applicationContext
        var faceDetector: FaceDetector? = null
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

        // The source is built but not started. Preview size and frame rate are requests that the
        // camera may adjust.
        cameraSource = CameraSource.Builder(context, faceDetector)
            .setFacing(facing)
            .setRequestedPreviewSize(320, 240)
            .setRequestedFps(25.0f)
            .setAutoFocusEnabled(true)
            .build()

    }

    fun releaseCamera() {
        // Releases the source but keeps the reference; restartCamera releases and clears it before
        // rebuilding.
        cameraSource?.release()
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

    fun restartCamera() {
        // The old source is released before the rebuild so it frees the camera before the new
        // source opens it.
        if (cameraSource != null) {
            cameraSource?.release()
            cameraSource = null
        }
        initCameraSource()
        startCamera()
    }

    fun setCameraReady() {
        cameraReady = true
    }

    fun setEyeListener(listener: BlinkListener) {
        eyeListener = listener
    }

    fun setViews(eyeFaceOverlay: GraphicOverlay, eyePreview: CameraSourcePreview) {
        this.eyeFaceOverlay = eyeFaceOverlay
        this.eyePreview = eyePreview
    }

    fun toggleFacing() {
        isFrontFacing = !isFrontFacing
        restartCamera()
    }

    /**
     * Request code passed to the Play Services error dialog and returned to the activity with its
     * result.
     */
    private val RC_HANDLE_GMS = 9001

    init {
        // With a saved state, the stored facing is used, and an absent key reads as false; without
        // a saved state, the front camera is the default.
        isFrontFacing = if (null == savedInstanceState) true else savedInstanceState.getBoolean(
            "IsFrontFacing"
        )
    }
}
