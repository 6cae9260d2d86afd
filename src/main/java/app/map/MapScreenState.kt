/*
 * Immutable snapshot of the map screen. The defaults describe the first load: loading is on and
 * nothing has failed. There are no locations or target, and the camera sits on a fixed coordinate
 * at zoom 10.
 */
package app.map

import com.solsatix.beno.model.MapAnnotation
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

data class MapScreenState(
    val locations: List<MapAnnotation> = emptyList(),

    val currentLocation: MapAnnotation? = null,
    val targetLocation: LatLng? = null,
    val isLoading: Boolean = true,

    val isFailed: Boolean = false,

    val cameraPosition: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(28.0, 42.0), 10f),
)
