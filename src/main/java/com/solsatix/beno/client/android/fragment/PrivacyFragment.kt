/*
 * Shows three privacy settings (profile, contact, geolocation), lets the user pick a value for
 * each from a server-supplied list of answers, and saves them back. After the view is created, the
 * toolbar and rows are set up and then two independent requests start: one fills answers from the
 * USER_PRIVACY parameter group, and the other loads the current settings. On success the second
 * shows the save menu item and writes each setting's description into its row. Tapping a row opens
 * a single-choice dialog, and the chosen Parameter replaces the matching field. Save sends the
 * three values and closes with RESULT_OK. Only the profile row is shown and clickable, because the
 * contact and geolocation rows are hidden.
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
import android.view.ViewGroup
import android.widget.TextView
import args.ArgsUtils
import ui.binding.FragmentPrivacyBinding
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.network.response.GetParametersResponse
import com.solsatix.beno.client.android.network.response.GetPrivacySettingsResponse
import com.solsatix.beno.client.android.network.operations.IdentityOperations
import com.solsatix.beno.client.android.network.operations.ParameterOperations
import com.solsatix.beno.client.android.utils.MenuItemUtils
import com.solsatix.beno.model.Parameter
import com.solsatix.beno.utils.Enums

class PrivacyFragment : BaseFragment()
{
    companion object
    {
        @JvmStatic
        fun newInstance(parameter: Bundle = ArgsUtils.defaultArgs()) = PrivacyFragment().apply { arguments = parameter }
    }

    private var _binding: FragmentPrivacyBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    /**
     * saveVisibility keeps the wanted state of the save item, because the settings response can
     * arrive before onCreateOptionsMenu has created saveButton.
     */
    private var saveButton: MenuItem? = null
    private var saveVisibility = false

    /**
     * Current choice for each setting. Each starts as an empty Parameter and is replaced when the
     * settings request succeeds or when the user picks an item in the dialog.
     */
    private var profilePrivacy = Parameter()
    private var contactPrivacy = Parameter()
    private var geoLocationPrivacy = Parameter()

    /**
     * Options offered in every dialog. The list stays empty until the USER_PRIVACY request
     * succeeds, and while it is empty showSelectDialog does nothing.
     */
    private var answers: List<Parameter> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called, so the save item would never exist.
        setHasOptionsMenu(true)
        _binding = FragmentPrivacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        gatherViews()
        getData()
    }

    private fun gatherViews()
    {
        setToolbarHeader(getString(R.string.X1096))
        // Save stays hidden until the settings load, so the values of the empty Parameters cannot
        // be sent.
        saveButtonVisibility(false)

        prepareSelectableView(binding.privacyProfileLayout.selectable, R.string.X1097)
        prepareSelectableView(binding.privacyContactLayout.selectable, R.string.X1098, false)
        prepareSelectableView(binding.privacyGeoLocationLayout.selectable, R.string.X1331, false)
    }

    private fun getAnswerParameters()
    {
        ParameterOperations.GetParameters(
            Enums.GroupOption.USER_PRIVACY, "", ""
        ) { info ->
            when
            {
                !info.isSuccessful ->
                {
                    handleRequestError(info.errorModel)
                }

                info.isSuccessful ->
                {
                    (info.response as? GetParametersResponse)?.let { answers = it.parameters }
                }
            }
        }
    }

    private fun getData()
    {
        // The two requests run side by side, and the progress bar tracks only the settings
        // request. If answers arrive later than the settings, taps on a row are ignored until they
        // do.
        getAnswerParameters()
        progressBarVisibility(true)
        IdentityOperations.GetPrivacySettings {

            progressBarVisibility(false)
            when
            {
                !it.isSuccessful ->
                {
                    handleRequestError(it.errorModel)
                }

                it.isSuccessful ->
                {
                    (it.response as? GetPrivacySettingsResponse).let { response: GetPrivacySettingsResponse? ->

                        if (response != null)
                        {
                            // If a successful call carries no GetPrivacySettingsResponse, the
                            // fields, the save item and the rows all stay unchanged.
                            profilePrivacy = response.profilePrivacy
                            contactPrivacy = response.contactPrivacy
                            geoLocationPrivacy = response.geoLocationPrivacy
                            saveButtonVisibility(true)
                            updateView()
                        }
                    }
                }
            }
        }
    }

    private fun prepareSelectableView(view: View, titleResId: Int, selectable: Boolean = true)
    {
        // A row that is not selectable is hidden and gets neither a title nor a click listener.
        if (selectable)
        {
            view.findViewById<TextView>(R.id.selectable_title).setText(titleResId)
            setListener(view)
        }
        else if (!selectable)
        {
            view.visibility = View.GONE
        }
    }

    private fun setListener(view: View)
    {
        view.setOnClickListener {

            // Maps the clicked row's view id to the key string that showSelectDialog switches on.
            // Both when blocks must use the same three strings.
            when (it.id)
            {
                binding.privacyContactLayout.selectable.id -> showSelectDialog("contact")
                binding.privacyProfileLayout.selectable.id -> showSelectDialog("profile")
                binding.privacyGeoLocationLayout.selectable.id -> showSelectDialog("geolocation")
            }
        }
    }

    private fun setSelectableDesc(view: View, text: String)
    {
        view.findViewById<TextView>(R.id.selectable_desc).text = text
    }

    private fun clearSelectedParam(list: List<Parameter>)
    {
        for (parameter in list)
        {
            parameter.isSelected = false
        }
    }

    private fun showSelectDialog(param: String)
    {
        if (answers.isEmpty()) return
        // Resets isSelected on every shared answer so flags left by an earlier dialog do not carry
        // over before the dialog list is built with the current choice.
        clearSelectedParam(answers)
        // An unknown key falls back to a fresh Parameter, while a known key picks the field whose
        // current choice is marked.
        val parameter: Parameter = when (param)
        {
            "contact" -> contactPrivacy
            "profile" -> profilePrivacy
            "geolocation" -> geoLocationPrivacy
            else -> Parameter()
        }
        val list = ParameterOperations.SetSelectedParametersNewList(answers, parameter)

        DialogList<Parameter>(baseActivity).setItems(list)
            .setItemChecked { it.isSelected }
            .setItemTitle { it.description }
            .setCancelClickListener { dialog: DialogInterface, _: Int ->

                dialog.dismiss()
            }
            .setCancelable(false)
            .setItemClickListener {

                // The clicked item becomes the new choice for the same key that opened the dialog.
                // Nothing is sent to the server until save is tapped.
                when (param)
                {
                    "contact" -> contactPrivacy = it
                    "profile" -> profilePrivacy = it
                    "geolocation" -> geoLocationPrivacy = it
                }
                updateView()
            }
            .show()
    }

    private fun updateView()
    {
        // Reading the nullable field, instead of binding, lets a network callback that arrives
        // after onDestroyView return quietly instead of throwing.
        val binding = _binding ?: return
        setSelectableDesc(binding.privacyProfileLayout.selectable, profilePrivacy.description)
        setSelectableDesc(binding.privacyContactLayout.selectable, contactPrivacy.description)
        setSelectableDesc(binding.privacyGeoLocationLayout.selectable, geoLocationPrivacy.description)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_menu_items, menu)
        // Applies the stored saveVisibility to the newly inflated item and keeps a reference to
        // it, which saveButtonVisibility and onOptionsItemSelected both use.
        saveButton = MenuItemUtils.FindAndShowMenuItem(context, menu, R.id.toolbar_menu_item_save, saveVisibility)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item)
        {
            saveButton -> savePrivacySettings()
        }
        // Every item is reported as handled, including items other than save.
        return true
    }

    private fun savePrivacySettings()
    {
        progressBarVisibility(true)
        // Sends the value of each Parameter as loaded from the server or chosen since.
        IdentityOperations.SetPrivacySettings(
            profilePrivacy.value,
            contactPrivacy.value,
            geoLocationPrivacy.value
        ) { info ->

            progressBarVisibility(false)
            when
            {
                !info.isSuccessful ->
                {
                    handleRequestError(info.errorModel)
                }

                info.isSuccessful ->
                {
                    showMessage(getString(R.string.X2293))
                    // Success shows a confirmation and closes with RESULT_OK and an empty Intent.
                    // On failure the screen stays open.
                    close(Activity.RESULT_OK, Intent())
                }
            }
        }
    }

    private fun saveButtonVisibility(visible: Boolean)
    {
        saveVisibility = visible
        // Before the menu exists, saveButton is null, so only the flag is stored.
        saveButton?.isVisible = saveVisibility
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Clears the view reference so the fragment does not hold views after they are destroyed.
        // Later callbacks are handled by updateView's null check.
        _binding = null
    }

    override fun onDestroy()
    {
        super.onDestroy()
        _binding = null
    }
}
