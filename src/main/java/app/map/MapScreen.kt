/*
 * Draws the map screen from the view model's state: a loading indicator, a plain failure text, or
 * a Google map. The map view keeps one remembered camera state; the effect inside copies each new
 * camera position from the state into it. MapContent then draws a two-circle highlight around the
 * optional target and one marker per location.
 */
package app.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.loading.LoadingIndicator
import app.theme.getBrandBlue
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.model.MapAnnotation
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
private fun MapContent(
    cameraPositionState: CameraPositionState,
    locations: List<MapAnnotation>,
    targetLocation: LatLng?,
) {

    val context = LocalContext.current
    // The style is read from a raw resource on every recomposition of MapContent.
    val mapProperties =
        MapProperties(mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_options))

    // One bitmap descriptor is made here and shared by every marker below.
    val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)

    GoogleMap(
        modifier = Modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
    ) {
        // The target is drawn as two concentric circles: a solid 50 m core with zIndex 1, so it
        // sits above a 1000 m faint halo with a stronger outline.
        targetLocation?.let {
            // Brand Blue core without stroke
            Circle(
                center = it,
                fillColor = MaterialTheme.colors.getBrandBlue(),
                radius = 50.0,
                strokeWidth = 0.0f,
                zIndex = 1.0f,
            )

            // Very Light Brand Blue diffuse
            Circle(
                center = it,
                fillColor = MaterialTheme.colors.getBrandBlue().copy(alpha = 0.1f),
                radius = 1000.0,
                strokeColor = MaterialTheme.colors.getBrandBlue().copy(alpha = 0.8f),
                strokeWidth = 5.0f
            )
        }


        // Each annotation gives one marker; its title and subtitle fill the marker's info window.
        locations.forEach { place ->
            Marker(
                position = place.toLatLng(),
                title = place.title,
                snippet = place.subtitle,
                icon = markerIcon,
            )
        }
    }
}

@Composable
fun MapScreen(
    viewModel: MapScreenViewModel
) {
    // remember has no keys, so it keeps the state holder read in the first composition; the by
    // delegate still reads that holder's current value on every recomposition.
    val state by remember { viewModel.state }

    MaterialTheme {
        Box(modifier = Modifier.fillMaxSize()) {
            // Loading is checked first, so a state with both flags set shows only the indicator.
            if (state.isLoading) {
                LoadingIndicator()
            } else if (state.isFailed) {
                Text("Failed")
            } else {
                // The initializer runs only when this state is first created; later
                // cameraPosition changes are applied by the effect below.
                val cameraPositionState = rememberCameraPositionState {
                    position = state.cameraPosition
                }

                // The key is compared by equality, so the effect restarts only when a different
                // camera position arrives, then sets it on the map camera.
                LaunchedEffect(state.cameraPosition) {
                    cameraPositionState.position = state.cameraPosition
                }

                MapContent(
                    cameraPositionState = cameraPositionState,
                    locations = state.locations,
                    targetLocation = state.targetLocation,
                )
            }
        }
    }
}
