/*
 * Binds a person row with name, email, badge summary and photo, adds a tinted chat button when the
 * bundle's list type is CHAT_LIST, and turns taps into ClickEventBus posts aimed at
 * ListBadgeFragment. Each convert call replaces contextRef with the fragment it was given.
 * formatBadgeNames and both click handlers read contextRef, so convert must run before them.
 */
package app.list.items;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.adapter.ListItemEntity.ItemType;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListBadgeFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.Badge;
import com.solsatix.beno.model.PersonInfoBasic;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;

import app.util.CommonUtils2;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonItem implements AdapterItem, BaseItemOnClickListener {

    public static ItemType personViewType = ItemType.PERSON;
    /**
     * A weak reference, so this item does not keep the fragment reachable; get() returns null once
     * the fragment has been collected.
     */
    private WeakReference<BaseFragment> contextRef;

    public static int getPersonLayout() {
        return R.layout.item_person;
    }

    public static String getPersonTitle(ListItemEntity entity) {
        PersonInfoBasic item = (PersonInfoBasic) entity.getData();
        return item.getFullName();
    }

    /**
     * Null or empty input gives "", one badge gives its name, and two give "(A , B)". Three or
     * more use the X1769 format string with the count; for example, five badges pass 5. The result
     * is trimmed.
     */
    private String formatBadgeNames(List<Badge> badges) {

        String badgeText = "";
        if (CollectionUtils.isNotEmpty(badges)) {
            // The single-name lookup runs through getOrElseLogged with "" as its fallback value.
            if (badges.size() == 1) badgeText = CommonUtils2.getOrElseLogged("", () -> getFirstBadgeName(badges), false);
            else if (badges.size() < 3) {
                // Two badges: "(first , second)"
                StringBuilder builder = new StringBuilder("(");
                // This loop is reached only with exactly two badges, so it joins two names with "
                // , " between them.
                for (int i = 0; i < badges.size(); i++) {
                    builder.append(badges.get(i).getName());
                    if (i != badges.size() - 1) {
                        builder.append(" , ");
                    }
                }
                badgeText = builder.append(")").toString();
            } else badgeText = contextRef.get().getString(R.string.X1769, badges.size());
        }

        return badgeText.trim();
    }

    private void bindChatAction(BaseFragment fragment, BaseViewHolder holder, Bundle bundle) {
        if (bundle != null) {
            BundleHelper helper = new BundleHelper(bundle);
            // Read under the PERSON scope; with no entry the result is null and no chat button is
            // set up.
            Enums.ListType listType = helper.getFromType(ItemType.PERSON, "listType", Enums.ListType.class);

            if (listType == Enums.ListType.CHAT_LIST) {
                ImageView img = holder.getView(R.id.item_person_imageRight);

                img.setImageResource(R.drawable.icon_chat);

                // Wrap-content size lets the chat icon use its own dimensions instead of those set
                // by the layout.
                img.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                img.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

                // The tint is APP_COLOR1, resolved against the fragment's activity.
                ImageViewCompat.setImageTintList(img,
                        ColorStateList.valueOf(ContextCompat.getColor(fragment.getBaseActivity(),
                                R.color.APP_COLOR1)));

                UIUtils.SetRippleAnimation(img.getContext(), img);
                // Registering the image's id sends its taps to onListItemChildClick.
                holder.addOnClickListener(img.getId());
            }
        }
    }

    @Override
    public void convert(BaseFragment fragment, BaseViewHolder holder, ListItemEntity entity, Bundle bundle) {

        contextRef = new WeakReference<>(fragment);
        PersonInfoBasic person = (PersonInfoBasic) entity.getData();

        holder.setText(R.id.item_person_textview_title, person.getFullName());
        holder.setText(R.id.item_person_textview_subtitle, person.getEmail());
        // A null badge list shows empty text without calling formatBadgeNames.
        holder.setText(R.id.item_person_textview_desc, person.getBadges() == null ? "" : formatBadgeNames(person.getBadges()));
        GlideApp.with(fragment).load(person.getThumbnailPhoto()).into((ImageView) holder.getView(R.id.item_person_thumbnail));

        bindChatAction(fragment, holder, bundle);

        UIUtils.Hide(holder.getView(R.id.item_progressBar), 200);
    }

    /**
     * Declared to throw Throwable so it can be called from the supplier passed to getOrElseLogged.
     */
    private static String getFirstBadgeName(List<Badge> badges) throws Throwable {
        return badges.get(0).getName();
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {
        UIUtils.ShowClick(contextRef.get().getContext(), "PersonItem Child Click");
        EventBus.getDefault()
                .post(new ClickEventBus(true, adapter, intent, view, pos, isTablet,
                        PersonItem.class.getSimpleName(), ListBadgeFragment.class.getSimpleName()));
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int pos, boolean isTablet) {
        UIUtils.ShowClick(contextRef.get().getContext(), "PersonItem Click");
        // The person is copied from ITEM_DATA into the "person" extra only when present; the event
        // is posted either way.
        if (intent != null && intent.hasExtra("ITEM_DATA")) {
            ListItemEntity entity = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
            intent.putExtra("person", (PersonInfoBasic) entity.getData());
        }

        EventBus.getDefault()
                .post(new ClickEventBus(false, adapter, intent, view, pos, isTablet,
                        PersonItem.class.getSimpleName(), ListBadgeFragment.class.getSimpleName()));
    }
}
