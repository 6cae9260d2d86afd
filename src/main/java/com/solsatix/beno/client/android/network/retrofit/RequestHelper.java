/*
 * Builds and sends one SOAP call over the shared Retrofit client and turns its outcome into one
 * listener callback. prepareXmlBody wraps the service body in a SOAP envelope and caches it.
 * getHeaders assembles the SOAPAction, locale, cookie and caller-supplied headers, and enqueue
 * sends both to the path from the app settings. On reply, enqueue stores any Set-Cookie and then
 * calls onSuccess with the raw Retrofit response or onFailure with a ServiceErrorResponse. That
 * error is built from Ack, faults, the ResponseModel or the HTTP status. AppSession both supplies
 * and receives the cookie.
 */
package com.solsatix.beno.client.android.network.retrofit;

import app.util.CookieUtils;
import androidx.annotation.NonNull;

import com.solsatix.beno.client.android.network.RequestException;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.soap.SoapResponseBody;
import com.solsatix.beno.client.android.network.soap.SoapResponseBodyFault;
import com.solsatix.beno.client.android.network.soap.SoapResponseEnvelope;
import com.solsatix.beno.client.android.network.utils.CommonUtils;
import com.solsatix.beno.client.android.network.utils.constants.XML;

import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Logger;

import lombok.AllArgsConstructor;
import lombok.Builder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.util.CommonUtils2;
import app.util.DebugLog;
import app.util.StringUtils;

import session.AppSession;

@SuppressWarnings("SingleStatementInBlock")
@Builder
@AllArgsConstructor
public class RequestHelper {
    private static final Logger log = Logger.getLogger(RequestHelper.class.getName());
    /**
     * serviceName selects the SOAPAction header and the default body when soapBody is empty;
     * getHeaders needs it non-null.
     */
    private String serviceName;

    private String soapBody;
    private HashMap<String, String> addHeaders;
    /**
     * Once set, either through the builder or by the first prepareXmlBody call, this body is
     * reused, and serviceName and soapBody no longer affect it.
     */
    private RequestBody requestBody;

    public RequestHelper(String serviceName, String soapBody) {
        this.serviceName = serviceName;
        this.soapBody = soapBody;
    }

    public void enqueue(RequestHelperListener requestHelperListener) {
        // The relative path is read from settings on every call, unlike the base URL, which
        // RetrofitInstance fixes on first use.
        String baseUrlPath = AppSession.getInstance().getSettings().getServicePath();

        Retrofit retrofit = RetrofitInstance.getInstance();
        BenoEndPoints benoEndPoints = retrofit.create(BenoEndPoints.class);
        Call<SoapResponseEnvelope> call = benoEndPoints.sendData(baseUrlPath, getHeaders(), prepareXmlBody());

        call.enqueue(new Callback<SoapResponseEnvelope>() {
            @Override
            public void onResponse(@NonNull Call<SoapResponseEnvelope> call, @NonNull Response<SoapResponseEnvelope> response) {
                // Cookies are saved before the listener check, so a call with no listener still
                // updates the session cookie that the next getHeaders sends.
                String setCookie = CookieUtils.cookiePairs(response.headers().values("Set-Cookie"));
                if (StringUtils.isNotEmptyOrNullText(setCookie)) {
                    AppSession.getInstance().getSettings().setCookie(setCookie);
                    AppSession.getInstance().save();
                }

                if(requestHelperListener == null) {
                    return;
                }

                if (response.isSuccessful() && response.body() != null) {
                    SoapResponseBody responseBody = response.body().getBody();
                    String SolsatixFault = CommonUtils2.getOrElseLogged(null, () -> responseBody.getResult().getSolsatixFault(), false);
                    SoapResponseBodyFault SoapFault = CommonUtils2.getOrElseLogged(null, () -> responseBody.getFault(), false);
                    String Ack = CommonUtils2.getOrElseLogged(null, () -> responseBody.getResult().getAck(), false);

                    // Each later check overwrites errorResponse. Priority from lowest to highest
                    // is Ack Failure, SolsatixFault, SOAP fault, then the ResponseModel check.
                    ServiceErrorResponse errorResponse = null;
                    // Only the exact, case-sensitive Ack "Failure" produces an error here.
                    // "Success" in any case passes, and so do values such as "failure" or
                    // "Warning".
                    if (StringUtils.isNotEmptyOrNullText(Ack) && !Ack.equalsIgnoreCase("Success")) {
                        if ("Failure".equals(Ack)) {
                            errorResponse = ServiceErrorResponse.builder()
                                    .type(ServiceErrorResponse.TYPE.SERVICE_ERROR)
                                    .title("Ack " + Ack)
                                    .build();

                        }
                    }

                    if (SolsatixFault != null) {

                        errorResponse = ServiceErrorResponse.builder()
                                .type(ServiceErrorResponse.TYPE.SERVICE_ERROR)
                                .title("VendorFault")
                                .message(SolsatixFault)
                                .build();


                    }

                    if (SoapFault != null) {
                        errorResponse = ServiceErrorResponse.builder()
                                .type(ServiceErrorResponse.TYPE.SERVICE_ERROR)
                                .title("Fault")
                                .code(SoapFault.getFaultcode())
                                .message(SoapFault.getFaultstring())
                                .exception(SoapFault.getException())
                                .build();
                    }

                    // A missing body, result or data raises NullPointerException, which is
                    // reported as RETROFIT_FAIL. That replaces an Ack or SolsatixFault error found
                    // above, but a SOAP fault without a result is kept as reported.
                    try {
                        // When responseOk on the parsed ResponseModel is false, this error
                        // replaces all earlier ones. It carries the model's ErrorCode and
                        // ErrorDescription, with Ack in the title, e.g. "Ack = Failure".
                        if (!response.body().getBody().getResult().getData().responseOk()) {
                            ResponseModel responseModel = response.body().getBody().getResult().getData();
                            errorResponse = ServiceErrorResponse.builder()
                                    .type(ServiceErrorResponse.TYPE.SERVICE_ERROR)
                                    .title("Ack = " + Ack)
                                    .code(responseModel.ErrorCode)
                                    .message(responseModel.ErrorDescription)
                                    .responseModel(responseModel)
                                    .build();
                        }
                    } catch (NullPointerException e) {
                        if (SoapFault == null) errorResponse = ServiceErrorResponse.builder()
                                .type(ServiceErrorResponse.TYPE.RETROFIT_FAIL)
                                .title("ResponseModel is Null add ResponseModel SoapResponseBodyResult.class")
                                .exception(e.getLocalizedMessage())
                                .build();

                    }

                    // With no error, the listener receives the whole Retrofit response and reads
                    // the body itself.
                    if (errorResponse == null) {
                        requestHelperListener.onSuccess(response);
                    } else {
                        requestHelperListener.onFailure(errorResponse);
                    }
                } else {
                    // Non-2xx replies, and 2xx replies with no parsed body, report the HTTP code.
                    // For example, a 500 gives code "500" and a message of "HTTP STATUS CODE:500"
                    // followed by the error body text.
                    final ServiceErrorResponse errorResponse = ServiceErrorResponse.builder()
                            .type(ServiceErrorResponse.TYPE.SERVICE_ERROR)
                            .code(String.valueOf(response.code()))
                            .message(String.format(Locale.ENGLISH, "HTTP STATUS CODE:%d\n%s", response.code(), CommonUtils.ResponseBodyToString(response.errorBody())))
                            .build();
                    requestHelperListener.onFailure(errorResponse);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SoapResponseEnvelope> call, @NonNull Throwable t) {
                // A cancelled call is dropped silently, before any stack trace or listener call.
                if (call.isCanceled()) {
                    return;
                }


                t.printStackTrace();


                if(requestHelperListener == null) {
                    return;
                }


                ServiceErrorResponse errorResponse;
                if (t instanceof RequestException) {
                    RequestException ex = (RequestException) t;
                    ex.print();
                    // A RequestException from EncodingDecodingInterceptor is passed on with its
                    // own ServiceErrorResponse if it has one, otherwise with its type and message.
                    // Other throwables become a generic SERVICE_ERROR.
                    errorResponse = ex.getErrorResponse() != null ? ex.getErrorResponse() : ServiceErrorResponse.builder().type(ex.getType()).message(ex.getMessage()).build();
                } else {
                    errorResponse = ServiceErrorResponse.builder()
                            .type(ServiceErrorResponse.TYPE.SERVICE_ERROR)
                            .title(t.getLocalizedMessage())
                            .message(t.getMessage())
                            .build();
                }
                requestHelperListener.onFailure(errorResponse);
            }
        });
    }


    public HashMap<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();


        // Example: "GetServerTokenResponse" is sent as the bare SOAPAction, while any other name,
        // e.g. "Foo", gets the vendor URL prefix.
        if(serviceName.equals("GetServerTokenResponse"))
            headers.put("SOAPAction", serviceName);
        else
            headers.put("SOAPAction", "http://www.vendor.example/Services/Vendor/" + serviceName);



        headers.put("User-Agent", "BenoRequest");
        headers.put("Locale", AppSession.getInstance().getSettings().getLanguageCode());
        headers.put("Cache-Control", "no-cache");
        headers.put("Content-Type", "text/xml");
        // These fixed headers are set first, so an addHeaders entry with the same key, such as
        // Content-Type, replaces them.
        headers.put("Content-Encoding", "application/gzip");

        String cookie = AppSession.getInstance().getSettings().getCookie();
        if (StringUtils.isNotEmptyOrNullText(cookie)) {
            headers.put("Cookie", cookie);
        }


        if (addHeaders != null && !addHeaders.isEmpty()) {
            for (String key : addHeaders.keySet()) {
                headers.put(key, addHeaders.get(key));
            }
        }

        return headers;
    }

    public RequestBody prepareXmlBody() {

        if (requestBody == null) {
            // The ##TOKEN## placeholder stays in the header text; this method does not replace it.
            final String header = "<soap:Header><vendor:Info xmlns:vendor=\"http://www.vendor.example\">##TOKEN##<Crypted>true</Crypted></vendor:Info></soap:Header>";

            // An empty soapBody is replaced by the XML.BODYSTART and XML.BODYEND markup for
            // serviceName, and that markup is stored back in the field.
            if (StringUtils.isEmptyOrNullText(soapBody)) {
                soapBody = XML.BODYSTART(serviceName) + XML.BODYEND(serviceName);
            }

            String soapBodyXml = XML.ELEMENT(XML.REQUEST, soapBody);

            String xmlBody = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"> %s <soap:Body>%s</soap:Body></soap:Envelope>";

            // The header and the wrapped body are passed as format arguments, so a % inside them
            // is copied literally rather than parsed.
            xmlBody = String.format(xmlBody, header, soapBodyXml);

            requestBody = RequestBody.create(MediaType.parse("text/xml"), xmlBody);

            // Token requests are kept out of DebugLog; for other services the request element is
            // logged without the envelope and header.
            if (!serviceName.contains("GetServerToken"))
                DebugLog.logEvent(serviceName, soapBodyXml);
        }

        return requestBody;
    }


    /**
     * At most one of these is called per reply, and neither is called when the listener is null or
     * the call was cancelled.
     */
    public interface RequestHelperListener {

        void onSuccess(Response<SoapResponseEnvelope> response);

        void onFailure(ServiceErrorResponse errorResponse);
    }

}
