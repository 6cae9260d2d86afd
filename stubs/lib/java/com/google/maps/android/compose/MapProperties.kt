// Stand-in for maps-compose 1.x: display properties of a GoogleMap composable.
package com.google.maps.android.compose

import com.google.android.gms.maps.model.MapStyleOptions

class MapProperties(val mapStyleOptions: MapStyleOptions? = null)
