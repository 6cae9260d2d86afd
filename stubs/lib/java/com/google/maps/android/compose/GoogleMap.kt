// Stand-in for maps-compose 1.x: no map renderer runs here, so GoogleMap draws a plain surface with the camera target and lists its markers (title and snippet) as texts; circles draw nothing on it.
package com.google.maps.android.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    content: @Composable () -> Unit = {},
) {
    Box(modifier = modifier.fillMaxSize().background(Color(0xFFE5E3DF))) {
        Column(modifier = Modifier.padding(8.dp)) {
            val target = cameraPositionState.position.target
            Text("${target.latitude}, ${target.longitude}")
            content()
        }
    }
}

@Composable
fun Marker(
    position: LatLng,
    title: String? = null,
    snippet: String? = null,
    icon: BitmapDescriptor? = null,
) {
    Text(listOfNotNull(title, snippet).joinToString(" - ").ifEmpty { "${position.latitude}, ${position.longitude}" })
}

@Composable
fun Circle(
    center: LatLng,
    fillColor: Color = Color.Transparent,
    radius: Double = 0.0,
    strokeColor: Color = Color.Black,
    strokeWidth: Float = 10f,
    zIndex: Float = 0f,
) {
}
