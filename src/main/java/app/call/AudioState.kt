/*
 * Immutable snapshot of audio playback that starts as loading, not playing, with no error.
 */
package app.call

data class AudioState constructor(
    val currentMillis:Long = 0,
    val durationMillis:Long = 1,
    val isLoading:Boolean = true,
    val isPlaying:Boolean = false,
    val error:Exception? = null
)
