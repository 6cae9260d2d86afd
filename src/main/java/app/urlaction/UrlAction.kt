/*
 * Single-method contract; open carries out the action for one URL.
 */
package app.urlaction

interface UrlAction {
    fun open()
}
