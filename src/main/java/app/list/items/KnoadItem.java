/*
 * Shows one feed entry that holds a knoad as a list row and handles taps on it. convert fills in
 * the date, the like tint and the like count from the Feed. It then draws the knoad's message box
 * straight away, from the feed or from the view's KNOAD_TAG cache, or it reserves a sized
 * placeholder, shows a progress bar and requests the knoad detail with this object as callback.
 * The feed, placeholder and holder passed with that request come back as params to the success and
 * failure callbacks. Click handlers toggle likes locally and post ClickEventBus events naming this
 * class and ListServicesFragment.
 */
package app.list.items;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.BundleHelper;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.ListServicesFragment;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.KnoadOperations;
import com.solsatix.beno.client.android.network.response.GetKnoadDetailResponse;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.messageBox.MessageBoxUtil;
import com.solsatix.beno.model.Feed;
import com.solsatix.beno.model.Knoad;
import com.solsatix.beno.model.eventbus.ClickEventBus;
import com.daimajia.androidanimations.library.Techniques;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * One object is the adapter item, its click listener and its network callback, so every later
 * callback reads the fragment reference that convert stored.
 */
public class KnoadItem implements AdapterItem,
        BaseItemOnClickListener, RequestCallBack {

    public static ListItemEntity.ItemType itemType = ListItemEntity.ItemType.KNOAD;
    /**
     * Replaced on each convert call and read through get() by the click handlers and callbacks, so
     * they depend on convert having run on this instance first.
     */
    private WeakReference<BaseFragment> contextRef;

    public static int getLayoutId() {
        return R.layout.item_knoad;
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void convert(final BaseFragment context, final BaseViewHolder helper, ListItemEntity listItemEntity, Bundle additionalAdapterVariables) {
        this.contextRef = new WeakReference<>(context);

        // Stays empty when the adapter passes no bundle, and is sent as the identity number of the
        // knoad detail request.
        String identityNo = "";
        if (additionalAdapterVariables != null) {
            final BundleHelper bundleHelper = new BundleHelper(additionalAdapterVariables);
            identityNo = bundleHelper.getValue(XML.IDENTITY_NO.TAG, String.class);
        }
        Feed feed = (Feed) listItemEntity.getData();
        helper.setText(R.id.item_knoad_date, DateUtils.formatDateWith(DateUtils.DateFormat.DD_MM_YYYY_HH_MM, feed.getFeedTime()));
        final ImageView likeBtn = (ImageView) helper.getView(R.id.item_knoad_like);
        // The same tint rule is applied again in the like handler, so a redraw and a tap give the
        // same colour.
        int likeIcon = feed.isLikedByMe() ? R.color.APP_COLOR1 : com.mikepenz.materialdrawer.R.color.md_grey_600;
        likeBtn.setColorFilter(ContextCompat.getColor(contextRef.get().getBaseActivity(), likeIcon));
        // The clamp is written back to the model. For example, -3 becomes 0, the count label is
        // hidden, and a later like starts counting from 0.
        if (feed.getNumberOfLikes() < 0)
            feed.setNumberOfLikes(0);
        if (feed.getNumberOfLikes() > 0) {
            helper.setVisible(R.id.item_knoad_numberoflike, true);
            helper.setText(R.id.item_knoad_numberoflike, context.getString(R.string.X1189, feed.getNumberOfLikes()));

        } else
            helper.setVisible(R.id.item_knoad_numberoflike, false);

        // Only these registered child ids reach onListItemChildClick.
        helper.addOnClickListener(R.id.item_knoad_share);
        helper.addOnClickListener(R.id.item_knoad_more);
        helper.addOnClickListener(R.id.item_knoad_like);
        helper.addOnClickListener(R.id.item_knoad_numberoflike);
        // A recycled view may still carry another feed's knoad in its tag, so it is cleared
        // when that knoad is not this feed's.
        Knoad taggedKnoad = (Knoad) helper.itemView.getTag(R.id.KNOAD_TAG);
        if (feed.getKnoad() == null && taggedKnoad != null && !Objects.equals(taggedKnoad.getKnoadId(), feed.getKnoadId()))
            helper.itemView.setTag(R.id.KNOAD_TAG, null);
        // Fetch the knoad details when neither the feed nor the recycled view holds them yet
        if (feed.getKnoad() == null && helper.itemView.getTag(R.id.KNOAD_TAG) == null) {
            // The placeholder gets the scaled message box width and the feed's own height scaled
            // the same way, so the row already has its final size while loading. The progress bar
            // gets the same params so that it covers the placeholder.
            RelativeLayout placeHolder = (RelativeLayout) helper.getView(R.id.messageBoxRow);

            RelativeLayout.LayoutParams placeHolderLayoutParams = new RelativeLayout.LayoutParams(MessageBoxUtil.getScaledValue(contextRef.get().getContext(),
                    MessageBoxUtil.getWidth(contextRef.get().getContext())),
                    MessageBoxUtil.getScaledValue(contextRef.get().getContext(),
                            feed.getHeight()));

            placeHolder.setLayoutParams(placeHolderLayoutParams);
            View knoadProgressBar = (View) helper.getView(R.id.progressBar);
            knoadProgressBar.setLayoutParams(placeHolderLayoutParams);
            UIUtils.Show(knoadProgressBar);
            // Request code 0 is used. The last three arguments (feed, placeholder, helper) come
            // back as params[0], params[1] and params[2] in both callbacks, so their order must
            // match the casts there.
            KnoadOperations.GetKnoadDetailFeed(context,
                    this, ServiceInfo.GET_KNOAD_DETAIL, 0, identityNo,
                    feed.getKnoadId(), "",
                    MessageBoxUtil.getWidth(contextRef.get().getContext()),
                    "", feed, placeHolder, helper);
        } else {
            // A knoad cached on the recycled view is put on the feed, so this bind draws without a
            // new request.
            if (feed.getKnoad() == null)
                feed.setKnoad((Knoad) helper.itemView.getTag(R.id.KNOAD_TAG));
            helper.setVisible(R.id.item_knoad_share, feed.getKnoad().getMessageBox().isShare());

            // The tag is refreshed so that the next bind of this view can tell which knoad it last
            // drew.
            helper.itemView.setTag(R.id.KNOAD_TAG, feed.getKnoad());

            MessageBoxUtil messageBoxUtil = new MessageBoxUtil(contextRef.get());
            messageBoxUtil.setAdapterVariables(additionalAdapterVariables);

            // This path draws into the whole item view, while the success callback draws into the
            // placeholder only.
            messageBoxUtil.createKnoadBlock(helper.itemView, null,
                    feed.getKnoad().getMessageBox(), helper,
                    true, false);
        }
        // Runs after either path, whether a request was sent or the block was drawn.
        UIUtils.Hide(helper.getView(R.id.item_progressBar), 1000);
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent data, View childView, final int position, boolean longClick) {

        UIUtils.ShowClick(contextRef.get().getContext(), "Knoad Child Click");
        // The Feed to change is read from the ITEM_DATA extra of the click intent.
        ListItemEntity listItemEntity = (ListItemEntity) data.getSerializableExtra("ITEM_DATA");

        Feed f = (Feed) listItemEntity.getData();

        switch (childView.getId()) {

            // More and share both post a click event flagged true, and the toolbar more item below
            // posts the same event.
            case R.id.item_knoad_more:
            case R.id.item_knoad_share:
                EventBus.getDefault().post(new ClickEventBus(true, adapter, data,
                        childView, position, longClick, KnoadItem.class.getSimpleName(),
                        ListServicesFragment.class.getSimpleName()));
                break;
            case R.id.toolbar_menu_item_knoad_more:
                EventBus.getDefault().post(new ClickEventBus(true, adapter, data,
                        childView, position, longClick, KnoadItem.class.getSimpleName(),
                        ListServicesFragment.class.getSimpleName()));
                break;
            // The toggle flips the flag, recolours the icon and moves the count by one. For
            // example, not liked with 4 likes becomes liked with 5. Liked with 0 likes becomes
            // unliked with -1 stored, which the next convert clamps back to 0.
            case R.id.item_knoad_like:
            case R.id.item_knoad_numberoflike:
                f.setLikedByMe(!f.isLikedByMe());

                final ImageView likeBtn = (ImageView) adapter.getViewByPosition(position, R.id.item_knoad_like);
                int iconColor = f.isLikedByMe() ? R.color.APP_COLOR1 : com.mikepenz.materialdrawer.R.color.md_grey_600;
                likeBtn.setColorFilter(ContextCompat.getColor(contextRef.get().getBaseActivity(), iconColor));

                int numberOfLikes = f.getNumberOfLikes();
                if (numberOfLikes < 0)
                    numberOfLikes = 0;
                numberOfLikes = f.isLikedByMe() ? numberOfLikes + 1 : numberOfLikes - 1;

                f.setNumberOfLikes(numberOfLikes);

                // The count view is fetched through the adapter and is only updated when a view
                // comes back.
                final TextView numberOfLikeText = (TextView) adapter.getViewByPosition(position, R.id.item_knoad_numberoflike);

                if (numberOfLikeText != null) {

                    if (f.getNumberOfLikes() > 0) {
                        numberOfLikeText.setText(contextRef.get().getBaseActivity().getString(R.string.X1189, f.getNumberOfLikes()));

                        // For a positive count the text is updated and zoomed in, with showText
                        // making it visible.
                        UIUtils.Animate(numberOfLikeText, Techniques.ZoomInLeft, animator -> showText(numberOfLikeText, animator), null);

                    } else {
                        // At zero or below the label zooms out: showImage keeps the like button
                        // visible and hideText sets the label INVISIBLE, so it keeps its space in
                        // the layout.
                        UIUtils.Animate(numberOfLikeText, Techniques.ZoomOutLeft, _animator -> showImage(likeBtn, _animator), _animator -> hideText(numberOfLikeText, _animator));
                    }
                }
                // After the local update, the like is also posted as a click event flagged true.
                EventBus.getDefault().post(new ClickEventBus(true, adapter, data,
                        childView, position, longClick, KnoadItem.class.getSimpleName(),
                        ListServicesFragment.class.getSimpleName()));
                break;
            // Any other child id is posted with the flag false.
            default:
                EventBus.getDefault().post(new ClickEventBus(false, adapter, data,
                        childView, position, longClick, KnoadItem.class.getSimpleName(),
                        ListServicesFragment.class.getSimpleName()));
        }
    }

    /**
     * The Animator argument is ignored. It is there only so the method fits the animation listener
     * lambdas.
     */
    private static void hideText(TextView numberOfLikeText, Animator _animator) {
        numberOfLikeText.setVisibility(View.INVISIBLE);
    }

    private static void showText(TextView numberOfLikeText, Animator animator) {
        numberOfLikeText.setVisibility(View.VISIBLE);
    }

    private static void showImage(ImageView likeBtn, Animator _animator) {
        likeBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent data, View childView, int position, boolean longClick) {
        // A tap on the row itself is posted with the flag false, the same as an unlisted child
        // view.
        UIUtils.ShowClick(contextRef.get().getContext(), "Knoad Item Click");
        EventBus.getDefault().post(new ClickEventBus(false, adapter, data,
                childView, position, longClick, KnoadItem.class.getSimpleName(),
                ListServicesFragment.class.getSimpleName()));
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel response, Object... params) {
        // The casts follow the argument order of the request in convert: feed, placeholder,
        // holder.
        Feed feed = (Feed) params[0];
        RelativeLayout placeHolder = (RelativeLayout) params[1];
        BaseViewHolder helper = (BaseViewHolder) params[2];

        GetKnoadDetailResponse getKnoadDetailResponse = (GetKnoadDetailResponse) response;
        // The fetched knoad is stored on both the feed and the view tag, so the next convert takes
        // the drawing branch and skips the request.
        feed.setKnoad(getKnoadDetailResponse.getKnoad());

        helper.itemView.setTag(R.id.KNOAD_TAG, feed.getKnoad());

        MessageBoxUtil messageBoxUtil = new MessageBoxUtil(contextRef.get());
        messageBoxUtil.createKnoadBlock(placeHolder, null,
                feed.getKnoad().getMessageBox(),
                helper, false);
        // Share visibility is known only once the message box has arrived, so it is set after
        // drawing.
        helper.setVisible(R.id.item_knoad_share, feed.getKnoad().getMessageBox().isShare());

    }

    /**
     * On failure the progress bar is hidden. The placeholder keeps the size reserved in convert.
     */
    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse errorResponse, Object... params) {
        // Only the holder param is needed to reach the progress bar.
        BaseViewHolder helper = (BaseViewHolder) params[2];
        View knoadProgressBar = (View) helper.getView(R.id.progressBar);
        knoadProgressBar.setVisibility(View.GONE);
    }
}
