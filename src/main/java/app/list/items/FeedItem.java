/*
 * Binds one Feed entry from a list row's data into the row's views and turns taps on that row into
 * click events on the app-wide EventBus. convert reads counts, time, owner and type from the Feed
 * and fills the text views, type icon tint and thumbnail, with the Feed's type choosing which
 * fields are shown. It also stores the hosting fragment, which both click handlers later need to
 * show click feedback, so convert must run before either handler is called. Both handlers post a
 * ClickEventBus naming this class as sender and ListBadgeFragment as target, differing only in the
 * child-click flag.
 */
package app.list.items;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListBadgeFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.Feed;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.solsatix.beno.utils.Enums;
import app.util.DateUtils;
import app.util.StringUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class FeedItem implements AdapterItem, BaseItemOnClickListener {

    /**
     * Static tag for the ListItemEntity type this binder handles.
     */
    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.FEED;

    /**
     * Overwritten on every convert call and read by both click handlers; it is null until the
     * first bind, and because the reference is weak, get() returns null once the fragment has been
     * collected, so the handlers depend on the fragment still being alive.
     */
    private WeakReference<BaseFragment> activityRef;

    /**
     * Row layout inflated for feed entries; the view ids used in convert come from it.
     */
    public static int getLayoutId() {
        return R.layout.item_feeditem;
    }

    @Override
    public void convert(BaseFragment source, BaseViewHolder holder, ListItemEntity data, Bundle parm) {
        // Each bind replaces the stored fragment, so the handlers always use the one from the most
        // recent bind.
        this.activityRef = new WeakReference<>(source);

        Feed f = (Feed) data.getData();
        // The two parts are appended to each other; with 3 likes and 0 comments only the X1189
        // text formatted with 3 is used, and with 0 of both the string stays empty.
        String likeCommentNumberText = "";
        if (f.getNumberOfLikes() > 0)
            likeCommentNumberText += String.format(source.getString(R.string.X1189), f.getNumberOfLikes());
        if (f.getNumberOfComments() > 0)
            likeCommentNumberText += String.format(source.getString(R.string.X1190), f.getNumberOfComments());

        // An empty string hides the count line so a post with no likes and no comments leaves no
        // blank row.
        if (StringUtils.isNotEmptyOrNullText(likeCommentNumberText))
            holder.setText(R.id.item_feeditem_textview_feedlikecomments, likeCommentNumberText)
                    .setVisible(R.id.item_feeditem_textview_feedlikecomments, true);
        else
            holder.setVisible(R.id.item_feeditem_textview_feedlikecomments, false);

        // Time is shown relative to now, using the fragment's context for localisation.
        holder.setText(R.id.item_feeditem_textview_feedTime, DateUtils.formatRelativeTime(source.getContext(), f.getFeedTime()));

        TextView feedSource = holder.getView(R.id.item_feeditem_textview_feedsource);
        TextView text = holder.getView(R.id.item_feeditem_textview_text);
        ImageView imageType = holder.getView(R.id.item_feeditem_imageview_type);
        ImageView thumbnailImage = holder.getView(R.id.item_feeditem_imageview_thumbnail);
        // This is the same view id as the like/comment line, so the cases below that set it
        // replace the counts with the platform text and make the view visible even when there are
        // no likes or comments.
        TextView feedPlatform = holder.getView(R.id.item_feeditem_textview_feedlikecomments);

        // Converts the stored numeric type into the enum used to pick a layout variant.
        Enums.FeedType feedType = Enums.FeedType.fromId(f.getFeedType());

        // Each case sets the header text, body text, body line limit, tint of the type icon and
        // thumbnail; KNOAD, CAMPAIGN and LOOKUP head with the owner organization and allow four
        // lines, while most others head with the owner person and allow two.
        switch (feedType) {
            case KNOAD:
                feedSource.setText(f.getOwnerOrganization().getFullName());
                feedSource.setMaxLines(4);
                text.setText(f.getFeedText());
                text.setMaxLines(4);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_green_400), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                break;
            case CAMPAIGN:
                feedSource.setText(f.getOwnerOrganization().getFullName());
                feedSource.setMaxLines(4);
                text.setText(f.getFeedText());
                text.setMaxLines(4);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_red_400), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                break;
            case GROUP:
                feedSource.setText(f.getOwnerPerson().getFullName());
                // The body is a template filled with the item count and then the feed text, in
                // that order.
                text.setText(String.format(source.getString(R.string.X1159), f.getNumberOfItems(), f.getFeedText()));
                text.setMaxLines(2);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_pink_A200), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                // Group, friendship, organization friendship and profile update posts also show
                // where the feed came from.
                feedPlatform.setVisibility(View.VISIBLE);
                feedPlatform.setText(String.format(source.getString(R.string.X1188), f.getFeedSource()));
                break;
            case ORGANIZATION_FRIENDSHIP:
                feedSource.setText(f.getOwnerPerson().getFullName());
                text.setText(String.format(source.getString(R.string.X1170), f.getNumberOfItems(), f.getFeedText()));
                text.setMaxLines(2);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_blue_400), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                feedPlatform.setVisibility(View.VISIBLE);
                feedPlatform.setText(String.format(source.getString(R.string.X1188), f.getFeedSource()));
                break;
            case FRIENDSHIP:
                feedSource.setText(f.getOwnerPerson().getFullName());
                text.setText(String.format(source.getString(R.string.X1157), f.getNumberOfItems(), f.getFeedText()));
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_purple_A200), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                feedPlatform.setVisibility(View.VISIBLE);
                feedPlatform.setText(String.format(source.getString(R.string.X1188), f.getFeedSource()));
                break;
            case PERSONAL_POST:
                feedSource.setText(f.getOwnerPerson().getFullName());
                text.setText(f.getFeedText());
                text.setMaxLines(2);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_blue_100), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                break;
            case PROFILE_UPDATE:
                // Profile updates use a fixed header string and a bundled drawable instead of
                // loading the owner's photo.
                feedSource.setText(source.getString(R.string.X1158));
                text.setText(String.format(source.getString(R.string.X1171), f.getNumberOfItems(), f.getFeedText()));
                text.setMaxLines(2);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_yellow_400), PorterDuff.Mode.MULTIPLY);
                thumbnailImage.setImageResource(R.drawable.beno_head);
                feedPlatform.setVisibility(View.VISIBLE);
                feedPlatform.setText(String.format(source.getString(R.string.X1188), f.getFeedSource()));
                break;
            case LOOKUP:
                feedSource.setText(f.getOwnerOrganization().getFullName());
                feedSource.setMaxLines(4);
                text.setText(f.getFeedText());
                text.setMaxLines(4);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_green_400), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                break;
            case COMMENT:
                feedSource.setText(f.getOwnerPerson().getFullName());
                text.setText(f.getFeedText());
                text.setMaxLines(2);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), com.mikepenz.materialdrawer.R.color.md_orange_400), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getOwnerPerson().getThumbnailPhoto()).into(thumbnailImage);
                break;
            case BENO_ANNOUNCEMENT:
                // Announcements head with the feed title and load the feed's own thumbnail rather
                // than the owner person's.
                feedSource.setText(f.getFeedTitle());
                text.setText(f.getFeedText());
                text.setMaxLines(2);
                imageType.setColorFilter(ContextCompat.getColor(source.getContext(), R.color.icon_color), PorterDuff.Mode.MULTIPLY);
                GlideApp.with(source.getContext()).load(f.getThumbnailPhoto()).into(thumbnailImage);
                break;
        }

        View progressBarView = holder.getView(R.id.item_progressBar);
        // The progress bar is hidden only after all the views above are filled.
        UIUtils.Hide(progressBarView, 500);
    }

    /**
     * Child-view tap inside a row; it shows click feedback using the stored fragment's context.
     */
    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent data, View view, int position, boolean isLongClick) {
        UIUtils.ShowClick(activityRef.get().getContext(), "Feed Child Click");

        // The true flag marks this as a child click; receivers can tell the sender and target from
        // the two simple class names.
        EventBus.getDefault().post(new ClickEventBus(true, adapter, data, view, position, isLongClick, FeedItem.class.getSimpleName(), ListBadgeFragment.class.getSimpleName()));
    }

    /**
     * Whole-row tap; when the intent carries the row's entity, the feed id is added to it before
     * the event is posted.
     */
    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent destData, View view, int position, boolean isLongClick) {
        UIUtils.ShowClick(activityRef.get().getContext(), "Feed Item Click");

        // Without an intent or the ITEM_DATA extra the intent is posted unchanged.
        if (destData != null && destData.hasExtra("ITEM_DATA")) {
            ListItemEntity lie = (ListItemEntity) destData.getSerializableExtra("ITEM_DATA");
            Feed f = (Feed) lie.getData();
            // Puts the id in its own extra next to the serialized entity, so a receiver can read
            // the id directly.
            destData.putExtra("feedId", f.getFeedId());
        }

        // Same event as the child click except for the false flag.
        EventBus.getDefault().post(new ClickEventBus(false, adapter, destData, view, position, isLongClick, (FeedItem.class).getSimpleName(), ListBadgeFragment.class.getSimpleName()));
    }
}
