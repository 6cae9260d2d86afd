/*
 * Shows a three-level expandable preferences list: sections at level 0, their parts at level 1,
 * and additional info entries at level 2, all in the one item_expandable layout. convert chooses
 * what to bind by the item's level and casts its data to Section, Part or AdditionalInfo to match.
 * Tapping a section toggles its children through the base adapter's expand and collapse at the
 * holder's position. Tapping an info entry posts a ClickEventBus event on the default EventBus,
 * carrying the section identity number and the form id.
 */
package com.solsatix.beno.client.android.adapter.preferencesExpAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseExpandAdapter;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.PreferencesFragment;
import com.solsatix.beno.client.android.utils.ColorUtils;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.AdditionalInfo;
import com.solsatix.beno.model.Part;
import com.solsatix.beno.model.Section;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.Enums;
import com.daimajia.androidanimations.library.Techniques;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import expandable.ExpandableItem;

public class PreferencesExpandableAdapter extends BaseExpandAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Held weakly so the adapter does not keep the fragment alive; once the fragment is gone,
     * convert skips binding.
     */
    private WeakReference<BaseFragment> fragmentRef;

    public PreferencesExpandableAdapter(BaseFragment fragment, List<MultiItemEntity> data) {
        super(data);
        fragmentRef = new WeakReference<>(fragment);
        // Only this type id is mapped to a layout in this adapter.
        addItemType(ListItemEntity.ItemType.EXPANDABLE_SELECTABLE.id, R.layout.item_expandable);
    }

    private void toggleExpand(BaseViewHolder holder, ExpandableItem item, View view) {

        // Uses the live adapter position, which shifts as sections above this one expand or
        // collapse.
        int pos = holder.getAdapterPosition();
        if (item.isExpanded()) {
            collapse(pos, false);
        } else {
            expand(pos, false);
        }
    }


    /**
     * The intent carries the section identity number under "sectionIdentityNo", the form id under
     * "formId" and an empty title. The event also carries the simple names of this adapter and of
     * PreferencesFragment.
     */
    private void onSectionClick(String sectionIdentityNumber, String formId, BaseViewHolder holder, View view) {

        Intent intent = new Intent();
        intent.putExtra("sectionIdentityNo", sectionIdentityNumber);
        intent.putExtra("formId", formId);
        intent.putExtra("title", "");
        EventBus.getDefault()
                .post(
                        new ClickEventBus(
                                true,
                                this, intent, view,
                                holder.getAdapterPosition(),
                                false,
                                PreferencesExpandableAdapter.class.getSimpleName(), PreferencesFragment.class.getSimpleName()
                        )
                );

    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity data) {

        // Once the fragment is released, the weak reference yields null and the row is not bound.
        BaseFragment fragment = fragmentRef.get();
        if (fragment == null) {
            return;
        }
        Context context = fragment.getContext();
        // The holder is kept out of the recycle pool, so the visibility, colour and background
        // changes made below for one level, which are never reset, stay with this item.
        holder.setIsRecyclable(false);
        ExpandableItem item = (ExpandableItem) data;
        if (item.getLevel() == 0) {
            Section section = (Section) item.getData();
            holder.setText(R.id.item_expandable_textView_title, section.getTitle());

            ImageView arrow = holder.getView(R.id.item_expandable_imageview_arrow);

            // The arrow points down while the section is expanded and right while it is collapsed.
            int res = item.isExpanded() ? R.drawable.ic_arrow_down_white_48dp : R.drawable.ic_arrow_right_white_48dp;

            arrow.setImageResource(res);
            arrow.setVisibility(View.VISIBLE);

            UIUtils.Animate(arrow, Techniques.ZoomIn);

            ImageView logo = holder.getView(R.id.item_expandable_imageview_logo);

            GlideApp.with(context).load(section.getLogo()).into(logo);
            logo.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(v -> toggleExpand(holder, item, v));
        } else if (item.getLevel() == 1) {
            Part part = (Part) item.getData();

            TextView tvTitle = holder.getView(R.id.item_expandable_textView_title);
            tvTitle.setText(part.getFormTitle());
            // Part rows get white title text, a hidden arrow and the selection background, and set
            // no click listener of their own.
            tvTitle.setTextColor(ContextCompat.getColor(context, com.mikepenz.materialdrawer.R.color.md_white_1000));
            holder.setVisible(R.id.item_expandable_imageview_arrow, false);

            holder.itemView.setBackgroundResource(R.drawable.selection_color);
        } else if (item.getLevel() == 2) {

            // The extras hold the section identity number at index 0 and the form id at index 1; a
            // value that is missing stays an empty string.
            String sectionIdentityNum = "", formId = "";
            if (item.getExtras() != null && item.getExtras().get(0) != null)
                sectionIdentityNum = (String) item.getExtras().get(0);
            if (item.getExtras() != null && item.getExtras().get(1) != null)
                formId = (String) item.getExtras().get(1);

            AdditionalInfo info = (AdditionalInfo) item.getData();

            holder.setText(R.id.item_expandable_textView_title, info.getTitle());

            // FILE loads the description as an image, COLOR parses it as a colour for the image
            // view's background, and any other type shows it as text.
            Enums.DescriptionType type = Enums.DescriptionType.fromValue(info.getDescriptionType());
            switch (type) {
                case FILE:
                    ImageView imageView = holder.getView(R.id.item_expandable_imageview_desc);
                    imageView.setVisibility(View.VISIBLE);
                    GlideApp.with(context).load(info.getDescription()).into(imageView);
                    break;
                case COLOR:
                    imageView = holder.getView(R.id.item_expandable_imageview_desc);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setBackgroundColor(ColorUtils.ParseColor(info.getDescription()));
                    break;
                default:
                    holder.setText(R.id.item_expandable_textView_desc, info.getDescription());
                    holder.setVisible(R.id.item_expandable_textView_desc, true);
            }
            holder.setVisible(R.id.item_expandable_imageview_arrow, true);
            holder.setImageDrawable(R.id.item_expandable_imageview_arrow,
                    ContextCompat.getDrawable(context, R.drawable.ic_arrow_right_white_48dp));
            // Copies into effectively final locals, because the lambda cannot capture the
            // variables above, which are reassigned.
            String clickSectionIdentityNum = sectionIdentityNum;
            String clickFormId = formId;
            holder.itemView.setOnClickListener(v -> onSectionClick(clickSectionIdentityNum, clickFormId, holder, v));
        }

    }

}
