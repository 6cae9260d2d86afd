package counter

/**
 * This class provides simple behavior to add an integer
 * value to the existing one
 *
**/

data class DeltaCounter(var count: Int = 0) {

    /**
     * Plain Int addition, so a negative delta lowers the count, e.g. 5 + (-2) = 3.
     */
    fun increment(delta: Int) {
        count = count + delta
    }
}
