/*
 * A closed set of player commands, where Seek carries the target seekPercent.
 */
package app.audioplayer

sealed class PlayerEvent {
    object PlayEvent : PlayerEvent()
    object PauseEvent : PlayerEvent()
    data class Seek(val seekPercent: Float) : PlayerEvent()
}
