/*
 * Lets the user fill in a new group or edit an existing one, and delete it after a confirmation.
 * onViewCreated wires the views, then builds a presenter from the base class's `group` (null when
 * creating). The presenter answers through the EditGroupView methods: filling fields, showing
 * per-field errors, opening option dialogs and toggling the save item. Saving from the toolbar
 * item or the bottom button sends the raw name and description text to the presenter. Picture
 * changes run in a separate activity, and an OK result from it makes the presenter refresh.
 */
package com.solsatix.beno.client.android.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.TextView
import args.ArgsUtils
import ui.binding.EditGroupBinding
import com.bumptech.glide.Glide
import com.solsatix.beno.client.android.activity.FragmentControlActivity
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.EditGroupFragmentBase
import com.solsatix.beno.client.android.utils.ColorUtils
import com.solsatix.beno.client.android.utils.IntentHelper
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.model.GroupInfo
import com.solsatix.beno.model.GroupInfoBasic
import com.solsatix.beno.model.Parameter
import com.solsatix.beno.utils.Enums
import app.groupedit.EditGroupModel
import app.groupedit.EditGroupPresenter
import app.groupedit.EditGroupView
import app.groupedit.GroupEditPresenterImpl

class EditGroupFragment : EditGroupFragmentBase(), EditGroupView {
    /**
     * Non-null only between onCreateView and onDestroyView; reading `binding` outside that window
     * throws a NullPointerException.
     */
    private var _binding: EditGroupBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated, after the click listeners are set, so it is only read when a view
     * is tapped or the presenter calls back.
     */
    private lateinit var presenter: EditGroupPresenter
    /**
     * Cached so a visibility the presenter sets before the options menu exists is still applied
     * when the menu is created.
     */
    private var saveButtonVisibility = false
    /**
     * Null until onCreateOptionsMenu finds the save item.
     */
    private var saveButton: MenuItem? = null

    private fun createOrUpdateGroup() {
        // Clears earlier validation messages so that only errors the presenter reports for this
        // attempt, through showError, remain visible.
        binding.nameLayout.isErrorEnabled = false
        binding.descLayout.isErrorEnabled = false
        presenter.saveGroup(binding.nameEditText.text.toString(), binding.descEditText.text.toString())
    }

    private fun gatherViews() {
        prepareSelectableView(binding.privacyLayout.selectable, R.string.rs50374)
        prepareSelectableView(binding.approveLayout.selectable, R.string.X1994)
        setListener(binding.closeOrCreateButton)
        setListener(binding.profileImage)

        // Focusing a field hides its error, so a message set by showError disappears once the user
        // goes back to fix that field.
        binding.nameEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                binding.nameLayout.isErrorEnabled  = false
            }
        }
        binding.descEditText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                binding.descLayout.isErrorEnabled = false
            }
        }
        // Create-mode defaults; showGroupInfo replaces the header, button text and image when an
        // existing group is displayed.
        setToolbarHeader(getString(R.string.X1152))
        binding.closeOrCreateButton.setText(R.string.X1152)
        binding.profileImage.setImageResource(R.drawable.ic_file_upload_white_48dp)
        ColorUtils.setTint(binding.profileImage, com.mikepenz.materialdrawer.R.color.md_grey_600)
    }

    // Sets the card's title and makes it clickable
    private fun prepareSelectableView(view: View, titleRes: Int) {
        view.findViewById<TextView>(R.id.selectable_title).setText(titleRes)
        setListener(view)
    }

    /**
     * One listener serves all four clickable views and branches on the clicked view's id.
     */
    private fun setListener(view: View){
        view.setOnClickListener {
            if (it.id == binding.profileImage.id){
                // For a new group (`group` null) tapping the image does nothing, since the picker
                // needs a group id.
                group?.let { group -> showPictureSelectDialog(group.groupId) }
            }
            else if (it.id == binding.privacyLayout.selectable.id){
                presenter.showParameterDialog(Enums.GroupOption.GROUP_PRIVACY)
            }
            else if (it.id == binding.approveLayout.selectable.id){
                presenter.showParameterDialog(Enums.GroupOption.GROUP_NEED_ACCEPTANCE)
            }
            else if (it.id == binding.closeOrCreateButton.id){
                // The same button creates when there is no group and deletes when there is one.
                if (group == null){
                    createOrUpdateGroup()
                }
                else {
                    // Deletion runs only from the dialog's confirming click.
                    UIUtils.ShowAreYouSureDialog(getBaseActivity(), getString(R.string.X1130),
                        DialogInterface.OnClickListener { _, _ -> presenter.deleteGroup() }
                    )
                }
            }
        }
    }

    private fun setSelectableDesc(view: View, desc: String) {
        view.findViewById<TextView>(R.id.selectable_desc).text = desc
    }

    private fun showPictureSelectDialog(groupId: String) {
        // Arguments for SelectMediaFragment: a group-logo image picker bound to this group, with
        // the delete-photo option shown.
        val parameter = ArgsUtils.toBundle(
            Pair("pictureType", Enums.PictureType.GROUP_LOGO.id),
            Pair("mediaType", Enums.SelectableMediaType.IMAGE.id),
            Pair("groupId", groupId),
            Pair("showDeletePhoto", true))

        // The picker runs inside FragmentControlActivity, started for a result so that
        // onActivityResult learns when it finishes.
        val intentHelper = IntentHelper(baseActivity, FragmentControlActivity::class.java)
        intentHelper.setFragment(SelectMediaFragment::class.java.name)
        intentHelper.setFragmentParameters(parameter)
        intentHelper.startActivityForResult(RC_SELECT_MEDIA_FRAGMENT)
    }

    /**
     * Request code matched in onActivityResult to recognise the picker's result.
     */
    private val RC_SELECT_MEDIA_FRAGMENT = 1000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the picker triggers a refresh; cancelled results and other
        // request codes are left to super alone.
        if (requestCode == RC_SELECT_MEDIA_FRAGMENT){
            if (resultCode == Activity.RESULT_OK){
                presenter.refreshAfterAction()
            }
        }
    }

    // region " menu "

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_menu_items, menu)
        // Applies the cached visibility, so the item starts hidden unless
        // saveButtonVisibility(true) has already been called.
        saveButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_save, saveButtonVisibility)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
        _binding = EditGroupBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item triggers a save, but every item is reported as handled by returning
        // true.
        if (item == saveButton) {
            createOrUpdateGroup()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the presenter is built so the create-mode defaults are in place before
        // displayGroupInfo can replace them.
        gatherViews()
        // A new presenter and model are built each time the view is created; setGroupInfo receives
        // `group`, which is null in create mode.
        presenter = GroupEditPresenterImpl(this@EditGroupFragment,
            EditGroupModel()
        ).also {
            it.setGroupInfo(group)
            it.displayGroupInfo()
        }
    }
    // endregion

    //region " EditGroupView override " =================================================================================

    override fun saveButtonVisibility(saveButtonVisibility: Boolean) {
        // Stores the flag for a menu created later and applies it at once if the item already
        // exists.
        this.saveButtonVisibility = saveButtonVisibility
        saveButton?.isVisible = saveButtonVisibility
    }

    override fun showError(errType: String, err: String) {
        // Routes by type: showError("name", msg) puts msg under the name field, "desc" under the
        // description field, and any other type becomes a general message.
        if (errType == "name"){
            binding.nameLayout.error = err
        }
        else if(errType == "desc"){
            binding.descLayout.error = err
        }
        else{
            showMessage(err)
        }
    }

    /**
     * Switches the screen to edit mode: the header shows the group name, the button gets the
     * delete-group text and both fields are prefilled.
     */
    override fun showGroupInfo(groupInfo: GroupInfoBasic) {
        setToolbarHeader(groupInfo.groupName)
        binding.closeOrCreateButton.setText(R.string.X1129)
        binding.nameEditText.setText(groupInfo.groupName)
        binding.descEditText.setText(groupInfo.groupProfile)
        // A missing acceptance description is shown as an empty string.
        val needsDesc = groupInfo.getNeedsAcceptanceDescription() ?: ""
        // Only the full GroupInfo carries a privacy description; a plain GroupInfoBasic, or a null
        // value, shows an empty one.
        val privacyStr = groupInfo.let { if(it is GroupInfo) it.groupPrivacyDesc else "" } ?: ""
        updateParametersView(privacyStr, needsDesc)

        // No thumbnail keeps the grey-tinted upload icon; otherwise Glide loads the thumbnail and
        // the tint is removed so the photo keeps its own colours.
        if (groupInfo.groupThumbnail.isNullOrEmpty()) {
            binding.profileImage.setImageResource(R.drawable.ic_file_upload_white_48dp)
            ColorUtils.setTint(binding.profileImage, com.mikepenz.materialdrawer.R.color.md_grey_600)
        }
        else {
            Glide.with(this)
                .load(groupInfo.groupThumbnail)
                .into(binding.profileImage)

            ColorUtils.setTint(binding.profileImage, ColorUtils.REMOVE_TINT)
        }
    }

    override fun showSelectDialog(type: Enums.GroupOption, list: List<Parameter>) {
        // Option types other than privacy and acceptance get an empty title.
        var title = ""
        when (type) {
            Enums.GroupOption.GROUP_PRIVACY -> title = getString(R.string.rs50292)
            Enums.GroupOption.GROUP_NEED_ACCEPTANCE -> title = getString(R.string.X1994)
            else -> {}
        }

        val dialog = DialogList<Parameter>(baseActivity)
        // Each row's checked state comes from Parameter.isSelected, and tapping a row passes the
        // option type and chosen Parameter to the presenter.
        dialog.setDialogTitle(title)
            .setItems(list)
        .setItemChecked { it.isSelected }
            .setItemLogo { it.thumbnailPhoto }
            .setItemTitle{ it.description }
            .setCancelClickListener { di, _ ->
                di.dismiss()
            }
            .setCancelable(false)
            .setItemClickListener {
                presenter.onParameterSelected(type, it)
            }
            .show()
    }

    /**
     * Writes both texts into the description line of the two option cards.
     */
    override fun updateParametersView(privacy: String, approve: String) {
        setSelectableDesc(binding.privacyLayout.selectable, privacy)
        setSelectableDesc(binding.approveLayout.selectable, approve)
    }

    //region " companion object "
    companion object {
        /**
         * Keeps the given bundle as the fragment's arguments.
         */
        @JvmStatic
        fun newInstance(parameter: Bundle): EditGroupFragment {
            return EditGroupFragment().apply {
                arguments = parameter
            }
        }
    }
    // endregion
}
