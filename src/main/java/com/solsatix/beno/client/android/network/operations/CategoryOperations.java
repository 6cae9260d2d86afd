/*
 * Writes the category id into a SOAP body with XMLBuilder and sends it through BaseOperationKt, so
 * the answer or error reaches block as a ResponseInfo on the main thread.
 */
package com.solsatix.beno.client.android.network.operations;

import com.solsatix.beno.client.android.network.ResponseInfo;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Kategori işlemleri.
 */
public class CategoryOperations {

    /**
     * Fetches a category together with its child categories.
     */
    public static void getCategoryHierarchyResponse(String categoryId, Function1<ResponseInfo, Unit> block) {

        ServiceInfo serviceInfo = ServiceInfo.GET_CATEGORY_HIERARCHY;

        XMLBuilder builder = new XMLBuilder(serviceInfo);
        // The id is written as given; a null or empty id is not rejected here.
        builder.add(XML.CATEGORY_ID, categoryId);

        new BaseOperationKt(0, serviceInfo, builder.build()).sendRequest(block);
    }
}
