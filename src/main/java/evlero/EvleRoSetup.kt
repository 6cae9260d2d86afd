package evlero

import app.evlero.EvleRoConfig

/**
 * Prepares eye tracking before a screen uses it: loads the saved blink threshold and delay.
 */
object EvleRoSetup {

    fun initialize() {
        EvleRoConfig.load()
    }
}
