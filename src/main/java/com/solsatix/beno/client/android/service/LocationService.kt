package com.solsatix.beno.client.android.service

import com.solsatix.beno.client.android.utils.location.LocationRepository
import javax.inject.Inject

/**
 * The location tracking service. Only its injected members are written so far: its work belongs
 * to the map and location job.
 */
class LocationService : LocationServiceBase() {

    @Inject
    lateinit var locationRepository: LocationRepository
}
