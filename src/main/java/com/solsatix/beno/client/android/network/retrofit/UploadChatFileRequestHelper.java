/*
 * Sends one SOAP request with a file attached, as an encrypted multipart/related upload, and
 * reports the result to a RequestHelperListener. enqueue puts a new random string into the SOAP
 * body and creates a ResponseCryptHelper, which it stores in the app session under "uploadCrypto"
 * for the upload interceptor to decode the reply. A ThreadManager task then builds the envelope
 * with prepareXmlString and encrypts it. It pairs the envelope with the file bytes as two MIME
 * parts linked by the random string and enqueues the Retrofit call. The callback saves any
 * Set-Cookie into settings, then turns ack, vendor fault, SOAP fault and the response model into
 * either onSuccess or one ServiceErrorResponse.
 */
package com.solsatix.beno.client.android.network.retrofit;

import app.util.CookieUtils;
import com.solsatix.beno.client.android.network.RequestException;
import com.solsatix.beno.client.android.network.ResponseModel;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceErrorResponse.TYPE;
import com.solsatix.beno.client.android.network.soap.SoapResponseBody;
import com.solsatix.beno.client.android.network.soap.SoapResponseBodyFault;
import com.solsatix.beno.client.android.network.soap.SoapResponseEnvelope;
import com.solsatix.beno.client.android.network.utils.CommonUtils;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.client.android.network.utils.security.ResponseCryptHelper;

import java.util.HashMap;
import java.util.logging.Logger;

import lombok.Builder;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.DebugLog;
import app.util.RandomUtils;
import app.util.StringUtils;
import app.util.ThreadManager;

import session.AppSession;

import static com.solsatix.beno.client.android.network.ServiceErrorResponse.TYPE.SERVICE_ERROR;
import static app.util.CommonUtils2.getOrElseLogged;
import static app.util.CommonUtils2.ifNotEmpty;

@Builder
public class UploadChatFileRequestHelper {
    private static final Logger log  = Logger.getLogger(com.solsatix.beno.client.android.network.retrofit.UploadChatFileRequestHelper.class.getName());

    private String      serviceName;
    private String      soapBody;
    private HashMap<String, String> addHeaders;
    private byte []     fileContent;

    /**
     * enqueue replaces this value with a fresh 47-character string before anything uses it, so
     * this default never reaches a request built through enqueue.
     */
    @Builder.Default
    private String      randomString = "4e2e54c10700fe7c9c576be3c2334e3c7a92c62758dc039";
    /**
     * Filled in by enqueue from boundaryFormat; the multipart builder uses it as the MIME
     * boundary.
     */
    private String      boundary;

    /**
     * This constructor leaves addHeaders null, which enqueue accepts by adding no extra headers.
     */
    public UploadChatFileRequestHelper(String serviceName, String soapBody , byte [] fileContent) {
        this.serviceName = serviceName;
        this.soapBody = soapBody;
        this.fileContent = fileContent;
    }



    public static UploadChatFileRequestHelperBuilder builder() {
        return new UploadChatFileRequestHelperBuilder();
    }

    /**
     * Returns at once and does the work on a background thread; the listener may be null, in which
     * case results are dropped but a returned cookie is still saved.
     */
    public void enqueue(final RequestHelper.RequestHelperListener requestHelperListener) {
        // A new string per call: the SOAP body, boundary and both Content-IDs all share it. After
        // a first enqueue the placeholders in soapBody are already replaced, so a second enqueue
        // on the same helper changes only the boundary and Content-IDs.
        this.randomString = RandomUtils.randomString(47);
        // Each %s or %1$s in soapBody receives randomString; any other % in it is kept as it is.
        this.soapBody     = soapBody == null ? null : soapBody.replace( "%1$s" , randomString ).replace( "%s" , randomString );

        // With randomString "abc" the boundary is "MIMEBoundry_3abc"; boundaryFormat is an
        // instance field, so it is already set here although it is declared further down.
        this.boundary = String.format(boundaryFormat, randomString);
        final ResponseCryptHelper responseCryptHelper = new ResponseCryptHelper();

        // The interceptor reads and removes this entry, so it must be in place before the call
        // runs; a second enqueue before then replaces it with its own helper.
        AppSession.getInstance().getSessionData().put("uploadCrypto", responseCryptHelper);

        // values captured for the background upload task
        final String randomString = this.randomString;
        final String boundary     = this.boundary;

        Callback<SoapResponseEnvelope> callback = new Callback<SoapResponseEnvelope>() {

            @Override
            public void onResponse(Call<SoapResponseEnvelope> call, retrofit2.Response<SoapResponseEnvelope> response) {
                ServiceErrorResponse errorReason = null;

                // get cookie if present
                String cookie = CookieUtils.cookiePairs(response.headers().values("Set-Cookie"));
                // Saved before the listener check, so the session keeps the cookie even when no
                // listener is given.
                if (StringUtils.isNotEmptyOrNullText(cookie)) {
                    AppSession.getInstance().getSettings().setCookie(cookie);
                    AppSession.getInstance().save();
                }

                if (requestHelperListener == null) return;

                if (response.isSuccessful() && response.body() != null) {
                    SoapResponseBody             bodyResponse = response.body().getBody();
                    SoapResponseBodyFault        soapFault    = getOrElseLogged(null, () -> bodyResponse.getFault(), false);
                    String                       solsatixFault = getOrElseLogged(null, () -> bodyResponse.getResult().getSolsatixFault(), false);
                    String                       ack          = getOrElseLogged(null, () -> bodyResponse.getResult().getAck(), false);

                    // Only the exact value "Failure" raises an error here; "Warning" or "failure"
                    // pass as success unless a later check finds a problem.
                    if (StringUtils.isNotEmptyOrNullText(ack) && !ack.equalsIgnoreCase("Success")) {
                        if ("Failure".equals(ack)) {
                            errorReason = ServiceErrorResponse.builder().type(SERVICE_ERROR).title("Ack "+ack).build();
                        }
                    }

                    // Each later check overwrites errorReason, so a SOAP fault wins over a vendor
                    // fault, which wins over an ack of "Failure".
                    if (solsatixFault != null) {
                        errorReason = ServiceErrorResponse.builder().type(SERVICE_ERROR).title("VendorFault").message(solsatixFault).build();
                    }
                    if (soapFault != null) {
                        errorReason = ServiceErrorResponse.builder().type(SERVICE_ERROR).title("Fault").code(soapFault.getFaultcode()).message(soapFault.getFaultstring()).exception(soapFault.getException()).build();
                    }

                    // A failed responseOk overrides every error above. A missing result or data
                    // throws here and replaces an ack or vendor fault, but a SOAP fault is kept.
                    try {
                        if (!response.body().getBody().getResult().getData().responseOk()) {
                            ResponseModel responseModel = response.body().getBody().getResult().getData();

                            errorReason = ServiceErrorResponse.builder().type(SERVICE_ERROR).title("Ack = "+ack).code(responseModel.ErrorCode)
                                    .message(responseModel.ErrorDescription).responseModel(responseModel).build();
                        }
                    } catch (NullPointerException e){
                        if (soapFault == null) errorReason = ServiceErrorResponse.builder().type( TYPE.RETROFIT_FAIL ).title("ResponseModel is Null add ResponseModel SoapResponseBodyResult.class")
                                .exception(e.getLocalizedMessage()).build();
                    }

                    if (errorReason == null) {
                        // The listener gets the whole Retrofit response and reads the result
                        // itself.
                        requestHelperListener.onSuccess(response);
                    } else {
                        requestHelperListener.onFailure(errorReason);
                    }
                } else {
                    // Reached on a non-2xx status or an empty body; the code holds the HTTP
                    // status, for example "500", and the message holds the error body text.
                    errorReason = ServiceErrorResponse.builder().type(TYPE.RETROFIT_FAIL).code(String.valueOf(response.code()))
                            .message(CommonUtils.ResponseBodyToString(response.errorBody())).build();
                    requestHelperListener.onFailure(errorReason);
                }
            }

            @Override
            public void onFailure(Call<SoapResponseEnvelope> call, Throwable t) {
                // A cancelled call is reported to nobody.
                if (call.isCanceled()) return;

                t.printStackTrace();

                if (requestHelperListener == null) {
                    return;
                }

                ServiceErrorResponse errorReason = ServiceErrorResponse.builder().type(TYPE.RETROFIT_FAIL).title( t.getLocalizedMessage() ).message(t.getMessage())
                        .build();
                requestHelperListener.onFailure(errorReason);
            }
        };

        // Building, encrypting and queuing the request happen here; the Retrofit call then runs on
        // its own and ends in the callback above.
        ThreadManager.getInstance().submit(() -> {

            // May also set soapBody when it was empty.
            String body = this.prepareXmlString();

            try {
                // On failure the listener gets an ENCRYPT error and nothing is sent.
                body = responseCryptHelper.encryptRequestString(body);
            } catch (RequestException e) {
                e.printStackTrace();
                if (requestHelperListener != null) {
                    ServiceErrorResponse errorReason = ServiceErrorResponse.builder().type(TYPE.ENCRYPT).title(e.getLocalizedMessage()).message(e.getMessage())
                            .build();
                    requestHelperListener.onFailure(errorReason);
                }
                return;
            }

            MultipartBody.Part part1 = MultipartBody.Part.create(
                    // Headers
                    new Headers.Builder()
                            .add("Content-Transfer-Encoding", "8bit")
                            .add("Locale", AppSession.getInstance().getSettings().getLanguageCode())
                            .add("Content-ID", String.format("<0.a%1$s@apache.org>", randomString))
                            .build(),
                    // Body
                    RequestBody.create( MediaType.parse("text/xml;charset=UTF-8;"),  body  )
            );

            MultipartBody.Part part2 = MultipartBody.Part.create(
                    new Headers.Builder()
                            .add("Content-Transfer-Encoding", "binary")
                            .add("Content-ID", String.format("<f%1$s@apache.org>", randomString))
                            .build(),
                    // Body
                    RequestBody.create(MediaType.parse("application/octet-stream"),  fileContent  )
            );

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Locale",           AppSession.getInstance().getSettings().getLanguageCode());
            // Only the exact name "GetServerTokenResponse" is sent bare; every other name has the
            // vendor service namespace put in front of it.
            headers.put("SOAPAction", serviceName.equals("GetServerTokenResponse")  ?   serviceName : ( ("http://www.vendor.example/Services/Vendor/")+serviceName) );
            ifNotEmpty(AppSession.getInstance().getSettings().getCookie(), cookie -> headers.put("Cookie",    cookie));
            // Added last, so extra headers override Locale, SOAPAction and Cookie when the keys
            // match.
            if (addHeaders != null) {
                headers.putAll(addHeaders);
            }

            // %2$s takes randomString, so start names the Content-ID of part1.
            MediaType mediaType = MediaType.parse( String.format("multipart/related; type=\"text/xml\"; start=\"<0.a%2$s@apache.org>\"" ,  boundary, randomString  )  );


            // OkHttp appends "; boundary=" and this boundary to the media type given, and writes
            // the parts in the order added, so the envelope comes first.
            MultipartBody satelliteBody = new MultipartBody.Builder(boundary)
                    .addPart(part1)
                    .addPart(part2)
                    .setType(mediaType)
                    .build();


            // The host name is read from settings on each call and passed to sendData with the
            // headers and body.
            final String baseURL = AppSession.getInstance().getSettings().getServiceHostName();

            Call<SoapResponseEnvelope> responseCall = RetrofitInstance.getUploadInstance()
                    .create(BenoEndPoints.class)
                    .sendData(baseURL, headers, satelliteBody);
            responseCall.enqueue(callback);
        });
    }

    /**
     * Wraps soapBody in an XML.REQUEST element inside a SOAP envelope whose header holds the
     * ##TOKEN## marker and a Crypted flag, left as they are here. An empty or null soapBody is
     * first replaced and stored as an empty request built from serviceName.
     */
    public String prepareXmlString() {
        if( StringUtils.isEmptyOrNullText( soapBody ) ) {
            soapBody = XML.BODYSTART(serviceName) +    XML.BODYEND(serviceName);
        }

        String element = XML.ELEMENT(XML.REQUEST, soapBody);

        String xmlString = String.format("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
                "xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"> %s <soap:Body>%s</soap:Body></soap:Envelope>",
                "<soap:Header><vendor:Info xmlns:vendor=\"http://www.vendor.example\">##TOKEN##<Crypted>true</Crypted></vendor:Info></soap:Header>",
                element
        );

        // Logs the request element, not the whole envelope, for every service whose name does not
        // contain "GetServerToken".
        if( !serviceName.contains("GetServerToken") ) {
            DebugLog.logEvent(serviceName ,element );
        }

        return xmlString;
    }

    private final String boundaryFormat = "MIMEBoundry_3%1$s";

    public static class RequestHelperBuilder {

        private RequestHelperBuilder requestBody(RequestBody  requestBody) {
            return this;
        }
    }


    /**
     * Lombok's build() calls this constructor with every field in declaration order.
     */
    public UploadChatFileRequestHelper(String serviceName, String soapBody, HashMap<String, String> addHeaders, byte [] fileContent , String randomString , String boundary  ) {
        this.serviceName = serviceName;
        this.soapBody = soapBody;
        this.addHeaders = addHeaders;

        this.fileContent = fileContent;

        this.randomString = randomString;
        this.boundary     = boundary;
    }
}
