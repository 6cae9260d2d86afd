/*
 * Forwards the same callbacks as the Callback2 wrapper but has no onGetContentRect, so the
 * framework places the menu where it chooses.
 */
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * ActionModeCallbackWrapper
 * Forwards ActionMode.Callback events
 * to a [TextSelectionMenu]
 *
 */

class ActionModeCallbackWrapper(private val callback: TextSelectionMenu) : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return callback.onItemSelected(mode,item)
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return callback.onCreateMenu(mode,menu)
    }

    override fun onDestroyActionMode(mode: ActionMode?) = callback.onDestroy()

    /**
     * onPrepareMenu returns false, telling the framework the menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = callback.onPrepareMenu()
}
