package app.list.items;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListServicesFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.ColorUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.SummaryItem;
import com.solsatix.beno.model.eventbus.ClickEventBus;

import app.util.DateUtils;
import app.util.StringUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Summary row showing an owner, the text, a date and an unread count. The owner is taken from the
 * user, then the contact, then the account; the first non-null one wins.
 */
public class SummaryListItem implements AdapterItem, BaseItemOnClickListener {

    private WeakReference<BaseFragment> activityRef;
    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.SUMMARY_ITEM;
    /**
     * Hex colors without a leading '#', parsed with ColorUtils.ParseColor.
     */
    private final String fillColor = "8DB3DA";
    private final String textColor = "123349";
    private final String lightFillColor = "f5f5f5";
    private final String darkTextColor = "202020";

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }


    public static int getLayoutId() {
        return R.layout.item_summaryitem;
    }

    @Override
    public void convert(BaseFragment fragment, BaseViewHolder helper, ListItemEntity itemEntity, Bundle bundle) {

        activityRef = new WeakReference<>(fragment);

        SummaryItem item = (SummaryItem) itemEntity.getData();
        String thumbnailUrl = "";
        String defaultOwner = "";

        if (item.getUser() != null) {
            thumbnailUrl = item.getUser().getThumbnailPhoto();
            defaultOwner = item.getUser().getFullName();
        } else if (item.getContact() != null) {
            thumbnailUrl = item.getContact().getThumbnailPhoto();
            defaultOwner = item.getContact().getFullName();
        } else if (item.getAccount() != null) {
            thumbnailUrl = item.getAccount().getThumbnailPhoto();
            defaultOwner = item.getAccount().getFullName();
        }

        helper.setText(R.id.item_summaryitem_owner, defaultOwner);
        helper.setText(R.id.item_summaryitem_text, item.getText());

        ImageView imgView = helper.getView(R.id.item_summaryitem_imageview_thumbnail);
        // An image is loaded only when a URL was found; otherwise a text thumbnail is colored by
        // the kind of owner.
        if (StringUtils.isNotEmptyOrNullText(thumbnailUrl)) {
            GlideApp.with(fragment).load(thumbnailUrl).apply(RequestOptions.circleCropTransform()).into(imgView);
        } else {
            imgView.setVisibility(View.GONE);
            TextView thumbnailTextView = helper.getView(R.id.item_summaryitem_textview_thumbnail);
            thumbnailTextView.setVisibility(View.VISIBLE);
            String thumbnailText = "";
            int thumbnailColor = 0;
            // The contact is checked before the account here, whichever one supplied the owner
            // name. When neither is set, both colors stay 0, which is fully transparent, and the
            // text stays empty.
            int textColor = 0;

            if (item.getContact() != null) {
                thumbnailColor = ColorUtils.ParseColor(this.fillColor);
                textColor = ColorUtils.ParseColor(this.textColor);
                thumbnailText = StringUtils.toTitleCase(item.getContact().getFullName());
            } else if (item.getAccount() != null) {
                thumbnailColor = ColorUtils.ParseColor(this.lightFillColor);
                textColor = ColorUtils.ParseColor(this.darkTextColor);
                thumbnailText = StringUtils.toTitleCase(item.getAccount().getFullName());
            }

            thumbnailTextView.getBackground().setColorFilter(thumbnailColor, PorterDuff.Mode.SRC_ATOP);
            thumbnailTextView.setTextColor(textColor);
            thumbnailTextView.setText(thumbnailText);
        }

        // A null date leaves the date view's text untouched.
        if (item.getDate() != null) {
            helper.setText(R.id.item_summaryitem_date, DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY, item.getDate()));
        }

        TextView unreadDiv = helper.getView(R.id.item_summaryitem_unread);


        // Zero or a negative count hides the badge but keeps its space, because INVISIBLE is used.
        if (item.getUnreadCount() > 0) {
            unreadDiv.setText(String.valueOf(item.getUnreadCount()));
        } else {
            unreadDiv.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {
        UIUtils.ShowClick(activityRef.get().getContext(), "Summary Child Click");
        final ClickEventBus clickEventBus = new ClickEventBus(true, adapter, intent, view, position, recreate, SummaryListItem.class.getSimpleName(), ListServicesFragment.class.getSimpleName());
        EventBus.getDefault().post(clickEventBus);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean recreate) {
        UIUtils.ShowClick(activityRef.get().getContext(), "Summary Item Click");
        final ClickEventBus clickEventBus = new ClickEventBus(false, adapter, intent, view, position, recreate, SummaryListItem.class.getSimpleName(), ListServicesFragment.class.getSimpleName());
        EventBus.getDefault().post(clickEventBus);
    }

}
