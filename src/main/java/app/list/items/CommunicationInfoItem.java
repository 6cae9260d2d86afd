/*
 * Renders a list row that holds a horizontal strip of communication entries, each cell showing a
 * type name and an icon. convert casts the row's data to a list of CommunicationInfo, builds a
 * fresh nested adapter over that list, attaches it to the row's RecyclerView and then hides the
 * row's progress bar. Tapping a cell posts a ClickEventBus on the default EventBus with the tapped
 * CommunicationInfo in an Intent extra, addressed by this class's and OrganizationViewFragment's
 * simple names, so a subscriber does the handling. The row-level click callbacks are empty.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.CommunicationInfo;
import com.solsatix.beno.model.eventbus.ClickEventBus;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommunicationInfoItem implements AdapterItem, BaseItemOnClickListener {
    /**
     * Ties this item to the COMMUNICATION_INFO row type; layoutId supplies the matching layout.
     */
    public static ListItemEntity.ItemType viewType = ListItemEntity.ItemType.COMMUNICATION_INFO;

    public static int layoutId() {
        return R.layout.item_communication_info;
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
        // Unchecked cast: the row's data must be a List of CommunicationInfo, or a
        // ClassCastException appears when elements are read.
        List<CommunicationInfo> communicationInfoList = (List<CommunicationInfo>) item.getData();

        RecyclerView recyclerview = helper.getView(R.id.item_communication_recyclerview);
        helper.addOnClickListener(recyclerview.getId());
        // A new horizontal, non-reversed layout manager and a new adapter are set on every bind,
        // so a recycled row shows only the current row's entries.
        recyclerview.setLayoutManager(new LinearLayoutManager(baseFragment.getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
        CommunicationAdapter adapter = new CommunicationAdapter(baseFragment, communicationInfoList);
        recyclerview.setAdapter(adapter);

        UIUtils.Hide(helper.getView(R.id.item_progressBar), 100);
    }

    private static class CommunicationAdapter extends BaseQuickAdapter<CommunicationInfo, BaseViewHolder> {
        /**
         * The weak reference does not keep the fragment reachable; convert reads it back with
         * get() for each Glide call.
         */
        private WeakReference<BaseFragment> activityRef;

        public CommunicationAdapter(BaseFragment baseFragment, List<CommunicationInfo> cInfoList) {
            super(R.layout.item_communication_grid, cInfoList);
            this.openLoadAnimation(1);
            this.activityRef = new WeakReference<>(baseFragment);

            // Every cell tap is routed to openCommunicationInfo with the adapter, the tapped view
            // and its position.
            this.setOnItemClickListener((adapter, view, position) -> openCommunicationInfo(adapter, view, position));
        }

        private static void openCommunicationInfo(BaseQuickAdapter adapter, View view, int position) {
            // position indexes this nested adapter's own data list, so it selects the tapped
            // entry.
            CommunicationInfo communicationInfo = (CommunicationInfo) adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("communicationInfo", communicationInfo);
            // The first ClickEventBus flag is false and expandable is always false here; the two
            // class-name strings tell the subscriber the sender and the target.
            EventBus.getDefault().post(new ClickEventBus(false, adapter, intent, view, position, false, CommunicationInfoItem.class.getSimpleName(), OrganizationViewFragment.class.getSimpleName()));
        }

        @Override
        protected void convert(BaseViewHolder helper, CommunicationInfo item) {
            // Entries without a communication type are skipped, with that cell's name and icon
            // cleared.
            if(item.getCommunicationType() == null) {
                // Holders are recycled, so clearing the text, the Glide request and the drawable
                // keeps an earlier entry's name, image or pending load from showing in this cell.
                helper.setText(R.id.item_communication_textview, "");
                ImageView imageView = helper.getView(R.id.item_communication_imageview);
                GlideApp.with(activityRef.get()).clear(imageView);
                imageView.setImageDrawable(null);
                return;
            }

            helper.setText(R.id.item_communication_textview, item.getCommunicationType().getName());

            // Glide loads the type's icon into the cell's image view, with requests scoped to the
            // weakly held fragment.
            GlideApp.with(activityRef.get())
                    .load(item.getCommunicationType().getIcon())
                    .into((ImageView) helper.getView(R.id.item_communication_imageview));

        }
    }
}
