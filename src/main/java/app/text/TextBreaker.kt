package app.text

import java.util.Locale

class TextBreaker(locale: Locale, text: CharSequence) {

    private val iterator = TextBoundaryIterator(text, 0, text.length, locale)

    // Falls back to the given cursor when no boundary is found
    fun following(cursor: Int): Int {
        val end = iterator.nextBoundary(cursor)
        val pos = if (iterator.isSpecialEnd(end)) iterator.specialEnd(cursor) else iterator.wordEnd(cursor)
        return if (pos == -1) cursor else pos
    }

    /**
     * Mirror of following: the kind of boundary before the cursor picks the lookup; -1 returns the
     * cursor.
     */
    fun preceding(cursor: Int): Int {
        val begin = iterator.previousBoundary(cursor)
        val pos = if (iterator.isSpecialBegin(begin)) iterator.specialBegin(cursor) else iterator.wordBegin(cursor)
        return if (pos == -1) cursor else pos
    }
}
