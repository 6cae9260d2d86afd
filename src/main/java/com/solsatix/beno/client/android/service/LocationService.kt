package com.solsatix.beno.client.android.service

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.location.LocationRepository
import com.solsatix.beno.client.android.utils.location.LocationResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The location tracking service. It runs in the foreground while tracking is on and collects the
 * repository's location updates, which the repository stores in the session. When tracking cannot
 * run (no permission, location off) the updates end and the service stops itself.
 */
class LocationService : LocationServiceBase() {

    @Inject
    lateinit var locationRepository: LocationRepository

    private var trackingJob: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        val notification = NotificationCompat.Builder(this, "LocationTrackingChannelID")
            .setSmallIcon(R.drawable.ic_notifications_white_48dp)
            .setContentTitle(getString(R.string.X2261))
            .setOngoing(true)
            .build()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, 0)

        if (trackingJob == null) {
            trackingJob = lifecycleScope.launch {
                locationRepository.startLocationTracking().collect { result ->
                    if (result is LocationResult.Error) LogUtils.w("LocationService", result.exception)
                }
                stopSelf()
            }
        }
        return START_STICKY
    }

    private companion object {
        const val NOTIFICATION_ID = 2261
    }
}
