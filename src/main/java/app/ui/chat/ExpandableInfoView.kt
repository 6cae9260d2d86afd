/*
 * A text view built entirely in code: full width, height wrapping its text, with equal padding on
 * every side.
 */
package app.ui.chat

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tappable row showing the title [titleRes]; a tap runs [onClick].
 */
class ExpandableInfoView(context: Context, @StringRes titleRes: Int, onClick: () -> Unit) :
    AppCompatTextView(context) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 16 dp is converted to pixels for this display, then truncated by toInt. For example,
        // density 2.0 gives 32 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        setText(titleRes)
        setOnClickListener { onClick() }
    }
}
