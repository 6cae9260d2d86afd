/*
 * Binds a Badge list entry into the shared generic item layout and turns taps on it into EventBus
 * click events. convert fills in the title, a 30dp logo loaded with Glide and a card height. When
 * the extra data carries a connection type, it also shows one or two action icons whose view tags
 * hold command strings. onListItemChildClick reads those tags back and copies the tapped icon's
 * command into the intent as "command" before posting. Row taps are addressed to
 * OrganizationViewFragment's simple name and icon taps to OtherAccountInfoFragmentKt's.
 */
package app.list.items;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.client.android.fragment.OtherAccountInfoFragmentKt;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Badge;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.Enums;

import org.greenrobot.eventbus.EventBus;

public class BadgeItem implements AdapterItem, BaseItemOnClickListener {

    /**
     * Public static, like getLayoutId, so the BADGE_LIST type and the item_generic layout can be
     * read without an instance.
     */
    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.BADGE_LIST;

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        // The item is its own listener, so its clicks reach onListItemClick and
        // onListItemChildClick below.
        return this;
    }

    @Override
    public void convert(BaseFragment activity, BaseViewHolder helper, ListItemEntity itemEntity, Bundle extraData) {

        // The cast expects the entity to hold a Badge; any other data type throws
        // ClassCastException here.
        Badge badge = (Badge) itemEntity.getData();

        setTitle(helper, badge.getTitle());

        loadLogo(helper, badge.getLogoUrl());

        // The 50 is scaled through MessageBoxUtil into a fixed card height, and passing false
        // means no ripple is added to the card.
        applyCardHeight(activity, helper, 50, false);

        // If extraData is null or lacks the "connectionType" key, no action icons are set up by
        // this call.
        if (extraData != null && extraData.containsKey("connectionType")) {
            Enums.ConnectionType type = (Enums.ConnectionType) extraData.getSerializable("connectionType");
            if (type != null)
                updateConnectionButtons(activity, helper, type);
        }

    }

    private void updateConnectionButtons(BaseFragment fragment, BaseViewHolder helper, Enums.ConnectionType type) {

        // Each case writes a command string into an icon's tag for onListItemChildClick to read
        // later. A connection type with no case here leaves both icons untouched.
        switch (type) {

            case MY_CONNECTION:
                setActionButton("remove", fragment, helper, R.id.generic_arrow, R.drawable.ic_remove_white_48dp);
                break;

            case INCOMING_INVITATION:
                setActionButton("reject", fragment, helper, R.id.generic_arrow, R.drawable.ic_close);
                // Drawable 0 skips setImageResource, so the accept icon keeps whatever image the
                // view already has; it is still sized to 30dp and tinted grey.
                setActionButton("accept", fragment, helper, R.id.generic_arrow2, 0);
                break;

            case OUTGOING_INVITATION:
                setActionButton("recall", fragment, helper, R.id.generic_arrow, R.drawable.ic_replay_white);
                break;
        }

    }

    private void loadLogo(BaseViewHolder helper, String logoUrl) {

        // dp2px turns 30dp into pixels for the screen density, e.g. 90px on a 3x screen.
        int logoSize = ConvertUtils.dp2px(30);
        ImageView logo = helper.getView(R.id.generic_logo);
        logo.getLayoutParams().width = logoSize;
        logo.getLayoutParams().height = logoSize;
        Glide.with(logo.getContext())
                .load(logoUrl)
                .apply(new RequestOptions())
                .into(logo);
        logo.setVisibility(View.VISIBLE);
    }

    private void setTitle(BaseViewHolder helper, String text) {

        TextView textView = helper.getView(R.id.generic_title);
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    private void applyCardHeight(BaseFragment fragment, BaseViewHolder helper, int height, boolean addRipple) {

        CardView parent = helper.getView(R.id.generic_parent_cardview);
        // A height of 0 means wrap content. Any other value goes through
        // MessageBoxUtil.getScaledValue, so the 50 passed by convert becomes a fixed pixel height.
        int swLrgDp = height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : MessageBoxUtil.getScaledValue(fragment.getBaseActivity(), height);
        // Fresh FrameLayout params replace the card's previous ones, with the width matching the
        // parent.
        parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, swLrgDp));
        if (addRipple) UIUtils.SetRippleAnimation(fragment.getBaseActivity(), parent);
    }

    private void setActionButton(String command, BaseFragment fragment, BaseViewHolder helper, int resId, int drawable) {

        AppCompatImageView viewById = helper.getView(resId);
        viewById.setVisibility(View.VISIBLE);
        // The tag carries the command to onListItemChildClick, which puts it into the intent.
        viewById.setTag(command);
        int actionButtonSize = ConvertUtils.dp2px(30);
        viewById.getLayoutParams().height = actionButtonSize;
        viewById.getLayoutParams().width = actionButtonSize;
        if (drawable != 0) {
            viewById.setImageResource(drawable);
        }
        ImageViewCompat.setImageTintList(viewById, ColorStateList.valueOf(ContextCompat.getColor(fragment.getBaseActivity(), com.mikepenz.materialdrawer.R.color.md_grey_600)));
        // Registers the icon with BaseQuickAdapter's child-click handling, which delivers its taps
        // to onListItemChildClick.
        helper.addOnClickListener(resId);


    }

    @Override
    public void onListItemClick(BaseQuickAdapter quickAdapter, Intent intent, View view, int position, boolean longClick) {
        // Posts the row tap with false as the first argument, plus this item's class name and the
        // target fragment's name, for an EventBus subscriber to handle.
        EventBus.getDefault().post(new ClickEventBus(false, quickAdapter, intent, view,
                position, longClick, BadgeItem.class.getSimpleName(), OrganizationViewFragment.class.getSimpleName()));

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter quickAdapter, Intent intent, View view, int position, boolean longClick) {
        // The command is added only when the intent carries an ITEM_DATA entity holding a Badge
        // and the tapped view's tag is a String; otherwise the event goes out without it.
        if (intent != null && intent.hasExtra("ITEM_DATA")) {
            ListItemEntity entity = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
            if (entity.getData() instanceof Badge) {
                if (view.getTag() instanceof String) {
                    intent.putExtra("command", (String) view.getTag());
                }
            }
        }
        // Posted in every case, with true as the first argument, unlike the row tap.
        EventBus.getDefault().post(new ClickEventBus(true, quickAdapter, intent, view,
                position, longClick, BadgeItem.class.getSimpleName(), OtherAccountInfoFragmentKt.class.getSimpleName()));
    }


    public static int getLayoutId() {
        return R.layout.item_generic;
    }
}
