package edit

/**
 * One change of an [EditingBuffer] (set text, selection or composition).
 */
interface EditCommand {
    fun apply(buffer: EditingBuffer)
}
