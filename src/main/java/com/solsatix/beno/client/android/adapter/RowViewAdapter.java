/*
 * Displays a list of Row objects with one layout, binding each through a new MessageBoxRowItem.
 * That item is set up from this adapter's width, control, identity number, extra action
 * parameters, editability and banner adapter. Item and child clicks go to static MessageBoxRowItem
 * handlers along with the weakly held fragment.
 */
package com.solsatix.beno.client.android.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.base.BaseAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.FragmentUtils;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Control;
import com.solsatix.beno.model.Row;

import app.list.items.MessageBoxRowItem;
import lombok.Setter;
import app.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class RowViewAdapter extends BaseAdapter<Row, BaseViewHolder> implements BaseItemOnClickListener {
    private WeakReference<BaseFragment> fragmentRef;
    /**
     * Lombok generates setters for these fields; a new value reaches only rows bound afterwards.
     */
    @Setter
    private String identityNo, extraActionParams;
    @Setter
    private Control control;
    private boolean editable = true;
    @Setter
    private BannerPagerAdapter adapterRef;
    @Setter
    private int width;


    public RowViewAdapter(BaseFragment fragment, List<Row> rows) {
        super(R.layout.item_messagebox_simple, rows);
        fragmentRef = new WeakReference<>(fragment);
        // The fragment must be non-null when the adapter is built, because the width is read at
        // once from its activity's context.
        width = MessageBoxUtil.getWidth(fragmentRef.get().getBaseActivity().getBaseContext());
        // editable still holds its initial true here, so the click listener is always registered;
        // setEditable later only changes what new row items receive.
        if (editable) setItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder holder, Row item) {
        // Rows are not bound once the fragment is no longer running; only a warning is logged.
        if (FragmentUtils.isRunning(fragmentRef.get())) {
            if (item.getMessageBox() != null)
                item.getMessageBox().setExtraActionParams(StringUtils.concatExtraParams(extraActionParams, item.getMessageBox().getExtraActionParams()));
            MessageBoxRowItem rowItem = new MessageBoxRowItem(fragmentRef, width, control, extraActionParams, identityNo, editable, adapterRef);
            rowItem.convert(fragmentRef.get(), holder, new ListItemEntity(ItemType.ROW, item), null);
        } else {
            LogUtils.w("Fragment is dead item not loading");
        }
    }

    @Override
    public String selectFilter(Row item) {
        return item.getRowText();
    }

    public void setEditable(boolean editable) {

        this.editable = editable;

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isHeader) {
        // The child-click handler also receives extraActionParams; the item-click handler below
        // does not.
        MessageBoxRowItem.onChildClick(adapter, intent, view, position, isHeader, extraActionParams, fragmentRef);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean isHeader) {
        MessageBoxRowItem.onItemClick(adapter, intent, view, position, isHeader, fragmentRef);
    }
}
