/*
 * Routes set membership and removal of map entries to abstract hooks: contains goes through
 * containsEntry to checkContains, and remove goes to removeEntry; both overrides are final.
 */
package app.collections

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : kotlin.collections.AbstractMutableSet<E>() {
    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    fun containsEntry(entry: E): Boolean {
        return checkContains(entry)
    }

    abstract fun checkContains(entry: Map.Entry<K, V>): Boolean

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
