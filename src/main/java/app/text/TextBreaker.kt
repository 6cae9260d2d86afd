/*
 * Finds word-wise cursor targets in a text through Compose's WordIterator, treating punctuation
 * runs as their own units.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import androidx.compose.ui.text.android.selection.WordIterator
import java.util.Locale

class TextBreaker(locale: Locale, text: CharSequence) {

    private val iterator = WordIterator(text, 0, text.length, locale)

    // Falls back to the given cursor when no boundary is found
    fun following(cursor: Int): Int {
        val end = iterator.nextBoundary(cursor)
        // If the next boundary follows punctuation, the move stops at the end of that punctuation
        // run rather than at a word end.
        val pos = if (iterator.isAfterPunctuation(end)) iterator.getPunctuationEnd(cursor) else iterator.getNextWordEndOnTwoWordBoundary(cursor)
        return if (pos == -1) cursor else pos
    }

    fun preceding(cursor: Int): Int {
        val begin = iterator.prevBoundary(cursor)
        // Mirrors following: a punctuation run at the previous boundary sends the cursor to the
        // run's start.
        val pos = if (iterator.isOnPunctuation(begin)) iterator.getPunctuationBeginning(cursor) else iterator.getPrevWordBeginningOnTwoWordsBoundary(cursor)
        return if (pos == -1) cursor else pos
    }
}
