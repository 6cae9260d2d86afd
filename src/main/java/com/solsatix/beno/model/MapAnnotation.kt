/*
 * Holds a map marker's text fields, with coordinates stored as strings.
 */
package com.solsatix.beno.model

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng

@Keep
class MapAnnotation(var lat: String = "",
                    var lon: String = "",
                    var title: String = "",
                    var subtitle: String = "",
                    var eap: String = "") {

    /**
     * Throws NumberFormatException when lat or lon is not numeric.
     */
    fun toLatLng(): LatLng {
        return LatLng(lat.toDouble(), lon.toDouble())
    }
}
