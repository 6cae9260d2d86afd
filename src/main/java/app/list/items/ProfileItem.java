/*
 * Shows an organization's profile text in a single text view and then hides the row's progress
 * bar. Both click callbacks are empty, so tapping the row does nothing.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.OrganizationProfile;

public class ProfileItem implements AdapterItem, BaseItemOnClickListener {
    public static ListItemEntity.ItemType viewType = ListItemEntity.ItemType.PROFILE_VIEW;

    public static int layoutId() {
        return R.layout.item_profile;
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean expandable) {

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean expandable) {

    }

    @Override
    public void convert(BaseFragment baseFragment, BaseViewHolder helper, ListItemEntity item, Bundle extras) {
        // The row's data must be an OrganizationProfile; any other type fails this cast.
        OrganizationProfile profile = (OrganizationProfile) item.getData();

        helper.setText(R.id.item_profile_textview, profile.getProfile());

        // The progress bar is hidden only after the text is set, passing 100 to UIUtils.Hide as
        // the communication row does.
        UIUtils.Hide(helper.getView(R.id.item_progressBar), 100);
    }
}
