/*
 * Binds a product detail row: title from the first product definition, the owner's thumbnail, a
 * photo pager, and a price and quantity panel. When prices are to be shown, convert does not fill
 * the price views itself; it asks OrderOperations to calculate the cart price for the current
 * quantity, passing this item as callback and the ProductInfo as the trailing parameter.
 * serviceRequestOnSuccess writes the returned totals into the first ProductPrice and only then
 * calls bindPriceViews, while failure just hides the spinners. The quantity buttons change the
 * stored quantity and send the same calculation again, and all of these steps share the fragment
 * reference and the holder kept from the latest convert.
 */
package app.list.items;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.OrderOperations;
import com.solsatix.beno.client.android.network.response.CalculatePriceForShoppingCartResponse;
import com.solsatix.beno.client.android.utils.UIUtils;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.Photo;
import com.solsatix.beno.model.ProductDefinition;
import com.solsatix.beno.model.ProductInfo;
import com.solsatix.beno.model.ProductPrice;
import com.solsatix.beno.utils.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.StringUtils;
import app.pager.PhotoPagerAdapter;

public class ProductInfoItem implements AdapterItem, BaseItemOnClickListener, RequestCallBack {
    public static ListItemEntity.ItemType viewType = ListItemEntity.ItemType.PRODUCT_INFO;
    /**
     * Reset on every convert and read by bindPhotos, bindPriceViews and onListItemChildClick.
     */
    private WeakReference<BaseFragment> activityRef;
    /**
     * Holder from the latest convert; the asynchronous callbacks and the click handler render into
     * it, not into a holder passed with the response.
     */
    private BaseViewHolder holder;

    public static int layoutId() {
        return R.layout.item_product_info;
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void convert(BaseFragment baseFragment, final BaseViewHolder helper, ListItemEntity item, Bundle extras) {
        // Both fields must be set before bindPhotos runs, since bindPhotos reads activityRef.
        this.activityRef = new WeakReference<>(baseFragment);
        this.holder = helper;
        ProductInfo productInfo = (ProductInfo) item.getData();

        // Product Title
        ProductDefinition productDefinition = productInfo.getProductDefinitions().get(0);
        helper.setText(R.id.item_product_info_textview_title, productDefinition.getProductFullName());

        // Product Organization Info
        ImageView logoSellerImageView = (ImageView) helper.getView(R.id.item_product_info_imageview_logo);
        GlideApp.with(baseFragment)
                .load(productInfo.getOwner().getThumbnailPhoto())
                .into(logoSellerImageView);
        // Draws the seller logo above its sibling views, such as the photo pager.
        logoSellerImageView.bringToFront();


        bindPhotos(productInfo, helper);

        // Any of these conditions hides the quantity controls, price and progress bar; the price
        // request is sent only when showPrice is set and the price list has elements.
        if (!productInfo.isShowPrice() || !CollectionUtils.isNotEmpty(productInfo.getPrices()) || productInfo.getPrices().isEmpty()) {
            helper.setGone(R.id.item_product_info_imageview_quantity_desc, false);
            helper.setGone(R.id.item_product_info_textview_quantity, false);
            helper.setGone(R.id.item_product_info_imageview_quantity_add, false);
            helper.setGone(R.id.item_product_info_textview_price, false);
            helper.setGone(R.id.item_product_info_progressBar, false);
        } else {
            // The ProductInfo goes in as the trailing param so serviceRequestOnSuccess can read it
            // back as params[0].
            OrderOperations.CalculatePriceForShoppingCart(
                    this, ServiceInfo.CALCULATE_PRICE_FOR_SHOPPING_CART, productInfo, productInfo.getQuantity(), productInfo);

        }
    }

    /**
     * Runs only after a successful price calculation and reads the first ProductPrice, which the
     * success callback has just overwritten.
     */
    private void bindPriceViews(BaseViewHolder helper, ProductInfo productInfo) {

        // Price TextViews
        TextView textviewListprice = (TextView) helper.getView(R.id.item_product_info_textview_listprice);
        TextView textviewPrice = (TextView) helper.getView(R.id.item_product_info_textview_price);
        ImageView imageviewAdd = (ImageView) helper.getView(R.id.item_product_info_imageview_quantity_add);
        ImageView imageviewDesc = (ImageView) helper.getView(R.id.item_product_info_imageview_quantity_desc);
        TextView textviewQuantity = (TextView) helper.getView(R.id.item_product_info_textview_quantity);
        boolean quantityEnabled = false;

        // Get price information
        List<ProductPrice> priceList = productInfo.getPrices();
        ProductPrice productPrice = priceList.get(0);
        // The struck-through list price appears only when value and list value differ, e.g. value
        // 80 and list value 100 show 100 crossed out beside 80; when they are equal this method
        // leaves that view's visibility as it was.
        if (productPrice.getValue() != productPrice.getListValue()) {
            UIUtils.Show(textviewListprice);
            textviewListprice.setText(StringUtils.formatPrice(productPrice.getListValue(), productInfo.getExchangeType()));
            // The strike-through flag is ORed in so the view's other paint flags are kept.
            textviewListprice.setPaintFlags(textviewListprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        textviewPrice.setText(StringUtils.formatPrice(productPrice.getValue(), productInfo.getExchangeType()));

        // Get quantity information
        textviewQuantity.setText(String.format(Locale.getDefault(), "%d %s", productInfo.getQuantity(), productInfo.getStockUnitDesc()));
        // The plus and minus buttons and the quantity text show only when stock unit is non-zero
        // and max sales count is not 1; with maxSalesCount 1 they are made invisible.
        if (productInfo.getStockUnit() != 0 && productInfo.getMaxSalesCount() != 1)
            quantityEnabled = true;
        helper.setVisible(imageviewAdd.getId(), quantityEnabled);
        helper.setVisible(imageviewDesc.getId(), quantityEnabled);
        UIUtils.SetVisibility(textviewQuantity, quantityEnabled);
        UIUtils.SetVisibility(textviewPrice, true);
        if (quantityEnabled) {
            // Registering the buttons as child-click views sends their taps to
            // onListItemChildClick.
            helper.addOnClickListener(imageviewAdd.getId());
            helper.addOnClickListener(imageviewDesc.getId());
            UIUtils.SetRippleAnimation(activityRef.get().getBaseActivity(), imageviewAdd);
            UIUtils.SetRippleAnimation(activityRef.get().getBaseActivity(), imageviewDesc);
        }

    }

    /**
     * Photos with the selected flag set are left out; every other photo contributes its
     * normal-size URL.
     */
    private static void addUnhiddenPhoto(List<String> photoURLList, Photo photo) {
        if (!photo.isSelected())
            photoURLList.add(photo.getPhotoNormal());
    }

    private void bindPhotos(ProductInfo productInfo, BaseViewHolder helper) {
        // Slider Photos
        if (CollectionUtils.isNotEmpty(productInfo.getPhotos()) && productInfo.getPhotos().size() >= 1) {
            List<String> photoURLList = new ArrayList<>();
            // Each photo passed on by forEachNonNull goes through addUnhiddenPhoto, so the URL
            // list can end up shorter than the photo list.
            CollectionUtils.forEachNonNull(productInfo.getPhotos(), i -> addUnhiddenPhoto(photoURLList, i));

            PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(activityRef.get(), photoURLList);
            ViewPager viewPager = (ViewPager) helper.getView(R.id.item_product_info_viewpager_photos);
            viewPager.setAdapter(photoPagerAdapter);
            TabLayout tabLayout = (TabLayout) helper.getView(R.id.item_product_info_tab_layout);

            // Page dots appear only for two or more URLs; with zero or one, for example when all
            // but one photo is selected, the tab layout is hidden.
            if(photoURLList.size() <= 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setBackgroundResource(R.color.transparent);
                // Creates one tab per pager page; the true argument makes the tabs follow later
                // changes to the pager's adapter.
                tabLayout.setupWithViewPager(viewPager, true);
            }
        } else {
            // With no photos the pager is set to GONE, removing its space from the layout.
            helper.setGone(R.id.item_product_info_viewpager_photos, false);
        }

    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean expandable) {

    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean expandable) {
        // The ProductInfo is taken from the adapter's element at index 0, not from position, so
        // the product row must be the adapter's first element.
        ProductInfo productInfo = (ProductInfo) ((ListItemEntity) adapter.getData().get(0)).getData();
        BaseFragment fragment = activityRef.get();

        int quantity = productInfo.getQuantity();
        // Add raises the quantity by one; decrease lowers it, but at 1 or below it shows an alert
        // and leaves the quantity unchanged, and the request below is still sent.
        switch (view.getId()) {
            case R.id.item_product_info_imageview_quantity_add:
                quantity++;
                break;
            case R.id.item_product_info_imageview_quantity_desc:
                if (quantity <= 1) {
                    UIUtils.AlertDialog(fragment.getBaseActivity(), fragment.getString(R.string.X1222)).show();
                    break;
                }
                quantity--;
                break;
        }

        // Shows the price progress layout, stores the new quantity and recalculates, e.g. quantity
        // 2 plus a tap on add sends 3.
        UIUtils.Show(holder.getView(R.id.item_product_info_progresbarlayout_price));
        productInfo.setQuantity(quantity);
        OrderOperations.CalculatePriceForShoppingCart(
                this, ServiceInfo.CALCULATE_PRICE_FOR_SHOPPING_CART, productInfo, productInfo.getQuantity(), productInfo);
    }

    @Override
    public void serviceRequestOnFailure(int requestCode, ServiceInfo serviceInfo, ServiceErrorResponse serviceErrorResponse, Object... params) {
        // params carry the ProductInfo, so the bound holder is used here
        BaseViewHolder helper = holder;
        // Both spinners are hidden so the row leaves its loading state; the price views keep
        // whatever they showed before.
        UIUtils.Hide(helper.getView(R.id.item_product_info_progresbarlayout_price));
        UIUtils.Hide(helper.getView(R.id.item_product_info_progressBar));
    }

    @Override
    public void serviceRequestOnSuccess(int requestCode, ServiceInfo serviceInfo, ResponseModel responseModel, Object... params) {
        // params[0] is the ProductInfo passed as the last argument to
        // CalculatePriceForShoppingCart.
        ProductInfo productInfo = (ProductInfo) params[0];
        UIUtils.Hide(holder.getView(R.id.item_product_info_progresbarlayout_price));
        // setVisible with false makes the progress bar INVISIBLE, so it still holds its layout
        // space.
        holder.setVisible(R.id.item_product_info_progressBar, false);

        CalculatePriceForShoppingCartResponse response = (CalculatePriceForShoppingCartResponse) responseModel;
        // The first price's list value and value are overwritten with the response's totals before
        // bindPriceViews reads them.
        ProductPrice productPrice = productInfo.getPrices().get(0);
        productPrice.setListValue(response.getTotalListPrice());
        productPrice.setValue(response.getTotalPrice());
        bindPriceViews(holder, productInfo);
    }
}
