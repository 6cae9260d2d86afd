/*
 * Holds the map screen's Compose state and fills it from two phases. Creating the model starts the
 * Active phase: it reads a target coordinate pair and repeats a script-runner request whose
 * callback decodes the response, parses the annotation records and publishes markers with a camera
 * centred on their mean. The Idle phase publishes a single fixed current-location marker instead.
 * Every update replaces or copies the one `_state` holder, and exceptions caught in either path
 * leave a failed, non-loading state.
 */
package app.map

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.solsatix.beno.client.android.network.RequestCallBack
import com.solsatix.beno.client.android.network.ResponseModel
import com.solsatix.beno.client.android.network.ServiceErrorResponse
import com.solsatix.beno.client.android.network.ServiceInfo
import com.solsatix.beno.client.android.network.operations.BenoOperations
import com.solsatix.beno.client.android.network.response.ScriptRunnerServiceResponse
import com.solsatix.beno.client.android.utils.extensions.decodeFromBase64
import com.solsatix.beno.model.MapAnnotation
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.reflect.Field

class MapScreenViewModel(
    var extraActionParams: String,
    var runScriptServiceID: String,
    var serviceOrganizationID: String,
    private var targetMapAnnotation: String
) : ViewModel() {

    /**
     * Returns a provider factory that ignores the requested class, builds the model through the
     * AssistedFactory with the four captured strings, and casts it to T unchecked.
     */
    companion object Factory {
        fun create(
            assistedFactory: AssistedFactory,
            extraActionParams: String,
            runScriptServiceID: String,
            serviceOrganizationID: String,
            targetMapAnnotation: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        extraActionParams,
                        runScriptServiceID,
                        serviceOrganizationID,
                        targetMapAnnotation
                    ) as T
                }
            }
        }
    }

    /**
     * Only this holder is written; `state` exposes it read-only to the UI.
     */
    private val _state = mutableStateOf(MapScreenState())
    val state: State<MapScreenState>
        get() = _state

    init {
        // Runs Active at construction, so the first request is sent as soon as the model exists.
        performEvent(MapPhase.Active)
    }

    /**
     * Each call starts its own coroutine. The try covers only the branch's own code, not work that
     * branch launches separately in viewModelScope.
     */
    fun performEvent(event: MapPhase) {
        viewModelScope.launch {
            try {
                when (event) {
                    MapPhase.Idle -> {
                        showMyLocationMarker()
                    }

                    MapPhase.Active -> {
                        showLocations()
                    }
                }
            } catch (exe: Exception) {
                _state.value = MapScreenState(isLoading = false, isFailed = true)
            }
        }
    }

    private fun showMyLocationMarker() {
        _state.value = MapScreenState()
        val currentDemoLocation = MapAnnotation("1.35", "103.87", "My Location", "-", "")
        _state.value = MapScreenState(currentLocation = currentDemoLocation, isLoading = false)
    }

    private fun showLocations() {
        _state.value = MapScreenState()
        val requestCallback = ScriptRunnerCallback()
        // Re-runs the script every minute for as long as the view model lives
        viewModelScope.launch {
            while (true) {
                BenoOperations.ScriptRunnerService(
                    requestCallback,
                    ServiceInfo.SCRIPT_RUNNER_SERVICE,
                    serviceOrganizationID,
                    runScriptServiceID,
                    extraActionParams,
                    true
                )
                delay(60000)
            }
        }
        var targetLocation: LatLng? = null
        // Expects "lat,lon". For example, "1.5,2.5" gives LatLng(1.5, 2.5). Any other part count
        // leaves the target null, and a non-numeric part throws, which performEvent catches.
        val locations = targetMapAnnotation.split(',')
        if (locations.size == 2) targetLocation =
            LatLng(locations[0].toDouble(), locations[1].toDouble())
        // Runs right after the loop is scheduled, not after the first response, so loading is
        // cleared before any markers arrive.
        _state.value = MapScreenState(targetLocation = targetLocation, isLoading = false)
    }

    /**
     * Uses the arithmetic mean of each axis: (0,0) and (2,4) give (1,2).
     */
    private fun averageLocation(locations: List<LatLng>) = LatLng(locations.sumOf { it.latitude }.div(locations.size),
        locations.sumOf { it.longitude }.div(locations.size))

    private fun parseMapAnnotations(annotationString: String): List<MapAnnotation> {
        // Keeps the text between the first '(' and the next ')', then everything before the first
        // ':'. For example, "x(a=1,b=2;a=3:tail)" becomes "a=1,b=2;a=3".
        val extractedAnnotationString = annotationString.substringAfter("(").substringBefore(")")
            .split(":").first()
        val mapAnnotations: MutableList<MapAnnotation> = mutableListOf()
        // Each ';' record becomes one annotation. Its ',' pairs are written by reflection into the
        // declared field with the same name, so names must match MapAnnotation's fields and the
        // values are stored as Strings.
        extractedAnnotationString.split(*charArrayOf(';')).forEach {
            val annotation =  MapAnnotation::class.java.newInstance()
            val localProperties = it.split(',')
            localProperties.forEach { propertyPair ->
                val propertyName: String = propertyPair.split(*charArrayOf('='))[0]
                // Takes only the text between the first and second '='; anything after a second
                // '=' is dropped.
                val propertyValue: String = propertyPair.split(*charArrayOf('='))[1]
                val property: Field = MapAnnotation::class.java.getDeclaredField(propertyName)
                property.isAccessible = true
                property.set(annotation, propertyValue)
            }
            mapAnnotations.add(annotation)
        }
        return mapAnnotations
    }

    /**
     * Contract that Factory.create relies on to build the model from the four constructor strings.
     */
    interface AssistedFactory {
        fun create(
            extraActionParams: String,
            runScriptServiceID: String,
            serviceOrganizationID: String,
            targetMapAnnotation: String
        ): MapScreenViewModel
    }

    inner class ScriptRunnerCallback : RequestCallBack {
        override fun serviceRequestOnSuccess(
            code: Int,
            info: ServiceInfo?,
            model: ResponseModel?,
            vararg responseParameters: Any?
        ) {
            try {
                // Only a ScriptRunnerServiceResponse with non-null data is parsed; anything else
                // leaves annotations null, and the state stays unchanged.
                val annotations = (model as? ScriptRunnerServiceResponse)?.data?.decodeFromBase64()?.let {
                    parseMapAnnotations(
                        it
                    )
                }
                if (annotations!= null) {
                    val locations = annotations.map {
                        LatLng(it.lat.toDouble(), it.lon.toDouble())
                    }
                    val center = averageLocation(locations)
                    // copy keeps the target location set by showLocations. The camera uses zoom
                    // 10, tilt 1 and bearing 1 around the mean point.
                    _state.value = state.value.copy(
                        locations = annotations,
                        cameraPosition = CameraPosition(center, 10f, 1f, 1f)
                    )
                }
            } catch (exe: Exception) {
                _state.value = MapScreenState(isLoading = false, isFailed = true)
            }
        }

        override fun serviceRequestOnFailure(
            code: Int,
            info: ServiceInfo?,
            response: ServiceErrorResponse?,
            vararg responseParameters: Any?
        ) {
        }
    }
}
