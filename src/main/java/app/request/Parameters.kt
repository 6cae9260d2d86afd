/*
 * Holds a read-only map of named entries, each a value plus an optional cache key, with lookup,
 * iteration and map-based equality. Changes go through a Builder that copies the map and produces
 * a new instance. toStringMap keeps only entries that carry a cache key.
 */
package app.request

class Parameters private constructor(private val map: Map<String, Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    class Entry(var value: Any?, val cacheKey: String?) {


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            if (value != other.value) return false
            if (cacheKey != other.cacheKey) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields count as 0, which matches equals comparing both value and cacheKey.
            var result = value?.hashCode() ?: 0
            result = 31 * result + (cacheKey?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Entry(value=$value, cacheKey=$cacheKey)"
    }

    val isEmpty: Boolean get() = map.isEmpty()

    /**
     * Returns null both for a missing key and for an entry whose value is null.
     */
    fun get(key: String): Any? = map[key]?.value

    override fun iterator(): Iterator<Pair<String, Entry>> {
        return map.map { (key, entry) -> key to entry }.iterator()
    }

    fun toBuilder(): Builder {
        return Builder(this)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Parameters && map == other.map)
    }

    override fun hashCode() = map.hashCode()

    override fun toString() = "Parameters(map=$map)"

    /** Returns the cache keys of the entries that have one. */
    fun toStringMap(): Map<String, String> {
        if (isEmpty) return emptyMap()
        // For example, a with key "x" and b with a null key give {a="x"}.
        return map.mapNotNull { (k, v) -> v.cacheKey?.let { k to it } }.toMap(LinkedHashMap())
    }

    class Builder(parameters: Parameters) {

        /**
         * Copying the entries means building never alters the source instance.
         */
        private val entries: MutableMap<String, Entry> = parameters.map.toMutableMap()

        fun build(): Parameters {
            return Parameters(entries.toMap())
        }
    }

    companion object {
        @JvmField
        val EMPTY = Parameters()
    }
}
