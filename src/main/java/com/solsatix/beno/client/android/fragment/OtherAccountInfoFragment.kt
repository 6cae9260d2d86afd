/*
 * Shows another account's profile and lets the user act on its badges. The presenter built in
 * onViewCreated fills the screen through the ProfileView callbacks: name, photo, birth date,
 * gender, the badge list and the invite button. Badge list clicks arrive as ClickEventBus events
 * only while the fragment is started. The child-click path reads a command and a badge from the
 * event's intent and asks the presenter to update that badge, confirming first for some commands.
 * A Badge returned from another screen is passed to the presenter to show.
 */
package com.solsatix.beno.client.android.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solsatix.beno.client.android.adapter.MultipleInfoAdapter
import com.solsatix.beno.client.android.adapter.ListItemEntity as MultipleItem
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.fragment.base.ListBadgeFragmentBase
import com.solsatix.beno.client.android.fragment.base.OtherAccountInfoFragmentBaseKt
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.model.Badge
import com.solsatix.beno.model.eventbus.ClickEventBus
import com.solsatix.beno.utils.Enums
import ui.binding.OtherAccountInfoBinding
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.profile.BadgeListener
import app.profile.ContactInvitationServiceImpl
import app.profile.ProfilePresenter
import app.profile.ProfileView
import androidx.core.os.bundleOf as args

class OtherAccountInfoFragmentKt : OtherAccountInfoFragmentBaseKt(), ProfileView, BaseItemOnClickListener {
    /**
     * Assigned in onViewCreated, so a result or click event delivered before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BadgeListener
    private var _binding: OtherAccountInfoBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        _binding = OtherAccountInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy with the view; after this the binding getter throws until
        // onCreateView runs again.
        _binding = null
    }

    /**
     * Registering here and unregistering in onStop keeps the two calls balanced, and EventBus
     * rejects a second registration of the same subscriber.
     */
    override fun onStart() {
        super.onStart()

        /* Register EventBus*/
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        /* Unregister EventBus*/
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setView and setInteractor run before init and loadPerson; connectionType,
        // isGroupAcceptance and identityNo are not declared in this class.
        val profilePresenter = ProfilePresenter()
        /* Set View */
        profilePresenter.setView(this)

        /* Set Interactor */
        profilePresenter.setInteractor(ContactInvitationServiceImpl())

        /* Init Presenter with parameters */
        profilePresenter.init(connectionType, isGroupAcceptance, identityNo)

        /* Load Person Info */
        profilePresenter.loadPerson()

        // Stored only as BadgeListener, so the rest of the fragment reaches the presenter through
        // that interface.
        presenter = profilePresenter

        binding.inviteButton.setOnClickListener {
            presenter.refreshBadges()
        }
    }

    override fun returnFragmentResult(requestCode: Int, intent: Intent?) {
        super.returnFragmentResult(requestCode, intent)
        if (intent == null) {
            return
        }

        // The intent must carry a Badge under "badge"; if the extra is missing, the non-null cast
        // throws.
        val badge = intent.getSerializableExtra("badge") as Badge

        presenter.showBadgeDetail(badge)
        LogUtils.e(requestCode, intent)
    }

    /**
     * Delivered on the main thread so the handlers may touch views; isChild picks the child-view
     * handler over the whole-row one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickMessageEvent(event: ClickEventBus) {
        if (event.isChild) {
            onListItemChildClick(
                event.adapter as BaseQuickAdapter<*, *>,
                event.intent,
                event.view,
                event.position,
                event.isLongPressed
            )
        } else {
            onListItemClick(
                event.adapter as BaseQuickAdapter<*, *>,
                event.intent,
                event.view,
                event.position,
                event.isLongPressed
            )
        }
    }

    /**
     * Whole-row clicks are ignored; only child clicks carry commands.
     */
    override fun onListItemClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,
        view: View?,
        position: Int,
        isLongPressed: Boolean
    ) {
    }

    override fun onListItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        intent: Intent?,
        view: View?,
        position: Int,
        isLongPressed: Boolean
    ) {
        // Both extras must be present, or the click is dropped without effect.
        if (intent == null || !intent.hasExtra("ITEM_DATA") || !intent.hasExtra("command")) {
            return
        }
        val listItemEntity = intent.getSerializableExtra("ITEM_DATA") as MultipleItem
        val badge = listItemEntity.data as Badge
        val command = intent.getStringExtra("command") ?: return

        // For example, "remove" opens a confirmation with X1112 and updates only when it is
        // confirmed, while "accept" updates at once. The command string is passed to updateBadge
        // unchanged, and any other command does nothing.
        when (command) {
            "remove" -> showPromptOrRun(R.string.X1112) { presenter.updateBadge(command, badge) }
            "reject" -> showPromptOrRun(R.string.X1113) { presenter.updateBadge(command, badge) }
            "accept" -> showPromptOrRun { presenter.updateBadge(command, badge) }
            "recall" -> showPromptOrRun(R.string.X1288) { presenter.updateBadge(command, badge) }
        }
    }

    /**
     * With no message the action runs immediately; otherwise it runs only from the dialog's button
     * callback.
     */
    private fun showPromptOrRun(@StringRes messageResource: Int? = null, action: () -> Unit) {
        if (messageResource != null) {
            UIUtils.ShowAreYouSureDialog(
                baseActivity,
                getString(messageResource)
            ) { _: DialogInterface?, _: Int -> action.invoke() }
        } else {
            action()
        }
    }

    override fun hideSearchView() {
    }

    override fun setSearchHint(hint: String) {
    }

    override fun setProfileFullName(fullName: String) {
        binding.ownerNameText.text = fullName
    }

    override fun setProfilePhoto(photoUrl: String) {
        Glide.with(this)
            .load(photoUrl)
            .into(binding.ownerProfileImage)
    }

    /**
     * Each call builds a new adapter and layout manager. The adapter gets this fragment as its
     * click listener and a bundle holding connectionType.
     */
    override fun setBadgesView(title: String, list: List<MultipleItem>, connectionType: Enums.ConnectionType) {

        binding.badgeTitle.apply {
            text = title
            visibility = View.VISIBLE
        }

        val multipleInfoAdapter = MultipleInfoAdapter(this, list, args("connectionType" to connectionType))

        binding.badgeRecyclerView.apply {
            visibility = View.VISIBLE
            adapter = multipleInfoAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun setProfileBirthDate(date: String) {
        binding.birthDateText.text = date

    }

    override fun setProfileGender(gender: String) {
        binding.genderText.text = gender
    }

    /**
     * Not an override, so the ProfileView callbacks do not include it.
     */
    fun setProfilePhoneNum(tel: String) {
        binding.phoneText.text = tel
    }

    override fun inviteButtonSetTitle(title: String) {
        binding.inviteButton.text = title
    }

    override fun inviteButtonSetVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.inviteButton.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun showInviteScreen(badges: List<Badge>) {
        val bundle = Bundle()

        bundle.putSerializable("resultCode", 101)
        bundle.putSerializable("operationType", Enums.OperationType.SELECT_INVITE_TYPE)
        // The cast needs the list instance itself to be Serializable, or it throws
        // ClassCastException.
        bundle.putSerializable("items", badges as Serializable)

        // The badge list screen opens with result code 101 and the SELECT_INVITE_TYPE operation.
        baseActivity.pushFragment(ListBadgeFragmentBase.newInstance(bundle))
    }

    override fun hideProfileDetail() {
        binding.profileLayout.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(parameter: Bundle): OtherAccountInfoFragmentKt {
            val fragment = OtherAccountInfoFragmentKt()
            // Passed as arguments so the fragment manager can restore them when it recreates the
            // fragment.
            fragment.arguments = parameter
            return fragment
        }
    }
}
