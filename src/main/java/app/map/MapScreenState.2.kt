package app.map

import com.solsatix.beno.model.MapAnnotation
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

data class MapScreenState(
    val locations: List<MapAnnotation>? = null,
    val currentLocation: MapAnnotation? = null,
    val targetLocation: LatLng? = null,
    val isLoading: Boolean = false,
    val isFailed: Boolean = false,
    val cameraPosition: CameraPosition? = null
)
