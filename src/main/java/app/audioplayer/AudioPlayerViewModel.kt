/*
 * Links one attachment URL to a shared playback service. The activity binds the service with
 * serviceConnection, whose onServiceConnected stores the LocalBinder and starts collecting
 * playbackFlow in viewModelScope. Each emission becomes a fresh AudioPlayerState, whose button and
 * slider callbacks route back through performEvent with this row's URL.
 */
package app.audioplayer

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.service.AudioPlayerService
import com.solsatix.beno.client.android.utils.extensions.toHourMinuteSecondString
import kotlinx.coroutines.launch

/**
 * The player row of one audio attachment. It mirrors the bound [AudioPlayerService] into
 * [uiState]; every event does nothing while no binder is held.
 */
class AudioPlayerViewModel(private val url: String) : ViewModel() {

    private val mutableUiState = mutableStateOf(AudioPlayerState())
    val uiState: State<AudioPlayerState> = mutableUiState

    private var serviceBinder: AudioPlayerService.LocalBinder? = null
    val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // A binder of another type is ignored, so serviceBinder stays null and events remain
            // no-ops.
            val binder = iBinder as? AudioPlayerService.LocalBinder
            binder?.let {
                serviceBinder = it
                collectPlayback()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Clearing the binder stops performEvent from reaching the service. The collection
            // launched earlier is not cancelled here and keeps running until viewModelScope ends.
            serviceBinder = null
        }
    }

    override fun onCleared() {
        serviceBinder = null
        super.onCleared()
    }

    fun performEvent(event: PlayerEvent) {
        val service = serviceBinder?.service ?: return
        when (event) {
            PlayerEvent.PlayEvent -> service.play(url)
            PlayerEvent.PauseEvent -> service.pause()
            is PlayerEvent.Seek -> service.seekTo(url, event.seekPercent)
        }
    }

    private fun collectPlayback() = viewModelScope.launch {
        serviceBinder?.service?.playbackFlow?.collect { playback ->
            // Another attachment playing leaves this row idle.
            val isCurrent = playback.url == url
            val isPlaying = isCurrent && playback.isPlaying
            // Without a positive duration the slider is disabled. This guard keeps the division
            // below from running on zero.
            val hasDuration = isCurrent && playback.durationMs > 0
            mutableUiState.value = AudioPlayerState(
                playButtonIconRes = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_arrow,
                playButtonOnClick = {
                    performEvent(if (isPlaying) PlayerEvent.PauseEvent else PlayerEvent.PlayEvent)
                },
                sliderEnabled = hasDuration,
                sliderPercent = if (hasDuration) playback.positionMs.toFloat() / playback.durationMs else 0f,
                sliderOnValueChange = { performEvent(PlayerEvent.Seek(it)) },
                durationText = if (hasDuration) (playback.durationMs / 1000).toInt().toHourMinuteSecondString() else "",
            )
        }
    }
}
