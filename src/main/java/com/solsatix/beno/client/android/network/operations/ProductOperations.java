package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.StringUtils;

/**
 * Organizasyon ürünlerini yöneten sınıf.
 * Ürün detayları, arama ve filtreleme işlevlerini içerir.
 */
public class ProductOperations {

    /**
     * Organizasyona ait belirli bir ürünü getirir.
     *
     * @param serviceInfo Servis bilgisi
     * @param requestCallBack İstek callback'i
     * @param firmId Organizasyon ID'si
     * @param productId Ürün ID'si
     * @param productLanguage Ürün dil bilgisi
     */
    public static void GetOrganizationProduct(RequestCallBack requestCallBack,
                                              ServiceInfo serviceInfo,
                                              String firmId,
                                              String productId,
                                              String productLanguage) {
        // firmId is sent under IDENTITY_NO. productLanguage is passed through as given.
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder.add(XML.IDENTITY_NO, firmId)
                .add(XML.PRODUCT_ID, productId)
                .add(XML.PRODUCT_LANGUAGE, productLanguage);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Organizasyonun aktif ürünlerini filtreleme kriterleri ile getirir.
     *
     * @param serviceInfo Servis bilgisi
     * @param requestCallBack İstek callback'i
     * @param productExtraActionParams Servis ID'si
     * @param firmId Organizasyon ID'si
     * @param filters Filtreleme kriterleri (key-values)
     */
    public static void SearchActiveProducts(RequestCallBack requestCallBack,
                                            ServiceInfo serviceInfo,
                                            String productExtraActionParams,
                                            String firmId, Map<String, List<String>> filters) {
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The language is taken from the device's default locale at call time. Locale.toString
        // gives forms like "tr_TR", or just "tr" when no country is set. productExtraActionParams
        // goes under SERVICE_ID and firmId under IDENTITY_NO. The filter entries are appended
        // last, one Filter element per value, so the values of one key (the parameters ticked in
        // one filter) all go under the same Type, as the lookup data request sends them. Blank
        // values are dropped.
        StringBuilder filterBuilder = new StringBuilder("<Filters>");
        for (String key : filters.keySet()) {
            for (String value : filters.get(key)) {
                if (StringUtils.isNotEmptyOrNullText(value)) {
                    filterBuilder.append(String.format("<Filter><Type>%1$s</Type><Value>%2$s</Value></Filter>", XMLBuilder.escapeXmlText(key), XMLBuilder.escapeXmlText(value)));
                }
            }
        }
        builder.add(XML.PRODUCT_LANGUAGE, Locale.getDefault().toString())
                .add(XML.SERVICE_ID, productExtraActionParams)
                .add(XML.IDENTITY_NO, firmId)
                .add(filterBuilder.append("</Filters>").toString());

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }

    /**
     * Organizasyona ait ürünlerin kriterlerini getirir.
     *
     * @param serviceInfo Servis bilgisi
     * @param requestCallBack İstek callback'i
     * @param productLink Kimlik numarası
     * @param firmIdentity Servis ID'si
     */
    public static void GetProductCriterias(RequestCallBack requestCallBack,
                                           ServiceInfo serviceInfo,
                                           String productLink,
                                           String firmIdentity) {

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // productLink is sent under IDENTITY_NO and firmIdentity under SERVICE_ID, matching the
        // tags above.
        builder.add(XML.IDENTITY_NO, productLink)
                .add(XML.SERVICE_ID, firmIdentity);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }
}
