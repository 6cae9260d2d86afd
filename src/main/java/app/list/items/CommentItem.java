/*
 * Binds a Comment's owner and text into the comment layout and hides the item's progress bar. Taps
 * on the row or its children do nothing, because both click callbacks are empty.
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
import com.solsatix.beno.model.Comment;

public class CommentItem implements AdapterItem, BaseItemOnClickListener {

    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.COMMENT;

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void convert(BaseFragment activity, BaseViewHolder helper, ListItemEntity itemEntity, Bundle extraData) {

        // The cast expects the entity to hold a Comment; other data throws ClassCastException.
        Comment comment = (Comment) itemEntity.getData();
        helper.setText(R.id.item_comment_owner, comment.getOwner());
        helper.setText(R.id.item_comment_desc, comment.getText());
        // Hides the progress bar through UIUtils.Hide with 100 once both texts are set, so the row
        // shows the comment instead of a loader.
        UIUtils.Hide(helper.getView(R.id.item_progressBar), 100);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter quickAdapter, Intent intent, View view, int position, boolean longClick) {

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter quickAdapter, Intent intent, View view, int position, boolean longClick) {

    }

    public static int getLayoutId() {
        return R.layout.item_comment;
    }
}
