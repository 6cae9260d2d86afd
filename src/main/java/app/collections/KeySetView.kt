/*
 * A mutable Set view over the keys of the standard library's internal MapBuilder, reached by
 * suppressing visibility checks. Bulk operations call checkIsMutable first, so they are rejected
 * as soon as asReadOnly has built the backing map, and then fall back to AbstractMutableSet loops.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.collections

import java.io.Serializable
import kotlin.collections.builders.MapBuilder

class KeySetView<E>(
    private val backing: MapBuilder<E, *>
) : AbstractMutableSet<E>(), Serializable {

    constructor() : this(MapBuilder<E, Any?>())

    /**
     * addKey returns a non-negative index only for a newly inserted key, and a negative value when
     * the key is already present.
     */
    override fun add(element: E): Boolean = backing.addKey(element) >= 0
    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.addAll(elements)
    }
    override fun clear() = backing.clear()
    override fun contains(element: E): Boolean = element in backing
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): MutableIterator<E> = backing.keysIterator()
    override fun remove(element: E): Boolean = backing.removeKey(element)
    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
    override val size: Int get() = backing.size
    fun asReadOnly(): Set<E> {
        backing.build()
        return this
    }
}
