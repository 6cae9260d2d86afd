/*
 * Requests parameter lists (languages, genders, and parameters by group) and marks a chosen
 * parameter as selected in a list kept in memory. GetLanguages and the fragment-taking
 * GetParameters first check FragmentUtils.isRunning. When that check stops a request, they log
 * "Cancel" and return, and the callback is never called. GetGenders sends with no such check. The
 * enum-taking GetParameters sets ServiceInfo.GET_PARAMETERS itself and replies through
 * BaseOperationKt and a Function1.
 */
package com.solsatix.beno.client.android.network.operations;

import android.util.Log;

import com.solsatix.beno.client.android.base.BaseFragment;
import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.utils.FragmentUtils;
import com.solsatix.beno.model.Parameter;
import com.solsatix.beno.utils.Enums;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/**
 * Uygulama parametrelerini yöneten sınıf.
 * Dil, cinsiyet ve diğer sistem parametrelerini içerir.
 */
public class ParameterOperations {

    /**
     * Dil bilgilerini getirir.
     */
    public static void GetLanguages(BaseFragment baseFragment,
                                    RequestCallBack requestCallBack,
                                    ServiceInfo serviceInfo) {
        // When the fragment isn't running, nothing is sent and requestCallBack is never called, so
        // callers must not wait on it.
        if (!FragmentUtils.isRunning(baseFragment)) {
            Log.e("Request", "Cancel");
            return;
        }

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, "");
    }

    /**
     * Cinsiyet bilgilerini getirir.
     */
    public static void GetGenders(BaseFragment baseFragment,
                                  RequestCallBack requestCallBack,
                                  ServiceInfo serviceInfo) {
        // This sends an empty body without checking the fragment's state first.
        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, "");
    }

    /**
     * Parametre listesini getirir.
     */
    public static void GetParameters(Enums.GroupOption groupOption,
                                     String sortBy,
                                     String filter,
                                     Function1<ResponseInfo, Unit> block) {
        ServiceInfo serviceInfo = ServiceInfo.GET_PARAMETERS;

        // groupOption must not be null; its value becomes PARAMETER_NAME.
        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The filter argument is sent under FILTER and sortBy under SORT_BY.
        builder.add(XML.PARAMETER_NAME, groupOption.value)
                .add(XML.FILTER, filter, true)
                .add(XML.SORT_BY, sortBy, true);

        new BaseOperationKt(0, serviceInfo, builder.build()).sendRequest(block);
    }

    /**
     * Seçili parametreleri günceller ve güncellenmiş listeyi döner.
     */
    public static List<Parameter> SetSelectedParametersNewList(
            List<Parameter> parameterList,
            Parameter newParameter) {
        // A null list gives back a new empty list, never null.
        if (parameterList == null) {
            return new ArrayList<>();
        }

        // The list given in is changed in place and returned as the same object. newParameter is
        // marked selected even if no item matches. Only the first item whose value equals it is
        // marked, and earlier selections are not cleared. Every item needs a non-null value, or
        // equals throws. For example, with values "a", "b", "b" and a new value "b", only the
        // second item becomes selected.
        if (newParameter != null && StringUtils.isNotEmptyOrNullText(newParameter.getValue())) {
            newParameter.setSelected(true);

            for (Parameter item : parameterList) {
                if (item.getValue().equals(newParameter.getValue())) {
                    item.setSelected(true);
                    break;
                }
            }
        }
        return parameterList;
    }

    /**
     * Parametre listesini filtreli ve sıralı olarak getirir.
     *
     * @param baseFragment Yaşam döngüsü kontrolü için fragment referansı
     * @param requestCallBack Sunucu isteği callback'i
     * @param serviceInfo İstek servis bilgisi
     * @param groupOption Parametre tipi
     * @param selectedItem Seçili öğe
     * @param filter Filtreleme kriteri
     * @param sortBy Sıralama kriteri
     */
    public static void GetParameters(BaseFragment baseFragment,
                                     RequestCallBack requestCallBack,
                                     ServiceInfo serviceInfo,
                                     String groupOption,
                                     Parameter selectedItem,
                                     String filter,
                                     String sortBy) {

        // For GET_PARAMETERS the fragment check is skipped and the request is always sent. For any
        // other ServiceInfo the request is dropped when the fragment isn't running.
        if (serviceInfo != ServiceInfo.GET_PARAMETERS &&
                !FragmentUtils.isRunning(baseFragment)) {
            Log.e("Request", "Cancel");
            return;
        }

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        builder.add(XML.PARAMETER_NAME, groupOption)
                .add(XML.FILTER, filter, true)
                .add(XML.SORT_BY, sortBy, true);

        BaseOperation.SendRequest(requestCallBack, 0, serviceInfo, builder.build());
    }
}
