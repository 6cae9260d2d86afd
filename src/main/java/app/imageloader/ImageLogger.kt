/*
 * Declares a logger with a level and one call that takes a nullable throwable.
 */
package app.imageloader

interface ImageLogger {

    val level: Int

    fun log(tag: String, priority: Int, message: String?, throwable: Throwable?)

}
