package app.collections

import java.util.Arrays

/**
 * The runtime array type is Any?[] whatever E is, and every slot starts null.
 */
internal fun <E> newArray(capacity: Int): Array<E?> {
    require(capacity >= 0) { "capacity must be non-negative." }
    return (arrayOfNulls<Any>(capacity) as Array<E?>)
}

internal fun <T> Array<T?>.copyOfArray(newSize: Int): Array<T?> {
    // A larger newSize pads with nulls and a smaller one truncates.
    return Arrays.copyOf(this, newSize)
}

internal fun <E> Array<E?>.clearElement(index: Int) {
    this[index] = null
}

/** Clears all values in this range of the array (sets them all to null). */
internal fun <E> Array<E?>.clearRange(start: Int, end: Int) {
    // end is exclusive, and a range with start >= end clears nothing.
    for (i in start until end) {
        clearElement(i)
    }
}
