/*
 * Holds the values read from one OrderProduct XML element: two item keys, order number, count, two
 * prices, exchange and status codes with their descriptions, product info, and three lists of
 * features and product groups. The annotations map fields to tags and wrapper paths, and the
 * paired type adapter reads and writes these package-private fields directly. Two lookup maps are
 * built from the lists on first request and then cached. equals, hashCode and toString cover every
 * field, including those maps, and they build the maps when these are not yet present.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import app.util.StringUtils;

/**
 * The adapter looks up unnamed property fields under tags that start with a capital letter, for
 * example orderItemKey under OrderItemKey.
 */
@Xml(name = "OrderProduct")
public class OrderProduct implements Serializable {

    /**
     * Either key may be missing from the XML; getItemKey decides which one identifies the item.
     */
    @PropertyElement String orderItemKey;
    @PropertyElement String cartItemKey;

    /**
     * Primitive fields: a missing element leaves 0, and the adapter always writes them back.
     */
    @PropertyElement int orderNo;
    @PropertyElement int count;

    @PropertyElement double totalListPrice;
    @PropertyElement double totalPrice;

    @PropertyElement String exchangeType;
    @PropertyElement String exchangeTypeDesc;

    @PropertyElement(name = "OrderItemStatus") String orderItemStatus;
    @PropertyElement(name = "OrderItemStatusDesc") String orderItemStatusDesc;

    /**
     * Null when no ProductInfoBasic child was read, and then left out when written.
     */
    @Element(name = "ProductInfoBasic") ProductInfoBasic productInfo;

    /**
     * Feature items under the top-level Features wrapper; this list stays null, not empty, until
     * the first item is read.
     */
    @Element(name = "Feature")
    @Path("Features")
    List<FeatureBasic> basicFeatures;
    /**
     * Cache filled by getBasicFeaturesMap; the type adapter never reads or writes it.
     */
    private HashMap<String, FeatureBasic> basicFeaturesMap;

    @Element(name = "ProductGroup")
    @Path("ProductGroups")
    List<ProductGroupBasic> basicProductGroups;
    /**
     * Cache filled by getBasicProductGroupsMap, also never touched by the type adapter.
     */
    private HashMap<String, ProductGroupBasic> basicProductGroupsMap;

    /**
     * Uses the same Feature tag as basicFeatures and is told apart from it only by the deeper path
     * ProductSelectionValues/Features.
     */
    @Element(name = "Feature")
    @Path("ProductSelectionValues/Features")
    List<FeatureBasic> selectionValues;


    /**
     * Returns orderItemKey when StringUtils.isNotEmptyOrNullText accepts it, otherwise
     * cartItemKey, which may itself be null.
     */
    public String getItemKey() {
        return StringUtils.isNotEmptyOrNullText(orderItemKey) ? orderItemKey : cartItemKey;
    }

    /**
     * Built only on the first call, keyed by each feature's getFeatureId(). Later calls return the
     * same map even if basicFeatures has changed since, so a list changed after that first call is
     * not reflected here.
     */
    public HashMap<String, FeatureBasic> getBasicFeaturesMap() {
        if (basicFeaturesMap == null) {
            basicFeaturesMap = new HashMap<>();
            CollectionUtils.putAllKeyed(basicFeatures, basicFeaturesMap, basic -> basic.getFeatureId());
        }
        return basicFeaturesMap;
    }

    /**
     * The key is the group's id, as the features map is keyed by the feature's id.
     */
    private static String productGroupKey(ProductGroupBasic basic) {
        return basic.getProductGroupId();
    }

    /**
     * Built once like the features map, keyed through productGroupKey; later changes to
     * basicProductGroups are not picked up after the first call.
     */
    public HashMap<String, ProductGroupBasic> getBasicProductGroupsMap() {
        if (basicProductGroupsMap == null) {
            basicProductGroupsMap = new HashMap<>();
            CollectionUtils.putAllKeyed(basicProductGroups, basicProductGroupsMap,
                    OrderProduct::productGroupKey);
        }
        return basicProductGroupsMap;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getCount() {
        return count;
    }

    public double getTotalListPrice() {
        return totalListPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public String getExchangeTypeDesc() {
        return exchangeTypeDesc;
    }

    public String getOrderItemStatus() {
        return orderItemStatus;
    }

    public String getOrderItemStatusDesc() {
        return orderItemStatusDesc;
    }

    public ProductInfoBasic getProductInfo() {
        return productInfo;
    }

    public List<FeatureBasic> getSelectionValues() {
        return selectionValues;
    }

    public List<FeatureBasic> getBasicFeatures() {
        return basicFeatures;
    }

    public List<ProductGroupBasic> getBasicProductGroups() {
        return basicProductGroups;
    }

    /**
     * Goes through the map getters, so printing an instance builds and caches both maps if they
     * are still null.
     */
    @Override
    public String toString() {
        return "OrderProduct(" +
                "OrderItemKey=" + orderItemKey +
                ", CartItemKey=" + cartItemKey +
                ", OrderNo=" + getOrderNo() +
                ", Count=" + getCount() +
                ", TotalListPrice=" + getTotalListPrice() +
                ", TotalPrice=" + getTotalPrice() +
                ", ExchangeType=" + getExchangeType() +
                ", ExchangeTypeDesc=" + getExchangeTypeDesc() +
                ", ItemStatus=" + getOrderItemStatus() +
                ", ItemStatusDesc=" + getOrderItemStatusDesc() +
                ", Product=" + getProductInfo() +
                ", BasicFeaturesList=" + getBasicFeatures() +
                ", BasicFeatures=" + getBasicFeaturesMap() +
                ", BasicProductGroupList=" + getBasicProductGroups() +
                ", BasicProductGroups=" + getBasicProductGroupsMap() +
                ", selectionValues=" + getSelectionValues() +
                ")";
    }

    /**
     * Compares the primitives first, with the doubles compared by Double.compare so NaN equals NaN
     * and 0.0 differs from -0.0. Then it compares every reference field with null checks,
     * including both cached maps, which this call builds on both objects if they are absent.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderProduct)) return false;
        final OrderProduct other = (OrderProduct) o;
        // Also asks the other object, so a subclass that overrides canEqual can refuse equality
        // with a plain OrderProduct and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getOrderNo() != other.getOrderNo()) return false;
        if (this.getCount() != other.getCount()) return false;
        if (Double.compare(this.getTotalListPrice(), other.getTotalListPrice()) != 0) return false;
        if (Double.compare(this.getTotalPrice(), other.getTotalPrice()) != 0) return false;
        final Object this$orderItemKey = this.orderItemKey;
        final Object other$orderItemKey = other.orderItemKey;
        if (this$orderItemKey == null ? other$orderItemKey != null : !this$orderItemKey.equals(other$orderItemKey))
            return false;
        final Object this$cartItemKey = this.cartItemKey;
        final Object other$cartItemKey = other.cartItemKey;
        if (this$cartItemKey == null ? other$cartItemKey != null : !this$cartItemKey.equals(other$cartItemKey))
            return false;
        final Object this$exchangeType = this.getExchangeType();
        final Object other$exchangeType = other.getExchangeType();
        if (this$exchangeType == null ? other$exchangeType != null : !this$exchangeType.equals(other$exchangeType))
            return false;
        final Object this$exchangeTypeDesc = this.getExchangeTypeDesc();
        final Object other$exchangeTypeDesc = other.getExchangeTypeDesc();
        if (this$exchangeTypeDesc == null ? other$exchangeTypeDesc != null : !this$exchangeTypeDesc.equals(other$exchangeTypeDesc))
            return false;
        final Object this$orderItemStatus = this.getOrderItemStatus();
        final Object other$orderItemStatus = other.getOrderItemStatus();
        if (this$orderItemStatus == null ? other$orderItemStatus != null : !this$orderItemStatus.equals(other$orderItemStatus))
            return false;
        final Object this$orderItemStatusDesc = this.getOrderItemStatusDesc();
        final Object other$orderItemStatusDesc = other.getOrderItemStatusDesc();
        if (this$orderItemStatusDesc == null ? other$orderItemStatusDesc != null : !this$orderItemStatusDesc.equals(other$orderItemStatusDesc))
            return false;
        final Object this$productInfo = this.getProductInfo();
        final Object other$productInfo = other.getProductInfo();
        if (this$productInfo == null ? other$productInfo != null : !this$productInfo.equals(other$productInfo))
            return false;
        final Object this$basicFeaturesList = this.getBasicFeatures();
        final Object other$basicFeaturesList = other.getBasicFeatures();
        if (this$basicFeaturesList == null ? other$basicFeaturesList != null : !this$basicFeaturesList.equals(other$basicFeaturesList))
            return false;
        final Object this$basicFeatures = this.getBasicFeaturesMap();
        final Object other$basicFeatures = other.getBasicFeaturesMap();
        if (this$basicFeatures == null ? other$basicFeatures != null : !this$basicFeatures.equals(other$basicFeatures))
            return false;
        final Object this$basicProductGroupList = this.getBasicProductGroups();
        final Object other$basicProductGroupList = other.getBasicProductGroups();
        if (this$basicProductGroupList == null ? other$basicProductGroupList != null : !this$basicProductGroupList.equals(other$basicProductGroupList))
            return false;
        final Object this$basicProductGroups = this.getBasicProductGroupsMap();
        final Object other$basicProductGroups = other.getBasicProductGroupsMap();
        if (this$basicProductGroups == null ? other$basicProductGroups != null : !this$basicProductGroups.equals(other$basicProductGroups))
            return false;
        final Object this$selectionValues = this.getSelectionValues();
        final Object other$selectionValues = other.getSelectionValues();
        if (this$selectionValues == null ? other$selectionValues != null : !this$selectionValues.equals(other$selectionValues))
            return false;
        return true;
    }

    /**
     * Subclasses override this to limit which types they consider comparable; here any
     * OrderProduct qualifies.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrderProduct;
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes. Each step multiplies by
     * 59 and adds one field's hash, with 43 for null: for example, orderNo 2 and count 3 give
     * 1*59+2 = 61, then 61*59+3 = 3602, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getOrderNo();
        result = result * PRIME + this.getCount();
        // Folds the 64-bit pattern into 32 bits by XOR of the high and low halves, the same fold
        // Double.hashCode uses.
        final long temp$totalListPrice = Double.doubleToLongBits(this.getTotalListPrice());
        result = result * PRIME + (int) (temp$totalListPrice >>> 32 ^ temp$totalListPrice);
        final long temp$totalPrice = Double.doubleToLongBits(this.getTotalPrice());
        result = result * PRIME + (int) (temp$totalPrice >>> 32 ^ temp$totalPrice);
        final Object $orderItemKey = this.orderItemKey;
        result = result * PRIME + ($orderItemKey == null ? 43 : $orderItemKey.hashCode());
        final Object $cartItemKey = this.cartItemKey;
        result = result * PRIME + ($cartItemKey == null ? 43 : $cartItemKey.hashCode());
        final Object $exchangeType = this.getExchangeType();
        result = result * PRIME + ($exchangeType == null ? 43 : $exchangeType.hashCode());
        final Object $exchangeTypeDesc = this.getExchangeTypeDesc();
        result = result * PRIME + ($exchangeTypeDesc == null ? 43 : $exchangeTypeDesc.hashCode());
        final Object $orderItemStatus = this.getOrderItemStatus();
        result = result * PRIME + ($orderItemStatus == null ? 43 : $orderItemStatus.hashCode());
        final Object $orderItemStatusDesc = this.getOrderItemStatusDesc();
        result = result * PRIME + ($orderItemStatusDesc == null ? 43 : $orderItemStatusDesc.hashCode());
        final Object $productInfo = this.getProductInfo();
        result = result * PRIME + ($productInfo == null ? 43 : $productInfo.hashCode());
        final Object $basicFeaturesList = this.getBasicFeatures();
        result = result * PRIME + ($basicFeaturesList == null ? 43 : $basicFeaturesList.hashCode());
        // Calling the map getter here builds the cache, so hashing can change the object's private
        // state but not the result of later calls.
        final Object $basicFeatures = this.getBasicFeaturesMap();
        result = result * PRIME + ($basicFeatures == null ? 43 : $basicFeatures.hashCode());
        final Object $basicProductGroupList = this.getBasicProductGroups();
        result = result * PRIME + ($basicProductGroupList == null ? 43 : $basicProductGroupList.hashCode());
        final Object $basicProductGroups = this.getBasicProductGroupsMap();
        result = result * PRIME + ($basicProductGroups == null ? 43 : $basicProductGroups.hashCode());
        final Object $selectionValues = this.getSelectionValues();
        result = result * PRIME + ($selectionValues == null ? 43 : $selectionValues.hashCode());
        return result;
    }
}
