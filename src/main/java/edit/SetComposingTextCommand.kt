package edit

import androidx.compose.ui.text.AnnotatedString

/**
 * An [EditCommand] that sets the composition text.
 *
 * If there is a composition text, the composition text is replaced with the input text, if not
 * the input text replaces the current selection.
 *
 * If the text length is non-zero, the composition text is automatically set.
 *
 * After the replacing, the cursor is moved based on the [newCursorPosition] parameter. If the
 * [newCursorPosition] is positive, the cursor is moved by 'newCursorPosition - 1'. If the
 * [newCursorPosition] is not positive, the cursor is moved by 'newCursorPosition - text length'.
 * The result is clamped to the buffer.
 */
class SetComposingTextCommand(
    private val annotatedString: AnnotatedString,
    private val newCursorPosition: Int,
) : EditCommand {
    /**
     * A plain String becomes an AnnotatedString without annotations.
     */
    constructor(text: String, newCursorPosition: Int) : this(AnnotatedString(text), newCursorPosition)

    val text: String
        get() = annotatedString.text

    override fun apply(buffer: EditingBuffer) {
        // An existing composition is the span replaced. Otherwise the selection is replaced, which
        // for a bare cursor is an insert.
        if (buffer.hasComposition()) {
            // The start is read before replace, so the new composition begins where the old one
            // did.
            val compositionStart = buffer.compositionStart
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, annotatedString.text)

            // Empty text sets no new composition here.
            if (annotatedString.text.isNotEmpty()) {
                buffer.setComposition(compositionStart, compositionStart + annotatedString.text.length)
            }
        } else {
            val cursor = buffer.selectionStart
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, annotatedString.text)

            if (annotatedString.text.isNotEmpty()) {
                buffer.setComposition(cursor, cursor + annotatedString.text.length)
            }
        }

        // Here we need to shift cursor position by newCursorPosition.
        var newCursorPos = buffer.cursor + if (newCursorPosition > 0) {
            newCursorPosition - 1
        } else {
            newCursorPosition - text.length
        }
        // Large offsets are cut to 0..length instead of failing.
        newCursorPos = newCursorPos.coerceIn(0, buffer.length())
        buffer.cursor = newCursorPos
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        // Only the plain text is compared, so commands whose annotations differ but whose text is
        // the same are equal.
        if (text != other.text) return false
        return newCursorPosition == other.newCursorPosition
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String =
        "SetComposingTextCommand(text='$text', newCursorPosition=$newCursorPosition)"
}
