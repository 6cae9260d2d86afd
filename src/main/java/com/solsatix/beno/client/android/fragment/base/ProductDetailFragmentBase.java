package com.solsatix.beno.client.android.fragment.base;

import android.os.Bundle;

import com.solsatix.beno.client.android.adapter.ListItemEntity;
import com.solsatix.beno.client.android.base.BaseListFragment;
import com.solsatix.beno.client.android.fragment.ProductDetailFragment;
import com.solsatix.beno.model.FeatureBasic;

import java.util.List;

/**
 * Base for a product's detail screen. Its fields come from the fragment arguments in onCreate.
 */
public class ProductDetailFragmentBase extends BaseListFragment {

    protected List<ListItemEntity> items;
    protected String organizationId;
    protected String productId;
    protected boolean fromOrderProduct;
    protected boolean addToBasket;
    protected String cartItemKey;
    protected int basketQuantity;
    protected List<FeatureBasic> basketSelectedFeatures;

    //util methods
    private void fillArguments(){
        // Without arguments, or for a missing key, the field keeps its default.
        if(getArguments()!=null){
            organizationId=getArguments().getString("organizationId");
            productId=getArguments().getString("productId");
            fromOrderProduct=getArguments().getBoolean("fromOrderProduct");
            addToBasket=getArguments().getBoolean("addToBasket");
            cartItemKey=getArguments().getString("cartItemKey");
            basketQuantity=getArguments().getInt("basketQuantity", 1);
            basketSelectedFeatures=(List<FeatureBasic>)getArguments().getSerializable("basketSelectedFeatures");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillArguments();
    }

    /**
     * Returns the ProductDetailFragment subclass. The Bundle must use the keys read in
     * fillArguments.
     */
    public static ProductDetailFragment newInstance(Bundle args) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
