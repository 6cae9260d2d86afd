package edit

/**
 * An [EditCommand] that sets the selection range.
 *
 * @param start start of the selection range
 * @param end end of the selection range
 */
class SetSelectionCommand(private val start: Int, private val end: Int) : EditCommand {
    override fun apply(buffer: EditingBuffer) {
        // Clamp to the buffer bounds
        val newStart = start.coerceIn(0, buffer.length())
        // Each end is clamped on its own. On a length-5 buffer, (7, 2) becomes (5, 2).
        val newEnd = end.coerceIn(0, buffer.length())

        // Reversed ends are swapped so setSelection always gets start <= end. Equal ends give a
        // collapsed cursor.
        if (newStart < newEnd) {
            buffer.setSelection(newStart, newEnd)
        } else {
            buffer.setSelection(newEnd, newStart)
        }
    }

    /**
     * Compares raw values, not the clamped ones.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSelectionCommand) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        return result
    }

    override fun toString(): String = "SetSelectionCommand(start=$start, end=$end)"
}
