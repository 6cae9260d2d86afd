/*
 * Binds the fragment_order_detail layout: buy and campaigns buttons, total and discounted price
 * texts with their labels, a summary card, a search view and a swipe container. inflate creates
 * the tree unattached and hands it to bind. bind checks nine ids in order. For the swipe container
 * it builds a nested RecyclerRefreshBinding from the view it found, then creates the holder. An
 * absent view stops binding with a NullPointerException naming that id; otherwise every field is
 * non-null.
 */
package ui.binding;

import androidx.viewbinding.ViewBindings;

import com.solsatix.beno.client.android.corbonecrm.R;

public final class OrderDetailBinding {
    public final android.widget.Button buyButton;
    public final android.widget.Button campaignsButton;
    public final android.widget.TextView discountedPrice;
    public final android.widget.TextView discountedPriceText;
    public final androidx.cardview.widget.CardView summaryCardView;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView totalPriceText;
    public final androidx.appcompat.widget.SearchView searchView;
    /**
     * Nested binding built from the view with id swipeLayout; that view's own children are reached
     * through it.
     */
    public final RecyclerRefreshBinding swipeLayout;

    /**
     * Top of the layout, cast to FrameLayout in bind and returned by getRoot.
     */
    private final android.widget.FrameLayout rootView;

    private OrderDetailBinding(android.widget.FrameLayout rootView,
                               android.widget.Button buyButton,
                               android.widget.Button campaignsButton,
                               android.widget.TextView discountedPrice,
                               android.widget.TextView discountedPriceText,
                               androidx.cardview.widget.CardView summaryCardView,
                               android.widget.TextView totalPrice,
                               android.widget.TextView totalPriceText,
                               androidx.appcompat.widget.SearchView searchView,
                               RecyclerRefreshBinding swipeLayout) {
        this.rootView = rootView;
        this.buyButton = buyButton;
        this.campaignsButton = campaignsButton;
        this.discountedPrice = discountedPrice;
        this.discountedPriceText = discountedPriceText;
        this.summaryCardView = summaryCardView;
        this.totalPrice = totalPrice;
        this.totalPriceText = totalPriceText;
        this.searchView = searchView;
        this.swipeLayout = swipeLayout;
    }

    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static OrderDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent is used only for layout parameters here. attachToRoot true with a null root
        // would throw at addView.
        android.view.View view = inflater.inflate(R.layout.fragment_order_detail, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static OrderDetailBinding bind(@androidx.annotation.NonNull android.view.View v) {
        int id;
        // The id variable holds the id of the lookup in progress, so the throw after this block
        // reports the first absent view in this order.
        missingId: {
            id = R.id.orderDetailBuyButton;
            android.widget.Button buyButton = ViewBindings.findChildViewById(v, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.orderDetailCampaignsButton;
            android.widget.Button campaignsButton = ViewBindings.findChildViewById(v, id);
            if (campaignsButton == null) {
                break missingId;
            }
            id = R.id.orderDetailDiscountedPrice;
            android.widget.TextView discountedPrice = ViewBindings.findChildViewById(v, id);
            if (discountedPrice == null) {
                break missingId;
            }
            id = R.id.orderDetailDiscountedPriceText;
            android.widget.TextView discountedPriceText = ViewBindings.findChildViewById(v, id);
            if (discountedPriceText == null) {
                break missingId;
            }
            id = R.id.orderDetailSummaryCardView;
            androidx.cardview.widget.CardView summaryCardView = ViewBindings.findChildViewById(v, id);
            if (summaryCardView == null) {
                break missingId;
            }
            id = R.id.orderDetailTotalPrice;
            android.widget.TextView totalPrice = ViewBindings.findChildViewById(v, id);
            if (totalPrice == null) {
                break missingId;
            }
            id = R.id.orderDetailTotalPriceText;
            android.widget.TextView totalPriceText = ViewBindings.findChildViewById(v, id);
            if (totalPriceText == null) {
                break missingId;
            }
            id = R.id.searchView;
            androidx.appcompat.widget.SearchView searchView = ViewBindings.findChildViewById(v, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.swipeLayout;
            android.view.View swipeLayoutView = ViewBindings.findChildViewById(v, id);
            if (swipeLayoutView == null) {
                break missingId;
            }
            // Delegated last, after every direct lookup has succeeded, so the nested binding runs
            // only on a view that already passed the outer checks.
            RecyclerRefreshBinding swipeLayout = RecyclerRefreshBinding.bind(swipeLayoutView);
            // Throws ClassCastException if the layout's top view is not a FrameLayout.
            return new OrderDetailBinding((android.widget.FrameLayout) v, buyButton, campaignsButton, discountedPrice, discountedPriceText, summaryCardView, totalPrice, totalPriceText, searchView, swipeLayout);
        }
        // For example, if only searchView is absent, the seven lookups before it succeed and the
        // message names the searchView resource.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }
}
