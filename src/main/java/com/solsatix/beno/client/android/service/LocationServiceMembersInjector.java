package com.solsatix.beno.client.android.service;

import com.solsatix.beno.client.android.utils.location.LocationRepository;

public final class LocationServiceMembersInjector {

    /**
     * Inject location repository.
     *
     * @param instance the instance
     * @param utilLocationRepository the util location repository
     */
    public static void injectLocationRepository(LocationService instance, LocationRepository utilLocationRepository) {
        // Assigns the field directly, so LocationService.locationRepository must stay visible
        // within this package.
        instance.locationRepository = utilLocationRepository;
    }

}
