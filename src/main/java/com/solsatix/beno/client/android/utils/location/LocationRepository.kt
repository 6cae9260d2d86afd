/*
 * Reads the device position from the network location provider, either once as a suspending call
 * or repeatedly as a flow. Both paths first check the location permission and then whether the
 * network provider is enabled. A failed check becomes an Error result rather than a thrown
 * exception. Each received fix writes latitude and longitude into the shared AppSession values and
 * saves them before the Success result is delivered, so the session always holds the most recent
 * reported position.
 */
package com.solsatix.beno.client.android.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import com.solsatix.beno.client.android.utils.PermissionUtil
import com.solsatix.beno.client.android.utils.location.LocationException.LocationDisabledException
import com.solsatix.beno.client.android.utils.location.LocationException.LocationGetException
import com.solsatix.beno.client.android.utils.location.LocationException.LocationPermissionException
import com.solsatix.beno.client.android.utils.location.LocationResult.Error
import com.solsatix.beno.client.android.utils.location.LocationResult.Success
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import session.AppSession
import kotlin.coroutines.resume

class LocationRepository(
    private val locationManager: LocationManager,
    private val permissionUtil: PermissionUtil
) {
    /**
     * Suspends until one fix arrives, or until a check fails. Each check resumes with an Error and
     * returns early, so no platform request is made.
     */
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(context: Context): LocationResult = suspendCancellableCoroutine<LocationResult> { continuation ->
        if (!permissionUtil.isPermissionGranted(*PermissionUtil.LOCATION_PERMISSIONS)) {
            continuation.resume(Error(LocationPermissionException))
            return@suspendCancellableCoroutine
        }

        // The check looks only at NETWORK_PROVIDER, which is also the only provider queried below.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            continuation.resume(Error(LocationDisabledException))
            return@suspendCancellableCoroutine
        }

        // On API 30 and later, the one-shot getCurrentLocation call runs its callback on the main
        // executor. Older versions register requestSingleUpdate on the context's main looper
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val cancellationSignal = CancellationSignal()
            locationManager.getCurrentLocation(
                LocationManager.NETWORK_PROVIDER,
                cancellationSignal,
                ContextCompat.getMainExecutor(context)
            ) { location ->
                if (continuation.isActive)
                    // A null location resumes with Error(LocationGetException). The isActive guard
                    // avoids resuming a continuation that has already been cancelled or completed,
                    // which would throw.
                    continuation.resume(location?.let {
                        // Store the new position in the session before reporting it
                        AppSession.getInstance().getValues().apply {
                            setLatitude(location.latitude)
                            setLongitude(location.longitude)
                        }
                        AppSession.getInstance().save()
                        Success(it)
                    } ?: Error(LocationGetException))
            }
            // Cancelling the coroutine also cancels the pending platform request, so a late
            // callback does not touch a dead continuation.
            continuation.invokeOnCancellation { cancellationSignal.cancel() }
        } else {
            val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        if (continuation.isActive)
                            continuation.resume(location?.let {
                                AppSession.getInstance().getValues().apply {
                                    setLatitude(location.latitude)
                                    setLongitude(location.longitude)
                                }.also {
                                    AppSession.getInstance().save()
                                }
                                Success(it)
                            } ?: Error(LocationGetException))
                    }
            }
            locationManager.requestSingleUpdate(
                LocationManager.NETWORK_PROVIDER,
                listener,
                context.mainLooper
            )
            // Unregisters the single-update listener if the caller cancels before a fix arrives.
            continuation.invokeOnCancellation { locationManager.removeUpdates(listener) }
        }
    }

    /**
     * Emits a result for every update until the collector stops. If a check fails, the flow emits
     * one Error and then closes.
     */
    @SuppressLint("MissingPermission")
    fun startLocationTracking(): Flow<LocationResult> = callbackFlow<LocationResult> {
        // close() does not end the builder block. The later steps therefore test isClosedForSend
        // to skip work after an early close.
        if (!permissionUtil.isPermissionGranted(*PermissionUtil.LOCATION_PERMISSIONS)) {
            send(Error(LocationPermissionException))
            close()
        }

        if (!isClosedForSend && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            send(Error(LocationDisabledException))
            close()
        }

        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                location?.let {
                    AppSession.getInstance().getValues().apply {
                        setLatitude(location.latitude)
                        setLongitude(location.longitude)
                    }.also {
                        AppSession.getInstance().save()
                    }
                    // trySend is used because the listener callback cannot suspend. A result that
                    // cannot be delivered is dropped without throwing.
                    trySend(Success(it))
                } ?: trySend(Error(LocationGetException))
            }
        }

        // Registers for updates at most every 300000 ms (five minutes) and after 0.1 m of
        // movement, and only while the channel is still open.
        if (!isClosedForSend)
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                300000, //every 5 min
                0.1f, // minimum distance in meters between updates
                locationListener
            )

        // Keeps the producer alive until the collector cancels or the channel closes, then
        // unregisters the listener.
        awaitClose {
            locationManager.removeUpdates(locationListener)
        }
    }
}
