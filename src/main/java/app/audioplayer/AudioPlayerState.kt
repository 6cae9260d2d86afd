/*
 * An immutable snapshot of the player row; the defaults give the play icon, a disabled slider at 0
 * and no-op handlers.
 */
package app.audioplayer

import com.solsatix.beno.client.android.corbonecrm.R

data class AudioPlayerState(
    val playButtonIconRes: Int = R.drawable.ic_play_arrow,
    val playButtonOnClick: () -> Unit = { },
    val sliderEnabled: Boolean = false,
    val sliderPercent: Float = 0f,
    val sliderOnValueChange: (Float) -> Unit = { },
    val durationText: String = "",
    val error: String? = null,
)
