/*
 * Binds a product summary row (thumbnail, short name, price, optional struck-through list price,
 * rating count text and rating bar) and on a row tap opens a product detail fragment. convert
 * stores the fragment weakly and onListItemClick reads it back to reach the hosting BaseActivity,
 * so a tap only works after the item has been bound at least once. The tapped product is read from
 * the Intent's "ITEM_DATA" extra rather than from the adapter position.
 */
package app.list.items;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseActivity;
import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.corbonecrm.R;
import com.solsatix.beno.client.android.fragment.base.ProductDetailFragmentBase;
import com.solsatix.beno.client.android.interfaces.AdapterItem;
import com.solsatix.beno.client.android.interfaces.BaseItemOnClickListener;
import com.solsatix.beno.client.android.utils.glide.GlideApp;
import com.solsatix.beno.model.ProductInfoBasic;

import java.lang.ref.WeakReference;

import app.util.StringUtils;

public class ProductListItem implements AdapterItem, BaseItemOnClickListener {
    public static ListItemEntity.ItemType viewType = ListItemEntity.ItemType.PRODUCT_LIST;
    /**
     * Replaced on every convert; onListItemClick dereferences it to find the hosting activity.
     */
    private WeakReference<BaseFragment> activityRef;

    public static int layoutId() {
        return R.layout.item_product_list;
    }

    @Override
    public BaseItemOnClickListener getOnItemClickListener() {
        return this;
    }

    @Override
    public void convert(BaseFragment baseFragment, BaseViewHolder helper, ListItemEntity item, Bundle extras) {
        this.activityRef = new WeakReference<>(baseFragment);

        ProductInfoBasic productInfoBasic = (ProductInfoBasic) item.getData();

        ImageView thumbImageView = helper.getView(R.id.item_product_list_imageview_logo);
        GlideApp.with(baseFragment)
                .load(productInfoBasic.getPhotoThumbnail())
                .into(thumbImageView);
        helper.setText(R.id.item_product_list_textview_title, productInfoBasic.getShortName());
        // Price is formatted together with the exchange type description.
        helper.setText(R.id.item_product_list_textview_price, StringUtils.formatPrice(productInfoBasic.getPriceValue(), productInfoBasic.getExchangeTypeDesc()));

        // The list price shows only when it is strictly higher than the price, e.g. price 80 and
        // list price 100; visibility is set in both branches so a recycled holder never keeps the
        // previous row's state.
        if(productInfoBasic.getPriceValue() < productInfoBasic.getListPriceValue()) {
            TextView textview = (TextView) helper.getView(R.id.item_product_list_textview_listprice);
            textview.setText(StringUtils.formatPrice(productInfoBasic.getListPriceValue(), productInfoBasic.getExchangeTypeDesc()));
            textview.setPaintFlags(textview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setVisible(R.id.item_product_list_textview_listprice, true);
        } else {
            helper.setVisible(R.id.item_product_list_textview_listprice, false);
        }

        // R.string.X1099 is used as a format string with the total rating count as its single
        // argument.
        helper.setText(R.id.item_product_list_textview_numberofratings, String.format(baseFragment.getString(R.string.X1099), productInfoBasic.getRatings().getTotalRatingCount()));
        helper.setRating(R.id.item_product_list_ratingBar, (float)productInfoBasic.getRatings().getRatingValue());
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean expandable) {
        // The Intent must carry a serializable ListItemEntity under "ITEM_DATA" wrapping a
        // ProductInfoBasic; otherwise the casts fail.
        ListItemEntity item = (ListItemEntity) intent.getSerializableExtra("ITEM_DATA");
        ProductInfoBasic productInfoBasic = (ProductInfoBasic) item.getData();

        // The detail fragment gets productId from getId and organizationId from getIdentityNo, and
        // is pushed onto the BaseActivity that hosts the bound fragment.
        Bundle bundle = new Bundle();
        bundle.putString("productId", productInfoBasic.getId());
        bundle.putString("organizationId", productInfoBasic.getIdentityNo());
        ((BaseActivity) activityRef.get().getContext()).pushFragment(ProductDetailFragmentBase.newInstance(bundle));
    }

    @Override
    public void onListItemChildClick(BaseQuickAdapter adapter, Intent intent, View view, int position, boolean expandable) {

    }
}
