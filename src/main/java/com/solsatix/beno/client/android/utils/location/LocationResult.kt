/*
 * Outcome of a location lookup: either a position or a typed failure reason.
 */
package com.solsatix.beno.client.android.utils.location

import android.location.Location

sealed class LocationResult {
    data class Success(val location: Location) : LocationResult()
    data class Error(val exception: LocationException) : LocationResult()
}
