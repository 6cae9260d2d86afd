/*
 * Shows the group-editing layout in a fragment with a toolbar menu that includes a save item.
 * Arguments come from newInstance and are read in onCreate. onCreateView turns on the options menu
 * and inflates the layout. onCreateOptionsMenu stores the save item, and onOptionsItemSelected
 * compares each selected item against it.
 */
package com.solsatix.beno.client.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.groupedit.EditGroupPresenter
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.MenuItemUtils

class TemplateBaseFragment : BaseFragment() {

	private lateinit var presenter: EditGroupPresenter
	/**
	 * Passed on when the menu is built, so the save item starts hidden unless this is set first.
	 */
	private var saveButtonVisibility = false
	/**
	 * Stays null until onCreateOptionsMenu runs.
	 */
	private var saveButton: MenuItem? = null


	companion object {
		@JvmStatic
		fun newInstance(parameter: Bundle): TemplateBaseFragment {
			val fr = TemplateBaseFragment()
			fr.arguments = parameter
			return fr
		}
	}





	private fun fillArguments() {
		// Arguments are read but not yet transferred to class variables
		arguments
	}


	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		gatherViews()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		fillArguments()
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.toolbar_menu_items, menu)
		saveButton = MenuItemUtils.FindAndShowMenuItem(context, menu,
				R.id.toolbar_menu_item_save,
				saveButtonVisibility,
		)
	}
	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked.
		setHasOptionsMenu(true)

		return inflater.inflate(
			R.layout.fragment_edit_group, null
		)
	}




	override fun onOptionsItemSelected(item: MenuItem): Boolean {

		// When saveButton is still null, no item matches it.
		when(item) {
			saveButton -> {
				//save button
				return true
			}
		}

	// Items other than save go to the default handling, so the host activity still receives them.
	return super.onOptionsItemSelected(item)
	}

	private fun gatherViews() {
	}
}
