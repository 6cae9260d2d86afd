/*
 * Sends a SOAP request together with a file's thumbnail bytes as a two-part multipart/related
 * upload, and reports the reply to a RequestHelper listener as a success or a
 * ServiceErrorResponse. A caller creates the helper through a constructor or the builder and then
 * calls enqueue. Each enqueue picks a fresh 47-character random string. That string fills the SOAP
 * body template, the multipart boundary and both Content-ID headers, and a new ResponseCryptHelper
 * is stored in the session under "uploadCrypto". A task handed to ThreadManager then builds the
 * envelope with prepareXmlString, encrypts it, assembles the multipart body and sends it through
 * the upload Retrofit instance. The response callback saves any Set-Cookie values to the session
 * settings before it classifies the result.
 */
package com.solsatix.beno.client.android.network.retrofit;

import app.util.CookieUtils;
import com.solsatix.beno.client.android.network.RequestException;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.soap.SoapResponseBody;
import com.solsatix.beno.client.android.network.soap.SoapResponseBodyFault;
import com.solsatix.beno.client.android.network.soap.SoapResponseEnvelope;
import com.solsatix.beno.client.android.network.utils.CommonUtils;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.network.utils.security.ResponseCryptHelper;
import com.solsatix.beno.model.KnoadFile;

import java.util.HashMap;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.DebugLog;
import app.util.RandomUtils;
import app.util.CommonUtils2;
import app.util.StringUtils;
import app.util.ThreadManager;

import session.AppSession;

public class UploadRequestHelper {
    private static final Logger log = Logger.getLogger(UploadRequestHelper.class.getName());
    /**
     * The %1$s placeholder receives the random string in enqueue, so the boundary is
     * "MIMEBoundry_3" followed by those 47 characters.
     */
    private final String boundaryFormat = "MIMEBoundry_3%1$s";
    private String serviceName;
    private String soapBody;
    /**
     * Extra HTTP headers that are merged last in the request task, so an entry here replaces the
     * Locale, SOAPAction or Cookie header of the same name.
     */
    private HashMap<String, String> addHeaders;
    private String randomString;
    private String boundary;
    private KnoadFile knoadFile;

    public UploadRequestHelper(String serviceName, String soapBody, KnoadFile knoadFile) {
        this.serviceName = serviceName;
        this.soapBody = soapBody;
        this.knoadFile = knoadFile;
    }

    public static UploadRequestHelperBuilder builder() {
        return new UploadRequestHelperBuilder();
    }

    /**
     * Returns at once, and the outcome reaches the listener later through onSuccess or onFailure.
     * With a null listener the request is still sent and cookies are still saved, but no result is
     * reported.
     */
    public void enqueue(RequestHelper.RequestHelperListener requestHelperListener) {
        // The same value must appear in the body template, the boundary and both Content-IDs,
        // because the start parameter of the content type points at the SOAP part's Content-ID.
        randomString = RandomUtils.randomString(47);
        if (soapBody != null) {
            // soapBody is treated as a format string whose %s placeholders receive the random
            // string, and the formatted text replaces the field.
            soapBody = String.format(soapBody,randomString);
        }
        boundary = String.format(boundaryFormat, randomString);

        ResponseCryptHelper responseCryptHelper = new ResponseCryptHelper();
        // The helper is stored in the session before the request task runs, and any later enqueue
        // replaces it under the same key.
        AppSession.getInstance().getSessionData().put("uploadCrypto", responseCryptHelper);

        // The lambda and the callback capture these locals, so later changes to the fields do not
        // affect a request that is already queued.
        final String randomStringF = randomString;
        final String boundaryF = boundary;

        Callback<SoapResponseEnvelope> callback = new Callback<SoapResponseEnvelope>() {
            @Override
            public void onResponse(Call<SoapResponseEnvelope> call, Response<SoapResponseEnvelope> response) {
                // Cookies are stored for every response, failed ones included, and before the
                // listener is called.
                String cookie = CookieUtils.cookiePairs(response.headers().values("Set-Cookie"));
                if (StringUtils.isNotEmptyOrNullText(cookie)) {
                    AppSession.getInstance().getSettings().setCookie(cookie);
                    AppSession.getInstance().save();
                }

                if (requestHelperListener != null) {
                    if(response.isSuccessful() && response.body() != null) {
                        SoapResponseBody body = response.body().getBody();
                        SoapResponseBodyFault fault = CommonUtils2.getOrElseLogged(null,()-> body.getFault(),false);
                        String solsatixFault = CommonUtils2.getOrElseLogged(null, ()-> body.getResult().getSolsatixFault(),false);
                        String ack = CommonUtils2.getOrElseLogged(null, ()-> body.getResult().getAck(),false);

                        ServiceErrorResponse errorResponse = null;

                        // "Success" is matched without regard to case, but "Failure" only as an
                        // exact match. Any other ack value leaves errorResponse unset at this
                        // stage.
                        if(StringUtils.isNotEmptyOrNullText(ack)) {
                            if (!ack.equalsIgnoreCase("Success")) {
                                if ("Failure".equals(ack)) {
                                    // a "Failure" ack is reported as a service error
                                    errorResponse = ServiceErrorResponse.builder().type(ServiceErrorResponse.TYPE.SERVICE_ERROR).title("Ack " + ack).build();
                                }
                            }
                        }

                        // Later checks replace earlier ones: a SOAP fault overrides a
                        // SolsatixFault, and a data model that is not ok overrides both.
                        if(solsatixFault != null) {
                            errorResponse = ServiceErrorResponse.builder().type(ServiceErrorResponse.TYPE.SERVICE_ERROR).title("SolsatixFault")
                                    .message(solsatixFault)
                                    .build();
                        }

                        if(fault != null) {
                            errorResponse = ServiceErrorResponse.builder().type(ServiceErrorResponse.TYPE.SERVICE_ERROR).title("Fault")
                                    .code(fault.getFaultcode())
                                    .message(fault.getFaultstring())
                                    .exception(fault.getException())
                                    .build();
                        }

                        ResponseModel resp = null;

                        // A missing result or data object raises NullPointerException here, which
                        // is reported as RETROFIT_FAIL unless a SOAP fault was found above. A
                        // response without ResponseModel data therefore never counts as success.
                        try {
                            if (!response.body().getBody().getResult().getData().responseOk()) {
                                resp = response.body().getBody().getResult().getData();
                                errorResponse = ServiceErrorResponse.builder().type(ServiceErrorResponse.TYPE.SERVICE_ERROR).title("Ack = " + ack)
                                        .code(resp.ErrorCode)
                                        .message(resp.ErrorDescription)
                                        .responseModel(resp)
                                        .build();
                            }
                        } catch (NullPointerException e) {
                            // A SOAP fault takes precedence over the missing-model error. Without
                            // a fault, the missing-model error replaces any Ack or SolsatixFault
                            // error.
                            if (fault == null) errorResponse = ServiceErrorResponse.builder().type(ServiceErrorResponse.TYPE.RETROFIT_FAIL).title("ResponseModel is Null add ResponseModel SoapResponseBodyResult.class").exception(e.getLocalizedMessage()).build();
                        }

                        // Success therefore needs no exact "Failure" ack, no SolsatixFault, no
                        // SOAP fault, and a data model whose responseOk() is true.
                        if (errorResponse == null) {
                            requestHelperListener.onSuccess(response);
                        } else {
                            requestHelperListener.onFailure(errorResponse);
                        }
                    } else {
                        // Covers a non-2xx status or an empty body. The HTTP code and the error
                        // body text become the failure, and no title is set.
                        ServiceErrorResponse errorResponse = ServiceErrorResponse.builder()
                                .type(ServiceErrorResponse.TYPE.RETROFIT_FAIL)
                                .code(String.valueOf(response.code()))
                                .message(CommonUtils.ResponseBodyToString(response.errorBody()))
                                .build();
                        requestHelperListener.onFailure(errorResponse);
                    }
                }
            }

            @Override
            public void onFailure(Call<SoapResponseEnvelope> call, Throwable t) {
                // A cancelled call is dropped silently, so the listener never hears about it.
                if (call.isCanceled()) {
                    return;
                }

                t.printStackTrace();

                if (requestHelperListener != null) {
                    // Network and parsing exceptions both arrive here, and the title and message
                    // come from the same throwable.
                    ServiceErrorResponse errorResponse = ServiceErrorResponse.builder()
                            .type(ServiceErrorResponse.TYPE.RETROFIT_FAIL)
                            .title(t.getLocalizedMessage())
                            .message(t.getMessage())
                            .build();
                    requestHelperListener.onFailure(errorResponse);
                }
            }
        };

        Runnable request = ()->{

            // If soapBody was empty, prepareXmlString also fills in a default body, which then
            // stays in the field for later calls.
            String body = prepareXmlString();

            try {
                // The whole envelope is encrypted. On RequestException the listener gets an
                // ENCRYPT error and nothing is sent.
                body = responseCryptHelper.encryptRequestString(body);
            } catch (RequestException e) {
                e.printStackTrace();
                if (requestHelperListener != null) {
                    requestHelperListener.onFailure(ServiceErrorResponse.builder().type(ServiceErrorResponse.TYPE.ENCRYPT)
                            .title(e.getLocalizedMessage()).message(e.getMessage()).build());
                }
                return;
            }

            // This first part carries the encrypted envelope. Its Content-ID must match the start
            // parameter of the content type built below.
            Headers headers1 = new Headers.Builder() //build header
                    .add("Content-Transfer-Encoding", "8bit")
                    .add("Locale", AppSession.getInstance().getSettings().getLanguageCode())
                    .add("Content-ID", String.format("<0.a%1$s@apache.org>", randomStringF))
                    .build();

            MultipartBody.Part bodyPart = MultipartBody.Part.create(headers1, RequestBody.create(MediaType.parse("text/xml;charset=UTF-8;"), body));

            Headers headers2 = new Headers.Builder() //build header
                    .add("Content-Transfer-Encoding", "binary")
                    .add("Content-ID", String.format("<f%1$s@apache.org>", randomStringF))
                    .build();

            // The second part is the raw bytes from knoadFile.getThumbnail().getContent(). If
            // knoadFile or its thumbnail is null, this throws inside the task and no listener
            // method is called.
            MultipartBody.Part filePart = MultipartBody.Part.create(headers2, RequestBody.create(MediaType.parse("application/octet-stream"),knoadFile.getThumbnail().getContent()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Locale", AppSession.getInstance().getSettings().getLanguageCode());
            String action = serviceName.equals("GetServerTokenResponse") ? serviceName : "http://www.solsatix.com/Services/Solsatix/" + serviceName;

            headers.put("SOAPAction", action);

            CommonUtils2.ifNotEmpty(AppSession.getInstance().getSettings().getCookie(), (value) -> headers.put("Cookie", value));
            // putAll runs after the built-in headers, so a caller-supplied key with the same name
            // overrides them.
            if (addHeaders != null) {
                headers.putAll(addHeaders);
            }
            // The start parameter is filled with the random string. OkHttp's setType requires a
            // multipart media type, which multipart/related satisfies.
            MediaType multipartMixedType = MediaType.parse(String.format("multipart/related; type=\"text/xml\"; start=\"<0.a%2$s@apache.org>\"", boundaryF, randomStringF));

            // Parts are written in the order they are added, so the SOAP part comes before the
            // file part.
            MultipartBody multipartBody =  new MultipartBody.Builder(boundaryF).addPart(bodyPart).addPart(filePart).setType(multipartMixedType).build();
            // The host is read from the settings each time a request is built and is passed to
            // sendData together with the headers.
            String url = AppSession.getInstance().getSettings().getServiceHostName();

            Call<SoapResponseEnvelope> call = RetrofitInstance.getUploadInstance().create(BenoEndPoints.class).sendData(url, headers, multipartBody);

            // Retrofit's enqueue runs the call asynchronously and reports to the callback built
            // above.
            call.enqueue(callback);
        };

        ThreadManager.getInstance().submit(request);
    }

    /**
     * Public, so the envelope can be built without sending it. An empty or null soapBody is
     * replaced by XML.BODYSTART plus XML.BODYEND for serviceName, and that replacement is kept in
     * the field.
     */
    public String prepareXmlString() {
        if (StringUtils.isEmptyOrNullText(soapBody)) {
            soapBody = XML.BODYSTART(serviceName) + XML.BODYEND(serviceName);
        }
        String requestElement = XML.ELEMENT(XML.REQUEST, soapBody);

        // ##TOKEN## is left here as literal text, because this method never replaces it.
        String headers = "<soap:Header><solsatix:Info xmlns:solsatix=\"http://www.solsatix.com\">##TOKEN##<Crypted>true</Crypted></solsatix:Info></soap:Header>";
        String completeRequest = String.format("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"> %s <soap:Body>%s</soap:Body></soap:Envelope>", headers, requestElement);

        // Token requests are kept out of DebugLog. Every other service logs its request element,
        // which is still unencrypted at this point.
        if (!serviceName.contains("GetServerToken")) {
            DebugLog.logEvent(serviceName,requestElement);
        }

        return completeRequest;
    }

    /**
     * Used by the builder. randomString and boundary are stored here, and enqueue assigns both
     * fields anew.
     */
    public UploadRequestHelper(String serviceName, String soapBody, HashMap<String, String> addHeaders, KnoadFile knoadFile, String randomString, String boundary) {
        this.serviceName = serviceName;
        this.soapBody = soapBody;
        this.addHeaders = addHeaders;
        this.knoadFile = knoadFile;
        this.randomString = randomString;
        this.boundary = boundary;
    }

    /**
     * Supplied by the builder when randomString was never called.
     */
    private static String defaultRandomString() {
        return "4e2e54c10700fe7c9c576be3c2334e3c7a92c62758dc039";
    }

    /**
     * Setters may be called in any order, and build passes every unset field as null. soapBody may
     * contain %s placeholders, which enqueue fills with its random string.
     */
    public static class UploadRequestHelperBuilder {
        private HashMap<String, String> addHeaders;
        private String boundary;
        private KnoadFile knoadFile;
        /**
         * The flag separates "never set" from an explicit null, so randomString(null) gives null
         * in the helper instead of the default.
         */
        private boolean randomStringSet;
        private String randomStringValue;
        private String serviceName;
        private String soapBody;

        UploadRequestHelperBuilder() {
        }

        public UploadRequestHelperBuilder addHeaders(HashMap<String, String> addHeaders) {
            this.addHeaders = addHeaders;
            return this;
        }

        public UploadRequestHelperBuilder boundary(String boundary) {
            this.boundary = boundary;
            return this;
        }

        public UploadRequestHelper build() {
            // falls back to the default random string when none was set
            String randomString = randomStringSet ? randomStringValue : UploadRequestHelper.defaultRandomString();
            return new UploadRequestHelper(serviceName, soapBody, addHeaders, knoadFile, randomString, boundary);
        }

        public UploadRequestHelperBuilder knoadFile(KnoadFile knoadFile) {
            this.knoadFile = knoadFile;
            return this;
        }

        public UploadRequestHelperBuilder randomString(String randomString) {
            this.randomStringValue = randomString;
            this.randomStringSet = true;
            return this;
        }

        public UploadRequestHelperBuilder serviceName(String serviceName) {
            this.serviceName = serviceName;
            return this;
        }

        public UploadRequestHelperBuilder soapBody(String soapBody) {
            this.soapBody = soapBody;
            return this;
        }

        @Override
        public String toString() {
            return "UploadRequestHelper.UploadRequestHelperBuilder(serviceName=" + serviceName + ", soapBody="
                    + soapBody + ", addHeaders=" + addHeaders + ", knoadFile=" + knoadFile + ", randomString$value="
                    + randomStringValue + ", boundary=" + boundary + ")";
        }
    }

    public static class RequestHelperBuilder {
        private RequestHelperBuilder requestBody(RequestBody requestBody) {
            return this;
        }
    }
}
