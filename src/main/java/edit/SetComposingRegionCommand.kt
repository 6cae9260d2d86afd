package edit

/**
 * An [EditCommand] that sets the composition region.
 *
 * Any current composition is cancelled first. If start and end are the same after clamping to
 * the buffer, no composition region is set.
 *
 * @param start start of the composition region to set
 * @param end end of the composition region to set
 */
class SetComposingRegionCommand(
    private val start: Int,
    private val end: Int
) : EditCommand {
    /**
     * Any existing composition is cancelled even when the new region turns out empty, so equal
     * ends clear the composition.
     */
    override fun apply(buffer: EditingBuffer) {
        // Cancel current composition
        if (buffer.hasComposition()) {
            buffer.cancelComposition()
        }

        // Ends are clamped on their own and may come in reversed. With a buffer of length 5, (7,
        // 2) becomes (5, 2) and sets composition 2..5.
        val clampedStart = start.coerceIn(0, buffer.length())
        val clampedEnd = end.coerceIn(0, buffer.length())

        // (-3, -1) clamps to (0, 0), so no composition is set.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.setComposition(clampedStart, clampedEnd)
            } else {
                buffer.setComposition(clampedEnd, clampedStart)
            }
        }
    }

    /**
     * Compares the raw, unclamped values. (7, 2) and (5, 2) are unequal even though they act the
     * same on a length-5 buffer.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingRegionCommand) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String =
        "SetComposingRegionCommand(start=$start, end=$end)"
}
