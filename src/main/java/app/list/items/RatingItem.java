/*
 * Shows a rating summary (value to one decimal place, a rating bar and a labelled count) with "all
 * reviews" and "add review" links, each made of an icon and a text. convert registers these four
 * views as child-click targets; onListItemChildClick then puts an "action" extra on the Intent and
 * posts a ClickEventBus on the default EventBus addressed to OrganizationViewFragment by class
 * name. Row taps do nothing.
 */
package app.list.items;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.OrganizationViewFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.model.Ratings;
import com.solsatix.beno.model.eventbus.ClickEventBus;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class RatingItem implements AdapterItem, BaseItemOnClickListener {
    public static ListItemEntity.ItemType viewType = ListItemEntity.ItemType.RATING;

    public static int layoutId() {
        return R.layout.item_rating;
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
        // Icon and text of a link map to the same action; any other view id leaves "action" unset,
        // but the event is still posted.
        switch (view.getId()) {
            case R.id.item_rating_imageview_allreviews:
            case R.id.item_rating_textview_allreviews:
                intent.putExtra("action", "showReviews");
                break;
            case R.id.item_rating_imageview_addreview:
            case R.id.item_rating_textview_addreview:
                intent.putExtra("action", "addReview");
                break;
        }
        // The first ClickEventBus flag is true here, and the caller's expandable value is passed
        // through unchanged.
        EventBus.getDefault().post(new ClickEventBus(true, adapter, intent, view, position, expandable, RatingItem.class.getSimpleName(), OrganizationViewFragment.class.getSimpleName()));
    }

    @Override
    public void convert(BaseFragment baseFragment, BaseViewHolder helper, ListItemEntity item, Bundle extras) {
        Ratings ratings = (Ratings) item.getData();

        TextView textViewAlReviews = helper.getView(R.id.item_rating_textview_allreviews);
        ImageView imageViewAllReviews = helper.getView(R.id.item_rating_imageview_allreviews);
        TextView textViewAddReviews = helper.getView(R.id.item_rating_textview_addreview);
        ImageView imageViewAddReviews = helper.getView(R.id.item_rating_imageview_addreview);

        // Locale.ENGLISH keeps a dot as decimal separator on every device, e.g. 4.36 is shown as
        // "4.4".
        helper.setText(R.id.item_rating_textview_value, String.format(Locale.ENGLISH, "%1$.1f", ratings.getRatingValue()));
        helper.setRating(R.id.item_rating_ratingBar, (float)ratings.getRatingValue());
        // Appends the count in parentheses to the label, e.g. a count of 12 gives "label (12)".
        textViewAlReviews.setText(String.format("%s (%s)", baseFragment.getString(R.string.X1287), ratings.getTotalRatingCountBeno()));
        // All four views become child-click targets, so their taps reach onListItemChildClick.
        helper.addOnClickListener(imageViewAllReviews.getId());
        helper.addOnClickListener(textViewAlReviews.getId());
        helper.addOnClickListener(imageViewAddReviews.getId());
        helper.addOnClickListener(textViewAddReviews.getId());

        // Each of the four clickable views gets ripple feedback from the fragment's activity.
        UIUtils.SetRippleAnimation(baseFragment.getBaseActivity(), imageViewAllReviews);
        UIUtils.SetRippleAnimation(baseFragment.getBaseActivity(), textViewAlReviews);
        UIUtils.SetRippleAnimation(baseFragment.getBaseActivity(), imageViewAddReviews);
        UIUtils.SetRippleAnimation(baseFragment.getBaseActivity(), textViewAddReviews);
    }

}
