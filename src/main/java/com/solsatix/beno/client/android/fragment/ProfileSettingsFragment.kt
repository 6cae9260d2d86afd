/*
 * Shows a settings screen of three titled rows, and tapping a row pushes ChangePasswordFragment,
 * LoginHistoryFragment or AboutFragment onto the host activity. The binding is created in
 * onCreateView and used once, in gatherViews, which onViewCreated calls to set the toolbar title,
 * the back icon, the row titles and the listeners. The binding is cleared in onDestroyView.
 */
package com.solsatix.beno.client.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import args.ArgsUtils
import ui.binding.FragmentProfileSettingsBinding
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R

class ProfileSettingsFragment : BaseFragment()
{
    companion object
    {

        @JvmStatic
        fun newInstance(parameters: Bundle) = ProfileSettingsFragment().apply { arguments = parameters }
    }

    private var _binding: FragmentProfileSettingsBinding? = null
    /**
     * Non-null access is only valid between onCreateView and onDestroyView. gatherViews runs
     * inside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        setHasOptionsMenu(true)
        _binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        gatherViews()
    }

    private fun gatherViews()
    {
        setToolbarHeader(getString(R.string.X1058))
        setNavigationIcon(BaseFragment.NavigationIcon.BACK)

        setText(binding.changePasswordLayout.selectable, R.string.X1049)
        // Each tap builds a new fragment instance and pushes it through baseActivity.
        binding.changePasswordLayout.selectable.setOnClickListener {

            baseActivity.pushFragment(ChangePasswordFragment.newInstance(ArgsUtils.defaultArgs()))
        }

        setText(binding.loginHistoryLayout.selectable, R.string.X1059)
        binding.loginHistoryLayout.selectable.setOnClickListener {

            baseActivity.pushFragment(LoginHistoryFragment.newInstance())
        }

        setText(binding.aboutLayout.selectable, R.string.X1095)
        binding.aboutLayout.selectable.setOnClickListener {

            baseActivity.pushFragment(AboutFragment.newInstance())
        }
    }

    /**
     * Fills only the title TextView of a selectable row. The row's description is left as the
     * layout defines it.
     */
    private fun setText(view: View, titleResId: Int)
    {
        view.findViewById<TextView>(R.id.selectable_title).setText(titleResId)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not kept alive by the fragment.
        _binding = null
    }
}
