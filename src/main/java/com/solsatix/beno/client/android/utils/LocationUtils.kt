/*
 * Measures how far an organization's default address lies from the location stored in the
 * session's benoValues, then turns that distance into a localized range label. getDistance builds
 * both points as Location objects and parses the address side from a "lat,lng" string. getSection
 * maps the resulting metre value onto one of seven string resources.
 */
package com.solsatix.beno.client.android.utils

import android.location.Location
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.model.OrganizationInfoBasic
import session.AppSession.getInstance

object LocationUtils {
    @JvmStatic
    fun getDistance(organization: OrganizationInfoBasic): Float {
        // If either stored coordinate is 0.0, the origin keeps the default coordinates of a new
        // Location instead of the session values.
        val benoValues = getInstance().benoValues
        val location = Location("")
        if (benoValues.latitude != 0.0 && benoValues.longitude != 0.0) {
            location.latitude = benoValues.latitude.toDouble()
            location.longitude = benoValues.longitude.toDouble()
        }
        // With no default address the distance is Float.MAX_VALUE, which getSection places in its
        // top bucket.
        return if (organization.getDefaultAddress() == null) {
            Float.MAX_VALUE
        } else {
            location.distanceTo(getGeoLocation(organization.getDefaultAddress().geoLocation))
        }
    }

    // Parses a "latitude,longitude" string into a Location
    private fun getGeoLocation(geoLocation: String): Location {
        // Trailing empty pieces are dropped, so "41.0,29.0," gives two parts; fewer than two
        // parts, or a non-numeric part, throws.
        val latLng = geoLocation.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val location1 = Location("")
        location1.latitude = latLng[0].toDouble()
        location1.longitude = latLng[1].toDouble()
        return location1
    }

    fun getSection(location: Float): String {
        // Each bucket includes its upper bound in metres: 1500 gives X1086, and exactly 25000
        // gives X1094. Only a value that fails every comparison, such as NaN, leaves stringId
        // null, and then the X1093 text is returned on its own.
        val stringId = if (location <= 1000) {
            R.string.X1085
        } else if (location > 1000 && location <= 2000) {
            R.string.X1086
        } else if (location > 2000 && location <= 3000) {
            R.string.X1087
        } else if (location > 3000 && location <= 5000) {
            R.string.X1088
        } else if (location > 5000 && location <= 10000) {
            R.string.X1089
        } else if (location > 10000 && location <= 25000) {
            R.string.X1094
        } else if (location > 25000) {
            R.string.X1090
        } else {
            null
        }

        val plus = getInstance().context.getString(R.string.X1093)
        return if (stringId == null) {
            plus
        } else {
            getInstance().context.getString(stringId, plus)
        }
    }

    fun getSection(organization: OrganizationInfoBasic): String = getSection(getDistance(organization))
}
