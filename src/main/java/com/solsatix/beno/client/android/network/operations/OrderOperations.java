/*
 * Builds the XML bodies for cart, pricing, installment, payment-link, payment and saved-card
 * requests and sends them. Adding to the cart, pricing the cart and editing a cart item all append
 * the block from prepareProductSelectionValues. That block nests the product's selectable features
 * and its groups after the organization, product and count fields. Methods that take a
 * RequestCallBack also take the ServiceInfo from the caller and go through
 * BaseOperation.SendRequest. GetOrder, getShoppingCart and removeProductFromShoppingCart set a
 * fixed ServiceInfo constant and use BaseOperationKt with a Function1 callback. Every method here
 * sends request id 0.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.model.CreditCard;
import com.solsatix.beno.model.ProductInfo;
import com.solsatix.beno.utils.Enums;
import com.solsatix.beno.utils.CollectionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util.StringUtils;

/**
 * Sipariş ve alışveriş işlemlerini yöneten sınıf.
 * Sepet işlemleri, ödeme işlemleri ve kredi kartı yönetimini içerir.
 */
public class OrderOperations {

    /**
     * Alışveriş sepetine ürün ekler.
     */
    public static void AddProductToShoppingCart(RequestCallBack requestCallBack,
                                                ServiceInfo serviceInfo,
                                                ProductInfo productInfo,
                                                int totalAmount) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The organization id comes from the product owner's identity number, so productInfo and
        // its owner must not be null. The selection-values XML is added last.
        builder.add(XML.ORGANIZATION_ID, productInfo.getOwner().getIdentityNo())
                .add(XML.PRODUCT_ID, productInfo.getProductId())
                .add(XML.COUNT, totalAmount)
                .add(prepareProductSelectionValues(productInfo));

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Kredi kartı taksit sayılarını hesaplar.
     */
    public static void CalculateInstallments(RequestCallBack requestCallBack,
                                             ServiceInfo serviceInfo,
                                             String organizationId,
                                             String serviceId,
                                             String extraActionParams,
                                             CreditCard creditCard) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // Here organizationId goes under IDENTITY_NO, not ORGANIZATION_ID. The save-card flag is
        // read from the card object.
        builder.add(XML.IDENTITY_NO, organizationId)
                .add(XML.SERVICE_ID, serviceId)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams)
                .add(XML.SAVE_CARD, creditCard.isSaveCard());

        // Kayıtlı kart yoksa kart numarasının ilk 6 hanesi (BIN) gönderilir
        if (StringUtils.isEmptyOrNullText(creditCard.getId())) {
            // If the card has no id and no card number, neither a BIN nor a card id is sent.
            if (StringUtils.isNotEmptyOrNullText(creditCard.getCardNo())) {
                // substring(0, 6) needs a card number of at least six characters; a shorter one
                // throws StringIndexOutOfBoundsException before any request is sent.
                String cardBin = creditCard.getCardNo().substring(0, 6);
                builder.add(XML.CARD_BIN, cardBin);
            }
        } else {
            // A saved card is identified only by its id, so no BIN is sent in this branch.
            builder.add(XML.CREDIT_CARD_ID, creditCard.getId());
        }

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Sepetteki ürünlerin fiyatını hesaplar.
     */
    public static void CalculatePriceForShoppingCart(RequestCallBack requestCallBack,
                                                     ServiceInfo serviceInfo,
                                                     ProductInfo productInfo,
                                                     int totalAmount,
                                                     Object... tags) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder.add(XML.ORGANIZATION_ID, productInfo.getOwner().getIdentityNo())
                .add(XML.PRODUCT_ID, productInfo.getProductId())
                .add(XML.COUNT, totalAmount)
                .add(prepareProductSelectionValues(productInfo));

        // The body is the same as in AddProductToShoppingCart; the only difference is that the
        // tags varargs are passed on to SendRequest.
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build(), tags);
    }

    /**
     * Ödeme sayfası linki oluşturur.
     */
    public static void CreatePaymentLink(RequestCallBack requestCallBack,
                                         ServiceInfo serviceInfo,
                                         String organizationId,
                                         String transactionId,
                                         String serviceId,
                                         String extraActionParams) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The platform type is always the Android enum id; the other fields are passed through
        // unchanged.
        builder.add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.TRANSACTION_ID, transactionId)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.SERVICE_ID, serviceId)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Ürün seçim değerlerini hazırlar ve XML formatında döner.
     */
    private static String prepareProductSelectionValues(ProductInfo productInfo) {
        // Only the first product definition is read, so getProductDefinitions() must hold at least
        // one entry or get(0) throws. A feature is added only if it is selectable and the value of
        // its first definition is not blank. For example, a selectable feature whose first value
        // is "" is left out.
        XMLBuilder featuresBuilder = new XMLBuilder("Features");
        CollectionUtils.forEachNonNull(
                productInfo.getProductDefinitions().get(0).getProductFeatures(),
                productFeature -> {
                    if (productFeature.isSelectable() &&
                            StringUtils.isNotEmptyOrNullText(productFeature.getDefinitions().get(0).getValue())) {
                        featuresBuilder.add(productFeature);
                    }
                });

        XMLBuilder groupBuilder = new XMLBuilder("ProductGroups");
        // Every product group is added through the method reference; no filter is applied, unlike
        // the features.
        CollectionUtils.forEachNonNull(productInfo.getProductGroups(), groupBuilder::add);

        // The result wraps the Features element and then the ProductGroups element inside
        // ProductSelectionValues. This string is then appended whole to the caller's builder.
        XMLBuilder builder = new XMLBuilder("ProductSelectionValues");
        builder.add(featuresBuilder.build());
        builder.add(groupBuilder.build());

        return builder.build();
    }

    /**
     * Kullanıcıya ait kredi kartlarını listeler.
     */
    public static void GetCreditCards(RequestCallBack requestCallBack,
                                      ServiceInfo serviceInfo,
                                      String organizationId) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The organization goes under MY_ORGANIZATION_ID, and it is the only field sent.
        builder.add(XML.MY_ORGANIZATION_ID, organizationId);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Kimlik tabanlı kredi kartlarını listeler.
     */
    public static void GetIdentityCreditCards(RequestCallBack requestCallBack,
                                              ServiceInfo serviceInfo,
                                              String organizationId,
                                              String extraActionParams) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // Here organizationId goes under ORGANIZATION_ID and is added after the extra action
        // parameters.
        builder.add(XML.EXTRA_ACTION_PARAMS, extraActionParams)
                .add(XML.ORGANIZATION_ID, organizationId);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Organizasyon ID'sine göre sipariş bilgilerini getirir.
     */
    public static void GetOrder(
            String organizationId,
            String clientIdentityNo,
            String orderId,
            Function1<ResponseInfo, Unit> block) {

        // The ServiceInfo is fixed here, so callers only supply the ids and the callback.
        ServiceInfo serviceInfo = ServiceInfo.GET_ORDER;

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder
                .add(XML.MY_ORGANIZATION_ID, organizationId, true)
                .add(XML.CLIENT_IDENTITY_NO, clientIdentityNo, true)
                .add(XML.ORDER_ID, orderId);

        new BaseOperationKt(0, serviceInfo, builder.build()).sendRequest(block);
    }

    /**
     * Mevcut sepet bilgilerini getirir.
     */
    public static void getShoppingCart(Function1<ResponseInfo, Unit> block) {

        ServiceInfo serviceInfo = ServiceInfo.GET_SHOPPING_CART;

        // The cart is read with an empty body, so the sending path must identify the cart without
        // any field from this method.
        new BaseOperationKt(0, serviceInfo, "").sendRequest(block);
    }

    /**
     * Sepetten ürün kaldırır.
     */
    public static void removeProductFromShoppingCart(String cartItemKey, Function1<ResponseInfo, Unit> block) {

        ServiceInfo serviceInfo = ServiceInfo.REMOVE_PRODUCT_FROM_SHOPPING_CART;

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The item to remove is identified by its cart item key alone.
        builder.add(XML.CART_ITEM_KEY, cartItemKey);

        new BaseOperationKt(0, serviceInfo, builder.build()).sendRequest(block);
    }

    /**
     * Sepetteki ürünü günceller.
     */
    public static void EditProductInShoppingCart(RequestCallBack requestCallBack,
                                                 ServiceInfo serviceInfo,
                                                 String cartItemKey,
                                                 ProductInfo productInfo,
                                                 int totalAmount) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The body is the same as when adding, with CART_ITEM_KEY placed after PRODUCT_ID to mark
        // which cart line to replace.
        builder.add(XML.ORGANIZATION_ID, productInfo.getOwner().getIdentityNo())
                .add(XML.PRODUCT_ID, productInfo.getProductId())
                .add(XML.CART_ITEM_KEY, cartItemKey)
                .add(XML.COUNT, totalAmount)
                .add(prepareProductSelectionValues(productInfo));

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Kredi kartını sistemden kaldırır.
     */
    public static void RemoveCreditCard(RequestCallBack requestCallBack,
                                        ServiceInfo serviceInfo,
                                        String organizationId,
                                        String creditCardId,
                                        String extraActionParams,
                                        Object... tags) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The parameter names don't match the fields: organizationId is sent under IDENTITY_NO and
        // extraActionParams under ORGANIZATION_ID.
        builder.add(XML.IDENTITY_NO, organizationId)
                .add(XML.CREDIT_CARD_ID, creditCardId)
                .add(XML.ORGANIZATION_ID, extraActionParams);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build(), tags);
    }

    /**
     * Hizmet ödeme işlemini gerçekleştirir.
     */
    public static void ServicePaymentTransaction(RequestCallBack requestCallBack,
                                                 ServiceInfo serviceInfo,
                                                 CreditCard creditCard,
                                                 String organizationId,
                                                 String serviceId,
                                                 String extraActionParams,
                                                 int selectedInstallmentNumber,
                                                 String instantInstallmentKey,
                                                 String paymentTypeId,
                                                 String transactionId) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The installment number is added as an int. The credit card object is appended last
        // through XMLBuilder's object overload, after all the scalar fields.
        builder.add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.SERVICE_ID, serviceId)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.SELECTED_INSTALLMENTS_NUMBER, selectedInstallmentNumber)
                .add(XML.INSTALLMENT_KEY, instantInstallmentKey, true)
                .add(XML.PAYMENT_TYPE_ID, paymentTypeId)
                .add(XML.TRANSACTION_ID, transactionId, true)
                .add(creditCard);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * 3D Secure ödeme işlemini günceller.
     */
    public static void UpdateServicePaymentTransactionFor3DS(
            RequestCallBack requestCallBack,
            ServiceInfo serviceInfo,
            String organizationId,
            String transactionId,
            String extraActionParams) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The three fields are added in this order: organization, transaction, then the extra
        // action parameters.
        builder.add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.TRANSACTION_ID, transactionId)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }
}
