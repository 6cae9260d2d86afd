/*
 * Declares a generic interface, also a y0_2, whose implementers decide whether a value matches.
 */
package app.coroutines

import app.coroutines.y0_2

interface Predicate<T> : y0_2<T> {
    /**
     * Implementers return true when t passes their test.
     */
    fun matches(t: T): Boolean
}
