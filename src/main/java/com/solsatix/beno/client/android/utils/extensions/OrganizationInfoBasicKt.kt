/*
 * Reads an organization's default address as a map position and builds a Google Maps marker at
 * that position. Latitude and longitude fall back to 0.0 when the organization, its address or a
 * coordinate is missing.
 */
package com.solsatix.beno.client.android.utils.extensions

import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.model.OrganizationInfoBasic
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import com.google.android.gms.maps.model.BitmapDescriptorFactory

val OrganizationInfoBasic?.location: LatLng
    get() {
        if (this == null) {
            return LatLng(0.0, 0.0)
        }
        // Each coordinate falls back on its own, so an address with only a latitude of 41.0 yields
        // LatLng(41.0, 0.0).
        val latitude = defaultAddress?.latitude ?: 0.0
        val longitude = defaultAddress?.longitude ?: 0.0
        return LatLng(latitude, longitude)
    }

fun OrganizationInfoBasic.toMarker(): MarkerOptions {
    return MarkerOptions()
        .position(this.location)
        .title(this.partnershipExclusiveDoc)
        .snippet(this.locationText)
        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_pin))
}
