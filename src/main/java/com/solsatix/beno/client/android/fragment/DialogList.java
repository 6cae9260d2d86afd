/*
 * Builds an AlertDialog that shows a scrolling list of items of any type, set up through chained
 * setters. The caller gives small lambdas that take the title, description, logo URL and checked
 * state from each item, plus click and per-item action listeners. All of these are stored on the
 * inner GenericAdapter, which binds each row as it is shown. show() inflates the list layout and
 * adds an optional custom title row with an action icon. It then sets up the neutral button and
 * the cancel handling, and hands the created dialog to the adapter so that a row click can close
 * it.
 */
package com.solsatix.beno.client.android.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import app.util.StringUtils;

public class DialogList<T> {
    private GenericAdapter<T> adapter;
    private AlertDialog alertDialog;
    private DialogInterface.OnClickListener cancelListener;
    private WeakReference<BaseActivity> weakReference;
    private String title;
    private int titleActionResId;
    private View.OnClickListener titleActionListener;
    private boolean cancelable = true;

    public DialogList(BaseActivity baseActivity) {
        this.weakReference = new WeakReference(baseActivity);
        // The adapter starts with no data; setItems later swaps in the list through setNewData.
        this.adapter = new GenericAdapter<>(baseActivity, null);
    }

    /**
     * alertDialog is only assigned in show(), so dismiss() must come after show().
     */
    public void dismiss() {
        this.alertDialog.dismiss();
    }

    public DialogList<T> setCancelClickListener(DialogInterface.OnClickListener onClickListener) {
        this.cancelListener = onClickListener;
        return this;
    }

    public DialogList<T> setCancelable(boolean z) {
        this.cancelable = z;
        return this;
    }

    public DialogList<T> setDialogTitle(String str) {
        this.title = str;
        return this;
    }

    /**
     * Sets up an icon button on each row. In convert, this path returns early, so once an action
     * is set the checked-state setter is never applied.
     */
    public DialogList<T> setItemActionClickListener(int i, ClickListener<T> clickListener) {
        this.adapter.setActionResId(i);
        this.adapter.setActionListener(clickListener);
        return this;
    }

    public DialogList<T> setItemChecked(BooleanSetter<T> booleanSetter) {
        this.adapter.setCheckedSetter(booleanSetter);
        return this;
    }

    public DialogList<T> setItemClickListener(ClickListener<T> clickListener) {
        this.adapter.setClickListener(clickListener);
        return this;
    }

    public DialogList<T> setItemDesc(StringSetter<T> stringSetter) {
        this.adapter.setDescSetter(stringSetter);
        return this;
    }

    public DialogList<T> setItemLogo(StringSetter<T> stringSetter) {
        this.adapter.setLogoSetter(stringSetter);
        return this;
    }

    public DialogList<T> setItemTitle(StringSetter<T> stringSetter) {
        this.adapter.setTitleSetter(stringSetter);
        return this;
    }

    public DialogList<T> setItems(List<T> list) {
        this.adapter.setNewData(list);
        return this;
    }

    public DialogList<T> setTitleActionClickListener(int i, View.OnClickListener onClickListener) {
        this.titleActionListener = onClickListener;
        this.titleActionResId = i;
        return this;
    }

    public void show() {
        BaseActivity baseActivity = this.weakReference.get();
        LayoutInflater layoutInflater = (LayoutInflater) baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater == null) {
            Toast.makeText(baseActivity, "Hata Oluştu", Toast.LENGTH_LONG).show();
            return;
        }
        View view = null;
        View inflate = layoutInflater.inflate(R.layout.base_generic_recyclerview, null, false);
        // Custom title row, shown when a title or a title action is set
        if (StringUtils.isNotEmptyOrNullText(this.title) || this.titleActionListener != null) {
            view = layoutInflater.inflate(R.layout.item_generic_oneline, null, false);
            TextView textView = (TextView) view.findViewById(R.id.generic_title);
            // The title row fills the width, with a height of 50 and a start margin of 24, both
            // passed through MessageBoxUtil.getPixelValue.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, MessageBoxUtil.getPixelValue(this.weakReference.get(), 50));
            layoutParams.setMarginStart(MessageBoxUtil.getPixelValue(this.weakReference.get(), 24));
            textView.setLayoutParams(layoutParams);
            textView.setVisibility(View.VISIBLE);
            // 16 is the value of Gravity.CENTER_VERTICAL.
            textView.setGravity(16);
            // A null title, used when only a title action was set, shows as empty text. Otherwise
            // the title is upper-cased in the default locale.
            textView.setText(this.title == null ? "" : this.title.toUpperCase(Locale.getDefault()));
            if (this.titleActionListener != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.generic_arrow);
                // The title action icon is a square whose side is 30 passed through
                // MessageBoxUtil.getScaledValue.
                int scaledValue = MessageBoxUtil.getScaledValue(this.weakReference.get(), 30);
                imageView.getLayoutParams().height = scaledValue;
                imageView.getLayoutParams().width = scaledValue;
                imageView.setVisibility(View.VISIBLE);
                imageView.setBaselineAlignBottom(true);
                imageView.setImageResource(this.titleActionResId);
                UIUtils.SetRippleAnimation(this.weakReference.get(), imageView);
                imageView.setOnClickListener(this.titleActionListener);
            }
        }
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        recyclerView.setAdapter(this.adapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme).setView(inflate);
        if (view != null) {
            builder.setCustomTitle(view);
        }
        // A neutral button is always added. Without a caller listener it only dismisses the
        // dialog.
        if (this.cancelListener != null) {
            builder.setNeutralButton(this.weakReference.get().getString(R.string.rs50510), this.cancelListener);
        } else {
            builder.setNeutralButton(this.weakReference.get().getString(R.string.rs50510), (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
        }
        this.alertDialog = builder.create();
        this.alertDialog.setCancelable(this.cancelable);
        // The caller's cancel listener also runs on a back press or outside-touch cancel, with
        // which set to 0. This can only happen when cancelable is true.
        if (this.cancelListener != null) {
            this.alertDialog.setOnCancelListener(dialogInterface -> {
                this.cancelListener.onClick(dialogInterface, 0);
            });
        }
        // The adapter needs this dialog so a row click can dismiss it after calling the item click
        // listener.
        this.adapter.setAlertDialog(this.alertDialog);
        this.alertDialog.show();
    }

    public interface BooleanSetter<T> {
        boolean set(T t);
    }

    public interface ClickListener<T> {
        void onClick(T t);
    }

    public interface StringSetter<T> {
        String set(T t);
    }

    /**
     * Every row uses the item_generic_oneline layout. Each optional part is shown only when its
     * setter is set; otherwise convert leaves that view as the layout inflated it.
     */
    private static class GenericAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        private ClickListener<T> actionListener;
        private int actionResId;
        private AlertDialog alertDialog;
        private BooleanSetter<T> checkedSetter;
        private ClickListener<T> clickListener;
        private StringSetter<T> descSetter;
        private StringSetter<T> logoSetter;
        private StringSetter<T> titleSetter;
        private WeakReference<Context> weakReference;

        public GenericAdapter(Context context, List<T> list) {
            super(R.layout.item_generic_oneline, list);
            this.weakReference = new WeakReference<>(context);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, T t) {
            if (this.titleSetter != null) {
                baseViewHolder.setText(R.id.generic_title, this.titleSetter.set(t));
                baseViewHolder.setVisible(R.id.generic_title, true);
            }
            if (this.descSetter != null) {
                baseViewHolder.setText(R.id.generic_desc, this.descSetter.set(t));
                baseViewHolder.setVisible(R.id.generic_desc, true);
            }
            if (this.logoSetter != null) {
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.generic_logo);
                imageView.setVisibility(View.VISIBLE);
                // Loads the logo string returned for the item into the row's image through Glide,
                // using the weakly held context.
                GlideApp.with(this.weakReference.get()).load(this.logoSetter.set(t)).into(imageView);
            }
            CardView cardView = (CardView) baseViewHolder.getView(R.id.generic_parent_cardview);
            // A row click calls the listener first and then dismisses the dialog, so the listener
            // runs while the dialog is still open. It also shows the arrow icon.
            if (this.clickListener != null) {
                UIUtils.SetRippleAnimation(this.weakReference.get(), cardView);
                cardView.setOnClickListener(view -> {
                    this.clickListener.onClick(t);
                    this.alertDialog.dismiss();
                });
                baseViewHolder.setVisible(R.id.generic_arrow, true);
            }
            if (this.actionListener != null) {
                ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.generic_arrow);
                ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
                // With d = dp2px(20), the action icon is a 2d square with d/2 padding on every
                // side; at a density of 2, d is 40 px, giving an 80×80 px icon with 20 px padding.
                int dp2px = ConvertUtils.dp2px(20.0f);
                int i = dp2px * 2;
                int i2 = dp2px / 2;
                layoutParams.height = i;
                layoutParams.width = i;
                imageView2.setPadding(i2, i2, i2, i2);
                imageView2.setLayoutParams(layoutParams);
                UIUtils.SetRippleAnimation(this.weakReference.get(), imageView2);
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(this.actionResId);
                imageView2.setOnClickListener(view2 -> {
                    this.actionListener.onClick(t);
                });
                // Returning here skips the checked-state block below, so an item action and a
                // checkmark never appear together.
                return;
            }
            BooleanSetter<T> booleanSetter = this.checkedSetter;
            if (booleanSetter != null) {
                // The arrow view's visibility follows the boolean for that item and shows a
                // checkmark image. This replaces the visibility set by the click branch above.
                baseViewHolder.setVisible(R.id.generic_arrow, booleanSetter.set(t));
                baseViewHolder.setImageResource(R.id.generic_arrow, R.drawable.ic_checked);
            }
        }

        public void setActionListener(ClickListener<T> clickListener) {
            this.actionListener = clickListener;
        }

        public void setActionResId(int i) {
            this.actionResId = i;
        }

        public void setAlertDialog(AlertDialog alertDialog) {
            this.alertDialog = alertDialog;
        }

        public void setCheckedSetter(BooleanSetter<T> booleanSetter) {
            this.checkedSetter = booleanSetter;
        }

        public void setClickListener(ClickListener<T> clickListener) {
            this.clickListener = clickListener;
        }

        public void setDescSetter(StringSetter<T> stringSetter) {
            this.descSetter = stringSetter;
        }

        public void setLogoSetter(StringSetter<T> stringSetter) {
            this.logoSetter = stringSetter;
        }

        public void setTitleSetter(StringSetter<T> stringSetter) {
            this.titleSetter = stringSetter;
        }
    }
}
