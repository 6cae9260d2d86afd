package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.util.DateUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.OtherAccountInfoFragmentKt;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.GroupInfoBasic;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.Enums;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter item for group rows. It is its own click listener, so the adapter routes both click
 * kinds back to this instance.
 */
public class GroupItem implements AdapterItem, BaseItemOnClickListener {
    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.GROUP;

    public static int getLayoutId() {
        return R.layout.item_group;
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void convert(final BaseFragment fragment, final BaseViewHolder holder, ListItemEntity listItemEntity, Bundle additionalAdapterVariables) {
        GroupInfoBasic groupInfoBasic = (GroupInfoBasic) listItemEntity.getData();

        holder.setText(R.id.group_name, groupInfoBasic.getGroupName());
        // The owner name is only written when an owner exists and its name is non-empty.
        if ((groupInfoBasic.getOwner() != null) && StringUtils.isNotEmptyOrNullText(groupInfoBasic.getOwner().getFullName()))
            holder.setText(R.id.group_owner, groupInfoBasic.getOwner().getFullName());
        if (groupInfoBasic.getCreationDate() != null)
            holder.setText(R.id.group_created_time, DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, groupInfoBasic.getCreationDate()));

        // The count is shown only when positive. For example, 3 members gives "3 " followed by the
        // X1120 string.
        if (groupInfoBasic.getNumberOfMembers() > 0) {
            String numbOfMembersText = String.format(Locale.getDefault(), "%1$d %2$s", groupInfoBasic.getNumberOfMembers(),
                    fragment.getString(R.string.X1120));
            holder.setText(R.id.group_member_count, numbOfMembersText);
            holder.setVisible(R.id.group_member_count, true);
        }
        if (StringUtils.isNotEmptyOrNullText(groupInfoBasic.getGroupThumbnail()))
            GlideApp.with(fragment)
                    .load(groupInfoBasic.getGroupThumbnail())
                    .into((ImageView) holder.getView(R.id.group_logo));
        // The lock is shown only when the acceptance value maps to BooleanType.TRUE.
        if (Enums.BooleanType.fromValue(groupInfoBasic.getNeedsAcceptanceValue()) == Enums.BooleanType.TRUE)
            holder.setVisible(R.id.group_lock, true);
        if (groupInfoBasic.getTotalUnreadMessageCount() > 0) {
            holder.setText(R.id.group_unread, String.valueOf(groupInfoBasic.getTotalUnreadMessageCount()));
            holder.setVisible(R.id.group_unread, true);
        }

        UIUtils.Hide(holder.getView(R.id.item_progressBar), 100);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longClick) {
        // Child clicks are posted with true and whole-item clicks with false, so subscribers can
        // tell them apart.
        EventBus.getDefault().post(new ClickEventBus(true, adapter, intent,
                view, position, longClick, GenericItem.class.getSimpleName(), OtherAccountInfoFragmentKt.class.getSimpleName()));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longClick) {
        EventBus.getDefault().post(new ClickEventBus(false, adapter, intent,
                view, position, longClick, GenericItem.class.getSimpleName(), OtherAccountInfoFragmentKt.class.getSimpleName()));
    }

    /**
     * The entity's data must be a GroupInfoBasic, or the cast throws.
     */
    public static String getGroupName(ListItemEntity listItemEntity) {
        GroupInfoBasic groupInfoBasic = (GroupInfoBasic) listItemEntity.getData();
        return groupInfoBasic.getGroupName();
    }
}
