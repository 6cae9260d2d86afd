/*
 * Declares a callback contract with one no-argument, no-result execute method.
 */
package app.callbacks

interface ActionCallback<IT,SL> {
    fun execute()
}
