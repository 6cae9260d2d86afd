/*
 * Shows a list of InstallmentsInfo rows inside an AlertDialog and reports a tapped row to a
 * caller's ClickListener. Callers build it fluently: they construct it with an activity, chain the
 * setters (each returns this) and then call show(). show() inflates a RecyclerView layout,
 * attaches the adapter created in the constructor, builds the dialog and hands the dialog to the
 * adapter. The adapter binds each row's title, description and logo, and makes only rows with a
 * visible arrow clickable; a click passes the item on and dismisses the dialog.
 */
package com.solsatix.beno.client.android.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.InstallmentsInfo;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.StringUtils;

/**
 * Bu sınıf, AlertDialog içine tekrar eden layout'lardan birini ekleyerek basit liste görünümü oluşturur.
 */
public class DialogInstallmentList {
    /**
     * The activity is held weakly, so this object alone does not keep it alive; show() reads it
     * back and uses it to inflate the view and build the dialog.
     */
    private WeakReference<BaseActivity> weakReference;
    private GenericAdapter adapter;
    private String title;
    private AlertDialog alertDialog;

    /**
     * When set, this listener serves both as the positive button's action and as the dialog's
     * cancel callback.
     */
    private android.content.DialogInterface.OnClickListener cancelListener;
    /**
     * Defaults to true, so back press or an outside touch closes the dialog unless the caller
     * turns this off.
     */
    private boolean cancelable = true;

    /**
     * Listener oluşturmak için ClickListener interface'i tanımlandı.
     */
    public interface ClickListener {

        /**
         * Seçilen öğeyi ebeveyn sınıfa gönderir. Bu öğe dışarıda bir listener olarak kullanılabilir.
         *
         * @param item
         */
        void onClick(InstallmentsInfo item);
    }

    /**
     * Alert Dialog kur ve hazırla
     */
    public DialogInstallmentList(BaseActivity activity) {
        weakReference = new WeakReference<>(activity);
        // The adapter starts with no data. Items and the click listener set before or after show()
        // go to this same instance, which the RecyclerView uses.
        adapter = new GenericAdapter(activity, null);
    }

    /**
     * @param cancelListener
     * @return DialogInstallmentList
     */
    public DialogInstallmentList setCancelClickListener(android.content.DialogInterface.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * @param cancelable
     * @return Set Dialog cancelable
     */
    public DialogInstallmentList setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * @param title
     * @return Set Dialog title
     */
    public DialogInstallmentList setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Dialog'ı açmaya hazırlar
     *
     * @param clickListener
     * @return DialogInstallmentList
     */
    public DialogInstallmentList setItemClickListener(ClickListener clickListener) {
        adapter.setClickListener(clickListener);
        return this;
    }

    /**
     * List'e eklenecek veya güncellenecek veriyi getir.
     *
     * @param items
     * @return DialogInstallmentList
     */
    public DialogInstallmentList setItems(List<InstallmentsInfo> items) {
        // Replaces the adapter's whole list rather than appending to it.
        adapter.setNewData(items);
        return this;
    }

    /**
     * Dialog'ı göster.
     */
    public void show() {
        BaseActivity activity = weakReference.get();
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            Toast.makeText(activity, "Hata Oluştu", Toast.LENGTH_LONG).show();
        }
        // The layout must contain a RecyclerView with the id recyclerView, because that view is
        // looked up without a null check.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.base_generic_recyclerview, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setTitle(title).setView(view).setCancelable(cancelable);
        // Without a cancel listener, the positive button only dismisses the dialog.
        builder.setPositiveButton(weakReference.get().getString(R.string.rs50510), cancelListener != null ? cancelListener : (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog = builder.create();
        if (cancelListener != null) {//cancel buton click
            // Cancelling by back press or an outside touch is routed to the same listener with
            // which set to 0, so the caller handles both ways of closing in one place.
            alertDialog.setOnCancelListener(dialog -> cancelListener.onClick(dialog, 0));
        }
        // The adapter's row click handlers dismiss this dialog, so it must be handed over before
        // any row can be tapped.
        adapter.setAlertDialog(alertDialog);
        alertDialog.show();
    }

    /**
     * Binds InstallmentsInfo rows into the item_generic_oneline layout and holds the dialog so
     * that a row click can close it.
     */
    private static class GenericAdapter<T> extends BaseQuickAdapter<InstallmentsInfo, BaseViewHolder> {
        private WeakReference<Context> weakReference;
        private ClickListener clickListener;
        private AlertDialog alertDialog;

        public GenericAdapter(Context applicationContext, List<InstallmentsInfo> data) {
            super(R.layout.item_generic_oneline, data);
            weakReference = new WeakReference<>(applicationContext);
        }

        public void setAlertDialog(AlertDialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        protected void convert(BaseViewHolder helper, final InstallmentsInfo item) {
            // Recycled view holders may still show the previous row's text, so an empty title
            // clears the text and hides the view.
            if (StringUtils.isNotEmptyOrNullText(item.getTitle())) {
                helper.setText(R.id.generic_title, item.getTitle());
                helper.setVisible(R.id.generic_title, true);
            } else {
                helper.setText(R.id.generic_title, "");
                helper.setGone(R.id.generic_title, false);
            }

            if (StringUtils.isNotEmptyOrNullText(item.getDescription())) {
                helper.setText(R.id.generic_desc, item.getDescription());
                helper.setVisible(R.id.generic_desc, true);
            } else {
                helper.setText(R.id.generic_desc, "");
                helper.setGone(R.id.generic_desc, false);
            }

            // A logo is made visible explicitly because a recycled holder may have hidden it for
            // an earlier row without one.
            if (StringUtils.isNotEmptyOrNullText(item.getLogo())) {
                ImageView imgView = helper.getView(R.id.generic_logo);
                imgView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imgView.getLayoutParams().width = ConvertUtils.px2dp(200f * 4f);
                imgView.setVisibility(View.VISIBLE);
                GlideApp.with(weakReference.get()).load(item.getLogo()).into(imgView);
            } else {
                helper.setGone(R.id.generic_logo, false);
            }

            CardView cardView = helper.getView(R.id.generic_parent_cardview);

            // The old listener is cleared first, so a recycled card does not keep a click action
            // from an earlier row that had an arrow.
            cardView.setOnClickListener(null);
            if (item.isArrowVisible()) {
                helper.setVisible(R.id.generic_arrow, true);
                helper.setImageResource(R.id.generic_arrow, R.drawable.ic_arrow_right_white_48dp);
                // Rows get a ripple and a click action only when the arrow is visible and a
                // listener was set; otherwise they show but do nothing when tapped.
                if (clickListener != null) {
                    UIUtils.SetRippleAnimation(weakReference.get(), cardView);
                    // The item is reported before the dialog is dismissed, so the caller receives
                    // the selection while the dialog is still open.
                    cardView.setOnClickListener(view -> {
                        clickListener.onClick(item);
                        alertDialog.dismiss();
                    });
                }
            } else {
                helper.setVisible(R.id.generic_arrow, false);
            }
        }
    }
}
