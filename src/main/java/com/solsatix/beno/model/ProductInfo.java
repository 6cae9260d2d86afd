/*
 * Holds one product as read from XML: its prices, photos, groups, providers, ratings, brand and
 * per-language definitions, plus data derived from them on demand. Annotations tell TikXml which
 * element feeds each field, while quantity, defaultPhoto and productDefinitionMap are plain state
 * outside that mapping. getDefaultPhoto caches the first selected photo. getProductDefinitions and
 * getProductDefinitionMap build a language-keyed map and push price details from the first price
 * onto the list-type feature parameters of the first definition. equals, hashCode and toString go
 * through the getters, so calling them can run those derivations.
 */
package com.solsatix.beno.model;

import com.solsatix.beno.utils.CollectionUtils;
import com.solsatix.beno.utils.Enums;
import com.tickaroo.tikxml.annotation.Element;
import com.tickaroo.tikxml.annotation.Path;
import com.tickaroo.tikxml.annotation.PropertyElement;
import com.tickaroo.tikxml.annotation.Xml;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.MapUtils;

/**
 * Implements Serializable, so for Java serialization to succeed every non-transient field's
 * runtime value must be serializable as well.
 */
@Xml(name = "ProductInfo")
public class ProductInfo implements Serializable {

    /**
     * Read and written as a whole object by the Ratings type adapter.
     */
    @Element
    Ratings ratings;
    @PropertyElement(name = "ProductID")
    String productId;
    /**
     * Needs a Date type converter registered in the TikXml config; without one, reading or writing
     * <Today> fails.
     */
    @PropertyElement
    Date today;
    /**
     * Defaults to true, so a product whose XML has no IsActive element is treated as active.
     */
    @PropertyElement(name = "IsActive")
    boolean active = true;
    @PropertyElement
    boolean dateCountDown;
    @PropertyElement
    boolean showPrice;
    @PropertyElement
    String productQr;
    @PropertyElement
    String taxId;
    @PropertyElement
    String taxDesc;
    /**
     * Stored as an int; a missing element leaves 0.
     */
    @PropertyElement(name = "ProductStockUnit")
    int stockUnit;
    @PropertyElement(name = "ProductStockUnitDesc")
    String stockUnitDesc;
    @PropertyElement(name = "ProductExchangeType")
    String exchangeType;
    @PropertyElement(name = "ProductExchangeTypeDesc")
    String exchangeTypeDesc;
    /**
     * Items sit under a <ProductPrices> wrapper. Only the first price's feature map is consulted
     * by applyPriceFeature.
     */
    @Path("ProductPrices")
    @Element
    List<ProductPrice> prices;
    @Path("Photos")
    @Element
    List<Photo> photos;
    /**
     * Cache for getDefaultPhoto. It is not mapped to XML and is set only once a lookup returns a
     * non-null photo.
     */
    private Photo defaultPhoto;
    @Path("ProductGroups")
    @Element
    List<ProductGroup> productGroups;
    /**
     * The item tag is named explicitly because it differs from the field's type name.
     */
    @Path("ProductServiceTypes")
    @Element(name = "ProductServiceType")
    List<OrganizationService> serviceTypes;
    @Path("RelatedProducts")
    @Element
    List<RelatedProductInfoBasic> relatedProducts;
    @Path("ProductProviders")
    @Element
    List<ProductProvider> providers;
    @Element
    OrganizationInfoBasic owner;
    @Element
    Brand brand;
    /**
     * Maps the BrandID child inside <Brand>; the same element also feeds the brand object above.
     */
    @Path("Brand")
    @PropertyElement(name = "BrandID")
    String brandId;
    @Path("Brand")
    @PropertyElement(name = "Title")
    String brandDesc;
    @Element
    MainFeatureGroup mainFeatureGroup;
    /**
     * Maps the MainFeatureGroupID child inside <MainFeatureGroup>, which also feeds
     * mainFeatureGroup.
     */
    @Path("MainFeatureGroup")
    @PropertyElement(name = "MainFeatureGroupID")
    String mainFeatureGroupId;
    @Path("MainFeatureGroup")
    @PropertyElement(name = "Name")
    String mainFeatureGroupDesc;
    @Path("ProductDefinitions")
    @Element
    List<ProductDefinition> productDefinitions;
    /**
     * Language-keyed view of productDefinitions built by initProductDefinitions. Being a
     * LinkedHashMap, it iterates in insertion order.
     */
    private LinkedHashMap<String, Object> productDefinitionMap;
    @PropertyElement
    int maxSalesCount = 0;
    /**
     * Purchase quantity starting at 1. It is never read from or written to XML, but it counts
     * toward equals and hashCode.
     */
    private int quantity = 1;

    /**
     * Copies price details onto one parameter of a list-type feature and may mark that parameter
     * as the default of the feature's first definition.
     */
    private void applyPriceFeature(Feature feature, FeatureParameter parameter) {
        // Returns before touching the parameter unless there is a first price with a non-empty
        // feature map. In that case the exchange description and feature id below are not set
        // either.
        if (!CollectionUtils.isNotEmpty(getPrices()) || !MapUtils.isNotNullOrEmpty(getPrices().get(0).getFeatureMap())) {
            return;
        }
        Map<String, ProductPriceFeature> featureMap = getPrices().get(0).getFeatureMap();
        // price features are keyed by "featureId|parameterValue"
        String key = feature.getFeatureId() + "|" + parameter.getValue();
        // For feature id 12 and parameter value red, the key is 12|red. A missing key leaves the
        // parameter's price and description as they were, but the steps below still run.
        if (featureMap.containsKey(key)) {
            ProductPriceFeature productPriceFeature = featureMap.get(key);
            parameter.setAdditionalPrice(productPriceFeature.getAdditionalPrice());
            parameter.setValueDesc(productPriceFeature.getParameterValueDesc());
        }
        // Set on every parameter that passes the guard, whether or not a price feature matched.
        parameter.setExchangeTypeDesc(getExchangeTypeDesc());
        parameter.setFeatureId(feature.getFeatureId());
        // Assumes the feature has at least one definition; get(0) throws on an empty list.
        FeatureDefinition featureDefinition = feature.getDefinitions().get(0);
        // parameter.getValue() must be non-null here. If several parameters match the definition's
        // value, the last one processed becomes the default.
        if (parameter.getValue().equals(featureDefinition.getValue())) {
            feature.getDefinitions().get(0).setDefaultParameter(parameter);
        }
    }

    /**
     * Only features whose type equals Enums.FeatureType.LIST.ID are processed; others are left
     * unchanged. Parameters are taken from the feature's first definition only.
     */
    private void applyFeatureToParameters(Feature feature) {
        if (feature.getFeatureType() == Enums.FeatureType.LIST.ID) {
            CollectionUtils.forEachNonNull(feature.getDefinitions().get(0).getParameters(), parameter -> applyPriceFeature(feature, parameter));
        }
    }

    /**
     * Requires productDefinitions to be non-null and non-empty. The map is rebuilt from the whole
     * list, but features are applied from the first definition only. Running it again rebuilds the
     * map and writes the same values onto the parameters as long as prices and definitions are
     * unchanged.
     */
    private void initProductDefinitions() {
        productDefinitionMap = CollectionUtils.toKeyedMap(productDefinitions, ProductDefinition::getProductLanguage);
        CollectionUtils.forEachNonNull(productDefinitions.get(0).getProductFeatures(), this::applyFeatureToParameters);
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject plain
     * ProductInfo instances is never equal to one, in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ProductInfo;
    }

    public Brand getBrand() {
        return this.brand;
    }

    public String getBrandDesc() {
        return this.brandDesc;
    }

    /**
     * Checks primitives first, then every reference field null-safely: two nulls match, and null
     * against non-null does not. Reading through getters may cache defaultPhoto and, when
     * definitions are present, re-runs initProductDefinitions on both objects. quantity and the
     * derived defaultPhoto and productDefinitionMap all count toward the result.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ProductInfo)) {
            return false;
        } else {
            ProductInfo other = (ProductInfo)o;
            // Lets the other object's class refuse the comparison, which keeps equality symmetric
            // when subclasses are involved.
            if (!other.canEqual(this)) {
                return false;
            } else if (this.isActive() != other.isActive()) {
                return false;
            } else if (this.isDateCountDown() != other.isDateCountDown()) {
                return false;
            } else if (this.isShowPrice() != other.isShowPrice()) {
                return false;
            } else if (this.getStockUnit() != other.getStockUnit()) {
                return false;
            } else if (this.getMaxSalesCount() != other.getMaxSalesCount()) {
                return false;
            } else if (this.getQuantity() != other.getQuantity()) {
                return false;
            } else {
                // In each labelled block, breaking out means the field matched; falling through to
                // return false means it differed.
                label279: {
                    Object this$productId = this.getProductId();
                    Object other$productId = other.getProductId();
                    if (this$productId == null) {
                        if (other$productId == null) {
                            break label279;
                        }
                    } else if (this$productId.equals(other$productId)) {
                        break label279;
                    }

                    return false;
                }

                Object this$today = this.getToday();
                Object other$today = other.getToday();
                if (this$today == null) {
                    if (other$today != null) {
                        return false;
                    }
                } else if (!this$today.equals(other$today)) {
                    return false;
                }

                Object this$productQr = this.getProductQr();
                Object other$productQr = other.getProductQr();
                if (this$productQr == null) {
                    if (other$productQr != null) {
                        return false;
                    }
                } else if (!this$productQr.equals(other$productQr)) {
                    return false;
                }

                label250: {
                    Object this$taxId = this.getTaxId();
                    Object other$taxId = other.getTaxId();
                    if (this$taxId == null) {
                        if (other$taxId == null) {
                            break label250;
                        }
                    } else if (this$taxId.equals(other$taxId)) {
                        break label250;
                    }

                    return false;
                }

                label243: {
                    Object this$taxDesc = this.getTaxDesc();
                    Object other$taxDesc = other.getTaxDesc();
                    if (this$taxDesc == null) {
                        if (other$taxDesc == null) {
                            break label243;
                        }
                    } else if (this$taxDesc.equals(other$taxDesc)) {
                        break label243;
                    }

                    return false;
                }

                Object this$stockUnitDesc = this.getStockUnitDesc();
                Object other$stockUnitDesc = other.getStockUnitDesc();
                if (this$stockUnitDesc == null) {
                    if (other$stockUnitDesc != null) {
                        return false;
                    }
                } else if (!this$stockUnitDesc.equals(other$stockUnitDesc)) {
                    return false;
                }

                label228: {
                    Object this$exchangeType = this.getExchangeType();
                    Object other$exchangeType = other.getExchangeType();
                    if (this$exchangeType == null) {
                        if (other$exchangeType == null) {
                            break label228;
                        }
                    } else if (this$exchangeType.equals(other$exchangeType)) {
                        break label228;
                    }

                    return false;
                }

                label221: {
                    Object this$exchangeTypeDesc = this.getExchangeTypeDesc();
                    Object other$exchangeTypeDesc = other.getExchangeTypeDesc();
                    if (this$exchangeTypeDesc == null) {
                        if (other$exchangeTypeDesc == null) {
                            break label221;
                        }
                    } else if (this$exchangeTypeDesc.equals(other$exchangeTypeDesc)) {
                        break label221;
                    }

                    return false;
                }

                // List.equals compares element by element in order, so the same prices in a
                // different order make the products unequal.
                Object this$prices = this.getPrices();
                Object other$prices = other.getPrices();
                if (this$prices == null) {
                    if (other$prices != null) {
                        return false;
                    }
                } else if (!this$prices.equals(other$prices)) {
                    return false;
                }

                Object this$photos = this.getPhotos();
                Object other$photos = other.getPhotos();
                if (this$photos == null) {
                    if (other$photos != null) {
                        return false;
                    }
                } else if (!this$photos.equals(other$photos)) {
                    return false;
                }

                label200: {
                    // getDefaultPhoto may search photos and cache the result during this
                    // comparison.
                    Object this$defaultPhoto = this.getDefaultPhoto();
                    Object other$defaultPhoto = other.getDefaultPhoto();
                    if (this$defaultPhoto == null) {
                        if (other$defaultPhoto == null) {
                            break label200;
                        }
                    } else if (this$defaultPhoto.equals(other$defaultPhoto)) {
                        break label200;
                    }

                    return false;
                }

                Object this$productGroups = this.getProductGroups();
                Object other$productGroups = other.getProductGroups();
                if (this$productGroups == null) {
                    if (other$productGroups != null) {
                        return false;
                    }
                } else if (!this$productGroups.equals(other$productGroups)) {
                    return false;
                }

                label186: {
                    Object this$serviceTypes = this.getServiceTypes();
                    Object other$serviceTypes = other.getServiceTypes();
                    if (this$serviceTypes == null) {
                        if (other$serviceTypes == null) {
                            break label186;
                        }
                    } else if (this$serviceTypes.equals(other$serviceTypes)) {
                        break label186;
                    }

                    return false;
                }

                label179: {
                    Object this$relatedProducts = this.getRelatedProducts();
                    Object other$relatedProducts = other.getRelatedProducts();
                    if (this$relatedProducts == null) {
                        if (other$relatedProducts == null) {
                            break label179;
                        }
                    } else if (this$relatedProducts.equals(other$relatedProducts)) {
                        break label179;
                    }

                    return false;
                }

                Object this$providers = this.getProviders();
                Object other$providers = other.getProviders();
                if (this$providers == null) {
                    if (other$providers != null) {
                        return false;
                    }
                } else if (!this$providers.equals(other$providers)) {
                    return false;
                }

                label165: {
                    Object this$owner = this.getOwner();
                    Object other$owner = other.getOwner();
                    if (this$owner == null) {
                        if (other$owner == null) {
                            break label165;
                        }
                    } else if (this$owner.equals(other$owner)) {
                        break label165;
                    }

                    return false;
                }

                Object this$ratings = this.getRatings();
                Object other$ratings = other.getRatings();
                if (this$ratings == null) {
                    if (other$ratings != null) {
                        return false;
                    }
                } else if (!this$ratings.equals(other$ratings)) {
                    return false;
                }

                label151: {
                    Object this$brand = this.getBrand();
                    Object other$brand = other.getBrand();
                    if (this$brand == null) {
                        if (other$brand == null) {
                            break label151;
                        }
                    } else if (this$brand.equals(other$brand)) {
                        break label151;
                    }

                    return false;
                }

                Object this$brandId = this.getBrandId();
                Object other$brandId = other.getBrandId();
                if (this$brandId == null) {
                    if (other$brandId != null) {
                        return false;
                    }
                } else if (!this$brandId.equals(other$brandId)) {
                    return false;
                }

                Object this$brandDesc = this.getBrandDesc();
                Object other$brandDesc = other.getBrandDesc();
                if (this$brandDesc == null) {
                    if (other$brandDesc != null) {
                        return false;
                    }
                } else if (!this$brandDesc.equals(other$brandDesc)) {
                    return false;
                }

                Object this$mainFeatureGroup = this.getMainFeatureGroup();
                Object other$mainFeatureGroup = other.getMainFeatureGroup();
                if (this$mainFeatureGroup == null) {
                    if (other$mainFeatureGroup != null) {
                        return false;
                    }
                } else if (!this$mainFeatureGroup.equals(other$mainFeatureGroup)) {
                    return false;
                }

                label117: {
                    Object this$mainFeatureGroupId = this.getMainFeatureGroupId();
                    Object other$mainFeatureGroupId = other.getMainFeatureGroupId();
                    if (this$mainFeatureGroupId == null) {
                        if (other$mainFeatureGroupId == null) {
                            break label117;
                        }
                    } else if (this$mainFeatureGroupId.equals(other$mainFeatureGroupId)) {
                        break label117;
                    }

                    return false;
                }

                Object this$mainFeatureGroupDesc = this.getMainFeatureGroupDesc();
                Object other$mainFeatureGroupDesc = other.getMainFeatureGroupDesc();
                if (this$mainFeatureGroupDesc == null) {
                    if (other$mainFeatureGroupDesc != null) {
                        return false;
                    }
                } else if (!this$mainFeatureGroupDesc.equals(other$mainFeatureGroupDesc)) {
                    return false;
                }

                label103: {
                    // Calling this getter reruns initProductDefinitions whenever the list is
                    // non-null, on both objects.
                    Object this$productDefinitions = this.getProductDefinitions();
                    Object other$productDefinitions = other.getProductDefinitions();
                    if (this$productDefinitions == null) {
                        if (other$productDefinitions == null) {
                            break label103;
                        }
                    } else if (this$productDefinitions.equals(other$productDefinitions)) {
                        break label103;
                    }

                    return false;
                }

                // The map is built here if it is still null and definitions exist.
                Object this$productDefinitionMap = this.getProductDefinitionMap();
                Object other$productDefinitionMap = other.getProductDefinitionMap();
                if (this$productDefinitionMap == null) {
                    if (other$productDefinitionMap != null) {
                        return false;
                    }
                } else if (!this$productDefinitionMap.equals(other$productDefinitionMap)) {
                    return false;
                }

                return true;
            }
        }
    }

    public String getBrandId() {
        return this.brandId;
    }

    /**
     * Combines the same fields as equals with a multiplier of 59, adding 79 or 97 for booleans and
     * 43 for nulls. For a fresh object, active true gives 1*59+79=138, then false dateCountDown
     * gives 138*59+97=8239, then false showPrice gives 8239*59+97=486198. Later steps overflow and
     * wrap as int arithmetic does. Changing quantity or any listed field changes the hash.
     */
    public int hashCode() {
        int result = 1;
        result = result * 59 + (this.isActive() ? 79 : 97);
        result = result * 59 + (this.isDateCountDown() ? 79 : 97);
        result = result * 59 + (this.isShowPrice() ? 79 : 97);
        result = result * 59 + this.getStockUnit();
        result = result * 59 + this.getMaxSalesCount();
        result = result * 59 + this.getQuantity();
        Object $productId = this.getProductId();
        result = result * 59 + ($productId == null ? 43 : $productId.hashCode());
        Object $today = this.getToday();
        result = result * 59 + ($today == null ? 43 : $today.hashCode());
        Object $productQr = this.getProductQr();
        result = result * 59 + ($productQr == null ? 43 : $productQr.hashCode());
        Object $taxId = this.getTaxId();
        result = result * 59 + ($taxId == null ? 43 : $taxId.hashCode());
        Object $taxDesc = this.getTaxDesc();
        result = result * 59 + ($taxDesc == null ? 43 : $taxDesc.hashCode());
        Object $stockUnitDesc = this.getStockUnitDesc();
        result = result * 59 + ($stockUnitDesc == null ? 43 : $stockUnitDesc.hashCode());
        Object $exchangeType = this.getExchangeType();
        result = result * 59 + ($exchangeType == null ? 43 : $exchangeType.hashCode());
        Object $exchangeTypeDesc = this.getExchangeTypeDesc();
        result = result * 59 + ($exchangeTypeDesc == null ? 43 : $exchangeTypeDesc.hashCode());
        Object $prices = this.getPrices();
        result = result * 59 + ($prices == null ? 43 : $prices.hashCode());
        Object $photos = this.getPhotos();
        result = result * 59 + ($photos == null ? 43 : $photos.hashCode());
        Object $defaultPhoto = this.getDefaultPhoto();
        result = result * 59 + ($defaultPhoto == null ? 43 : $defaultPhoto.hashCode());
        Object $productGroups = this.getProductGroups();
        result = result * 59 + ($productGroups == null ? 43 : $productGroups.hashCode());
        Object $serviceTypes = this.getServiceTypes();
        result = result * 59 + ($serviceTypes == null ? 43 : $serviceTypes.hashCode());
        Object $relatedProducts = this.getRelatedProducts();
        result = result * 59 + ($relatedProducts == null ? 43 : $relatedProducts.hashCode());
        Object $providers = this.getProviders();
        result = result * 59 + ($providers == null ? 43 : $providers.hashCode());
        Object $owner = this.getOwner();
        result = result * 59 + ($owner == null ? 43 : $owner.hashCode());
        Object $ratings = this.getRatings();
        result = result * 59 + ($ratings == null ? 43 : $ratings.hashCode());
        Object $brand = this.getBrand();
        result = result * 59 + ($brand == null ? 43 : $brand.hashCode());
        Object $brandId = this.getBrandId();
        result = result * 59 + ($brandId == null ? 43 : $brandId.hashCode());
        Object $brandDesc = this.getBrandDesc();
        result = result * 59 + ($brandDesc == null ? 43 : $brandDesc.hashCode());
        Object $mainFeatureGroup = this.getMainFeatureGroup();
        result = result * 59 + ($mainFeatureGroup == null ? 43 : $mainFeatureGroup.hashCode());
        Object $mainFeatureGroupId = this.getMainFeatureGroupId();
        result = result * 59 + ($mainFeatureGroupId == null ? 43 : $mainFeatureGroupId.hashCode());
        Object $mainFeatureGroupDesc = this.getMainFeatureGroupDesc();
        result = result * 59 + ($mainFeatureGroupDesc == null ? 43 : $mainFeatureGroupDesc.hashCode());
        Object $productDefinitions = this.getProductDefinitions();
        result = result * 59 + ($productDefinitions == null ? 43 : $productDefinitions.hashCode());
        Object $productDefinitionMap = this.getProductDefinitionMap();
        result = result * 59 + ($productDefinitionMap == null ? 43 : $productDefinitionMap.hashCode());
        return result;
    }

    /**
     * Searches photos for the first one whose isSelected is true and caches it. The cache is never
     * cleared, so later changes to photos do not change the result once a photo is found. A null
     * result is not cached, so the search repeats on the next call.
     */
    public Photo getDefaultPhoto() {
        if (this.defaultPhoto == null) {
            this.defaultPhoto = CollectionUtils.findFirst(photos, Photo::isSelected);
        }
        return defaultPhoto;
    }

    /**
     * Reruns initProductDefinitions on every call while the list is non-null, so the map is
     * rebuilt and parameters are updated each time. An empty list makes get(0) throw.
     */
    public List<ProductDefinition> getProductDefinitions() {
        if (productDefinitions != null) {
            initProductDefinitions();
        }
        return productDefinitions;
    }

    public String getExchangeType() {
        return this.exchangeType;
    }

    public String getExchangeTypeDesc() {
        return this.exchangeTypeDesc;
    }

    public String getProductId() {
        return this.productId;
    }

    public MainFeatureGroup getMainFeatureGroup() {
        return this.mainFeatureGroup;
    }

    public String getMainFeatureGroupDesc() {
        return this.mainFeatureGroupDesc;
    }

    public String getMainFeatureGroupId() {
        return this.mainFeatureGroupId;
    }

    public int getMaxSalesCount() {
        return this.maxSalesCount;
    }

    public OrganizationInfoBasic getOwner() {
        return this.owner;
    }

    public List<Photo> getPhotos() {
        return this.photos;
    }

    /**
     * Goes through the getters, so printing can cache the default photo and run definition
     * processing. Definitions shows the list, and ProductDefinitions shows the language-keyed map.
     */
    public String toString() {
        return "ProductInfo(Id=" + this.getProductId() + ", Today=" + this.getToday() + ", Active=" + this.isActive() + ", DateCountDown=" + this.isDateCountDown() + ", ShowPrice=" + this.isShowPrice() + ", ProductQR=" + this.getProductQr() + ", TaxId=" + this.getTaxId() + ", TaxDesc=" + this.getTaxDesc() + ", StockUnit=" + this.getStockUnit() + ", StockUnitDesc=" + this.getStockUnitDesc() + ", ExchangeType=" + this.getExchangeType() + ", ExchangeTypeDesc=" + this.getExchangeTypeDesc() + ", Prices=" + this.getPrices() + ", Photos=" + this.getPhotos() + ", DefaultPhoto=" + this.getDefaultPhoto() + ", ProductGroups=" + this.getProductGroups() + ", ServiceTypes=" + this.getServiceTypes() + ", RelatedProducts=" + this.getRelatedProducts() + ", Providers=" + this.getProviders() + ", Owner=" + this.getOwner() + ", Ratings=" + this.getRatings() + ", Brand=" + this.getBrand() + ", BrandId=" + this.getBrandId() + ", BrandDesc=" + this.getBrandDesc() + ", MainFeatureGroup=" + this.getMainFeatureGroup() + ", MainFeatureGroupId=" + this.getMainFeatureGroupId() + ", MainFeatureGroupDesc=" + this.getMainFeatureGroupDesc() + ", Definitions=" + this.getProductDefinitions() + ", ProductDefinitions=" + this.getProductDefinitionMap() + ", MaxSalesCount=" + this.getMaxSalesCount() + ", quantity=" + this.getQuantity() + ")";
    }

    public List<ProductPrice> getPrices() {
        return this.prices;
    }

    /**
     * Builds the map only once, on the first call that finds it null with definitions present.
     * After that, the cached map is returned until getProductDefinitions rebuilds it.
     */
    public LinkedHashMap<String, Object> getProductDefinitionMap() {
        if (productDefinitionMap == null && productDefinitions != null) {
            initProductDefinitions();
        }
        return productDefinitionMap;
    }

    public List<ProductGroup> getProductGroups() {
        return this.productGroups;
    }

    public String getProductQr() {
        return this.productQr;
    }

    public List<ProductProvider> getProviders() {
        return this.providers;
    }

    public Ratings getRatings() {
        return this.ratings;
    }

    public List<RelatedProductInfoBasic> getRelatedProducts() {
        return this.relatedProducts;
    }

    public List<OrganizationService> getServiceTypes() {
        return this.serviceTypes;
    }

    public int getStockUnit() {
        return this.stockUnit;
    }

    public String getStockUnitDesc() {
        return this.stockUnitDesc;
    }

    public String getTaxDesc() {
        return this.taxDesc;
    }

    public String getTaxId() {
        return this.taxId;
    }

    public Date getToday() {
        return this.today;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isDateCountDown() {
        return this.dateCountDown;
    }

    public boolean isShowPrice() {
        return this.showPrice;
    }

    public int getQuantity() {
        return this.quantity;
    }

    /**
     * Takes any int without checks. Changing it alters equals and hashCode, so an instance already
     * stored in a hash-based collection will no longer be found by its new hash.
     */
    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }
}
