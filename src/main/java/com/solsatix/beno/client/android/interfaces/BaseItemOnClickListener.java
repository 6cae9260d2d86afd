package com.solsatix.beno.client.android.interfaces;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Row and child-view clicks of a list item, passed on with the intent that carries the row's data.
 */
public interface BaseItemOnClickListener {

    void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longClick);

    void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean longClick);
}
