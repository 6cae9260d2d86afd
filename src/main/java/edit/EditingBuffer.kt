package edit

/**
 * Text being edited, with its selection and its composition (the range an input method is
 * still composing). A composition of -1..-1 means there is none.
 */
class EditingBuffer(text: String = "", selectionStart: Int = text.length, selectionEnd: Int = selectionStart) {

    private val builder = StringBuilder(text)

    var selectionStart: Int = selectionStart
        private set

    var selectionEnd: Int = selectionEnd
        private set

    var compositionStart: Int = NOWHERE
        private set

    var compositionEnd: Int = NOWHERE
        private set

    /**
     * The collapsed selection, or -1 when a range is selected; setting it collapses the
     * selection there.
     */
    var cursor: Int
        get() = if (selectionStart == selectionEnd) selectionStart else NOWHERE
        set(value) = setSelection(value, value)

    override fun toString(): String = builder.toString()

    fun length(): Int = builder.length

    /**
     * Replaces the range with the text; the cursor goes to the end of the new text and any
     * composition ends.
     */
    fun replace(start: Int, end: Int, text: String) {
        val min = minOf(start, end)
        val max = maxOf(start, end)
        builder.replace(min, max, text)
        setSelection(min + text.length, min + text.length)
        cancelComposition()
    }

    fun setSelection(start: Int, end: Int) {
        require(start in 0..length() && end in 0..length()) { "selection $start..$end out of 0..${length()}" }
        selectionStart = start
        selectionEnd = end
    }

    fun setComposition(start: Int, end: Int) {
        require(start in 0..length() && end in 0..length()) { "composition $start..$end out of 0..${length()}" }
        compositionStart = minOf(start, end)
        compositionEnd = maxOf(start, end)
    }

    fun hasComposition(): Boolean = compositionStart != NOWHERE

    fun cancelComposition() {
        compositionStart = NOWHERE
        compositionEnd = NOWHERE
    }

    companion object {
        const val NOWHERE = -1
    }
}
