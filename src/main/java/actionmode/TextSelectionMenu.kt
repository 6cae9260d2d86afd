package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.compose.ui.geometry.Rect

/**
 * TextSelectionMenu
 * Builds the copy, paste, cut and select all menu of a text selection
 *
 * @param rect selected text rect region
 * @param onCopy copy action, the item is shown only when set
 * @param onPaste paste action, the item is shown only when set
 * @param onCut cut action, the item is shown only when set
 * @param onSelectAll select all action, the item is shown only when set
**/

class TextSelectionMenu(
	var rect : Rect = Rect.Zero,
	var onCopy : (() -> Unit)? = null,
	var onPaste : (() -> Unit)? = null,
	var onCut : (() -> Unit)? = null,
	var onSelectAll : (() -> Unit)? = null,
) {
	/**
	 * Runs the action of the selected copy, paste,
	 * cut or select all item and finishes the
	 * action mode
	 * @return false for an unknown item id
	 */
	fun onItemSelected(
		mode: ActionMode?, menuItem: MenuItem?,
	) = when(menuItem!!.itemId) {
		// Ids 0 to 3 must match the ids given to menu.add in onCreateMenu. Every known id finishes
		// the mode, even if its action is null. A null menuItem throws on !!.
		0 -> {
			onCopy?.invoke()
			mode?.finish()
			true
		}
		1 -> {
			onPaste?.invoke()
			mode?.finish()
			true
		}
		2 -> {
			onCut?.invoke()
			mode?.finish()
			true
		}
		3 -> {
			onSelectAll?.invoke()
			mode?.finish()
			true
		}
		else -> false
	}
	fun onCreateMenu(
		mode: ActionMode?, menu: Menu?,
	)
	: Boolean {
		// Throws IllegalArgumentException if either is null, before any item is added.
		requireNotNull(menu)
		requireNotNull(mode)
		// An item is added only when its action is set. The order argument equals the id, so items
		// appear copy, paste, cut, select all.
		if (onCopy != null)
			menu.add(0, 0, 0, android.R.string.copy)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
		if (onPaste != null)
			menu.add(0, 1, 1, android.R.string.paste)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
		if (onCut != null)
			menu.add(0, 2, 2, android.R.string.cut)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
		if (onSelectAll != null)
			menu.add(0, 3, 3, android.R.string.selectAll)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
		return true
	}
	// no action
	fun onPrepareMenu() : Boolean = false
	/**
	 * Nothing is held, so nothing is released.
	 */
	fun onDestroy() = Unit
}
