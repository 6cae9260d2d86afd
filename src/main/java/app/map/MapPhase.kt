/*
 * Sealed set of two singleton map phases, Idle and Active.
 */
package app.map

sealed class MapPhase {
    object Idle : MapPhase()
    object Active : MapPhase()
}
