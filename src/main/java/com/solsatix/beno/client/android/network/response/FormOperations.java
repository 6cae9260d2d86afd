/*
 * Builds and sends form, report, lookup and process requests. Each static method puts its
 * arguments into an XMLBuilder seeded with the given ServiceInfo, then passes the built body and
 * callback to BaseOperation.SendRequest. Unlike the feed requests, these read no session state and
 * check no fragment. GetInfoFormLookupData also assembles a raw Filters fragment by string
 * formatting. Every key and value goes through escapeXml before it is spliced in, and the finished
 * fragment is handed to XMLBuilder as a whole.
 */
package com.solsatix.beno.client.android.network.response;

import com.solsatix.beno.client.android.network.RequestCallBack;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.operations.BaseOperation;
import com.solsatix.beno.client.android.network.utils.XMLBuilder;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.model.FilterParameter;
import com.solsatix.beno.utils.Enums;

import java.util.HashMap;
import java.util.List;

import app.util.StringUtils;

public class FormOperations {

    /**
     * Escapes the five XML special characters for text spliced into hand-built markup. "&" must be
     * replaced first, or the "&" inside entities made by later steps would be escaped again. For
     * example, "a<b&c" becomes "a&lt;b&amp;c". A null value becomes the text "null".
     */
    private static String escapeXml(Object value) {
        return String.valueOf(value)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    public static void GetDynamicReportQueryBuilder(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo, String serviceId)
    {
        // Sends the Android platform type, like most requests in this class.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.SERVICE_ID, serviceId)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetInfoFormLookupData(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo, String formId, String filterFormId, String lookupKey, HashMap<String, List<String>> filters, String extraActionParams, int width, HashMap<String, List<FilterParameter>> parameterFilters)
    {
        // filters and parameterFilters must be non-null, since their key sets are iterated. Filter
        // elements follow HashMap iteration order, not the order in which keys were put in.
        StringBuilder filterBuilder = new StringBuilder();
        filterBuilder.append("<Filters>");
        for (String key : filters.keySet()) {
            List<String> values = filters.get(key);
            // Null or empty value lists are skipped. Within a list each value is checked
            // separately, so one failing value drops only its own Filter element.
            if (values != null && !values.isEmpty()) {
                for (String value : values) {
                    if (StringUtils.isNotEmptyOrNullText(value)) {
                        // Positional %1$s and %2$s place the escaped key and value. For example,
                        // key "City" with value "A&B", if it passes the check above, adds
                        // <Filter><Type>City</Type><Value>A&amp;B</Value></Filter>.
                        filterBuilder.append(String.format("<Filter><Type>%1$s</Type><Value>%2$s</Value></Filter>", escapeXml(key), escapeXml(value)));
                    }
                }
            }
        }

        for (String key : parameterFilters.keySet()) {
            List<FilterParameter> parameters = parameterFilters.get(key);
            if (parameters != null && !parameters.isEmpty()) {
                for (FilterParameter parameter : parameters) {
                    // Null entries are skipped, but the getters of a kept parameter are not
                    // checked for emptiness.
                    if (parameter != null) {
                        // Each element carries four fields: Type is the map key, Value is
                        // getParameterId(), TypeTitle is getValue() and ValueTitle is getTitle().
                        filterBuilder.append(String.format("<Filter><Type>%1$s</Type><Value>%2$s</Value><TypeTitle>%3$s</TypeTitle><ValueTitle>%4$s</ValueTitle></Filter>", escapeXml(key), escapeXml(parameter.getParameterId()), escapeXml(parameter.getValue()), escapeXml(parameter.getTitle())));
                    }
                }
            }
        }
        // With nothing to add, the fragment is still the empty pair <Filters></Filters>, so the
        // element is always sent.
        filterBuilder.append("</Filters>");

        // filterFormId is sent under SERVICE_ID and lookupKey under ROW_ID. The prebuilt Filters
        // fragment goes last, after the flagged ROW_ID and EXTRA_ACTION_PARAMS entries.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.FORM_ID, formId)
                .add(XML.SERVICE_ID, filterFormId)
                .add(XML.PLATFORM_WIDTH, width)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.ROW_ID, lookupKey, true)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams, true)
                .add(filterBuilder.toString());

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetInfoFormLookupDataContent(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo, String formId, String rowId, String rowIdOne, String extraActionParams)
    {
        // rowId and rowIdOne are sent as ROW_ID and PARENT_ROW_ID, both with the true flag, as are
        // the extra action params.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.FORM_ID, formId)
                .add(XML.ROW_ID, rowId, true)
                .add(XML.PARENT_ROW_ID, rowIdOne, true)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams, true)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetLookupCriterias(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo, String serviceId,String processInfoId, String formId, String parentFormId, String extraActionParams)
    {
        // processInfoId is sent under ROW_ID and parentFormId under GROUP_ID. This request and
        // GetMyFilledOutForm are the only ones here without a platform type.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.ROW_ID, processInfoId)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.SERVICE_ID, serviceId)
                .add(XML.FORM_ID, formId)
                .add(XML.GROUP_ID, parentFormId)
                .add(XML.EXTRA_ACTION_PARAMS, extraActionParams, true);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetMyFilledOutForm(RequestCallBack callBack, ServiceInfo serviceInfo, String formKey)
    {
        // Only the form key is sent; no platform type is added.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.FORM_KEY, formKey);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetReport(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo, String reportId, String itemId, String serviceId)
    {
        // HTML_DATA is always the string "true"; the service and row ids use the true flag.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.REPORT_ID, reportId)
                .add(XML.SERVICE_ID, serviceId, true)
                .add(XML.ROW_ID, itemId, true)
                .add(XML.HTML_DATA, "true", true)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetReservationView(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo, String organizationId, String reservationFormId, String rowId)
    {
        // reservationFormId is sent under SERVICE_ID, next to the separate ORGANIZATION_ID.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.ORGANIZATION_ID, organizationId)
                .add(XML.SERVICE_ID, reservationFormId)
                .add(XML.ROW_ID, rowId)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetIdentityProcess(RequestCallBack callBack, ServiceInfo serviceInfo, String serviceId, String organizationId, boolean initialStep, String branchKnoadId)
    {
        // serviceId goes under IDENTITY_NO and organizationId under PROCESS_ID. initialStep is
        // sent as the text "true" or "false" via Boolean.toString.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, serviceId)
                .add(XML.PROCESS_ID, organizationId)
                .add(XML.INITIAL_STEP, Boolean.toString(initialStep))
                .add(XML.KNOAD_ID, branchKnoadId, true)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetIdentityForm(RequestCallBack callBack, ServiceInfo serviceInfo, String formId, String formKey)
    {
        // formId is sent under IDENTITY_NO and formKey under FORM_ID.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, formId)
                .add(XML.FORM_ID, formKey)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetServiceTimeLine(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo)
    {
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }

    public static void GetPreferencesInfoFormLookupDataContent(RequestCallBack callBack, ServiceInfo serviceInfo, String organizationIdentityNo, String formId, boolean isPost)
    {
        // isPost is sent under IS_DEFAULT through the boolean overload of add, unlike
        // GetIdentityProcess, which converts its flag to text first.
        XMLBuilder xmlBuilder = new XMLBuilder(serviceInfo)
                .add(XML.IDENTITY_NO, organizationIdentityNo)
                .add(XML.FORM_ID, formId)
                .add(XML.PLATFORM_TYPE, Enums.PlatformType.ANDROID.ID)
                .add(XML.IS_DEFAULT, isPost);

        BaseOperation.SendRequest(callBack, 0, serviceInfo, xmlBuilder.build());
    }
}
