/*
 * Adapts a TextSelectionMenu to the floating ActionMode.Callback2 API by forwarding every callback
 * to it, and onGetContentRect passes the menu's Compose rect to the framework so the toolbar can
 * be placed over the selected text.
 */
package actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeCallback2Wrapper(
	private val callback: TextSelectionMenu,
) : ActionMode.Callback2() {

	override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
		return callback.onItemSelected(mode, item)
	}

	override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
		return callback.onCreateMenu(mode, menu)
	}

	override fun onDestroyActionMode(mode: ActionMode?) = callback.onDestroy()

	override fun onGetContentRect(mode: ActionMode?, view: View?, rect: Rect?) {
		val r = callback.rect
		// toInt truncates each float coordinate toward zero, and a null rect from the framework is
		// simply skipped.
		rect?.set(
			/* left = */ r.left.toInt(),
			/* top = */ r.top.toInt(),
			/* right = */ r.right.toInt(),
			/* bottom = */ r.bottom.toInt(),
		)
	}

	override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = callback.onPrepareMenu()
}
