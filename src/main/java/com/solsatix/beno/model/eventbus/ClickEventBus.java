package com.solsatix.beno.model.eventbus;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Posted on the EventBus when a list item or one of its children is clicked. The two names say
 * which item class sent it and which screen is meant to handle it.
 */
@Getter
@AllArgsConstructor
public class ClickEventBus {
    private boolean child;
    private BaseQuickAdapter adapter;
    private Intent intent;
    private View view;
    private int position;
    private boolean longPressed;
    private String sender;
    private String receiver;
}
