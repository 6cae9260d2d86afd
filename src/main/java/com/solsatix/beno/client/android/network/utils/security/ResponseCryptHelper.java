/*
 * Encrypts outgoing SOAP request XML and decrypts incoming response XML with AES, keyed by a
 * SecurityToken's public key. encryptRequestString, or encryptRequestBody which calls it, fills
 * requestXml, obtains the token, substitutes the token placeholder and encrypts the Request
 * element's content. decodeResponse reads the whole response into responseXml and decrypts the Pk
 * and Result contents with the same token. It therefore relies on an earlier encrypt call on the
 * same instance having set the token.
 */
package com.solsatix.beno.client.android.network.utils.security;

import com.blankj.utilcode.util.LogUtils;
import com.solsatix.beno.client.android.network.RequestException;
import com.solsatix.beno.client.android.network.ServiceErrorResponse;
import com.solsatix.beno.client.android.network.ServiceInfo;
import com.solsatix.beno.client.android.network.Side;
import com.solsatix.beno.client.android.network.operations.BenoOperations;
import com.solsatix.beno.client.android.network.utils.CommonUtils;
import com.solsatix.beno.client.android.network.utils.constants.NetworkCommons;
import com.solsatix.beno.client.android.network.utils.constants.XML;
import com.solsatix.beno.model.security.SecurityToken;

import java.io.InputStream;
import java.util.Objects;
import java.util.logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import app.util.CommonUtils2;
import app.util.DebugLog;
import app.util.StringUtils;

public class ResponseCryptHelper {
    private static final Logger log = Logger.getLogger(ResponseCryptHelper.class.getName());

    private String requestXml;
    private String responseXml;

    private SecurityToken token;


    /**
     * Takes the text between the first start tag and the last end tag, so repeated or nested
     * elements of the same name fall inside one span. A null decrypt result throws
     * NullPointerException "AES DECRYPT ERROR".
     */
    private void decryptTag(XML xml) {

        if (responseXml.contains(xml.START)) {
            int startIndex = responseXml.indexOf(xml.START);
            int endIndex = responseXml.lastIndexOf(xml.END);
            // The contains check already guarantees a start index, so only a missing end tag
            // reaches the warning branch, and the response is then left unchanged.
            if (startIndex != -1 && endIndex != -1) {

                String originalText = responseXml.substring(startIndex + xml.START.length(), endIndex);
                String decodedText = new AES(new BouncyCastleProvider(), new Base64()).performDecrypt(token.getPublicKey(), originalText);
                Objects.requireNonNull(decodedText, "AES DECRYPT ERROR");

                // String.replace substitutes every occurrence of the exact start, content and end
                // sequence, not only the one located above.
                responseXml = responseXml.replace(xml.START + originalText + xml.END, xml.START + decodedText + xml.END);

                // Decrypted Result content is shown through DebugLog unless it is the server token
                // response.
                if (xml == XML.RESULT) {
                    if (!decodedText.contains("GetServerTokenResponse")) {
                        DebugLog.logScreen(decodedText);
                    }
                }

            } else {
                LogUtils.w(xml + " DECODE  INTERCEPTOR XML PARSE ERROR");
            }
        }
    }

    /**
     * Uses the same first-start, last-end span as decryptTag. Unlike decryption, a missing end tag
     * throws IllegalArgumentException, and a null result throws NullPointerException naming the
     * tag.
     */
    private void encryptTag(XML xml) {

        if (requestXml.contains(xml.START)) {
            int startIndex = requestXml.indexOf(xml.START);
            int endIndex = requestXml.lastIndexOf(xml.END);
            if (startIndex != -1 && endIndex != -1) {
                String originalText = requestXml.substring(startIndex + xml.START.length(), endIndex);
                String encodedText = new AES(new BouncyCastleProvider(), new Base64()).performEncrypt(token.getPublicKey(), originalText);
                if (encodedText != null) {
                    requestXml = requestXml.replace(xml.START + originalText + xml.END, xml.START + encodedText + xml.END);
                } else {
                    throw new NullPointerException(xml + " ENCODE ERROR");
                }
            } else {
                LogUtils.w(xml + " ENCODE  INTERCEPTOR XML PARSE ERROR");
                throw new IllegalArgumentException(xml + " ENCODE  INTERCEPTOR XML PARSE ERROR");
            }

        }
    }

    /**
     * Services on NoTokenServiceList get a token with no token string and the key from
     * AESUtils.getPK(). Every other request blocks on a synchronous server token call.
     */
    private SecurityToken getToken() throws RequestException {
        if (isRequestRequiredToken()) {
            return BenoOperations.GetServerTokenSync();
        } else {
            return new SecurityToken(null, AESUtils.getPK());
        }
    }


    /**
     * Reads requestXml, so it must be assigned first. Only a body opened in the exact BODYSTART
     * shape is recognised; anything else counts as needing a token.
     */
    private boolean isRequestRequiredToken() {
        for (ServiceInfo serviceInfo : NetworkCommons.NoTokenServiceList) {
            if (requestXml.contains("<crbn:" + serviceInfo.serviceName + " xmlns:crbn")) {
                return false;
            }
        }
        return true;
    }


    public InputStream decodeResponse(ResponseBody body) throws RequestException {


        // A null stream, which is the fallback passed here, is turned into a DECRYPT
        // RequestException.
        InputStream inputStream = CommonUtils2.getOrElseLogged(null, body::byteStream, false);
        if (inputStream == null) {
            throw new RequestException(ServiceErrorResponse.TYPE.DECRYPT, Side.CLIENT, "ENCRYPTED RESPONSE BODY IS NULL");
        }

        // The whole body is read into memory as one string, and an empty or null result is
        // rejected.
        responseXml = CommonUtils.StreamToString(inputStream);
        if (!StringUtils.isNotEmptyOrNullText(responseXml)) {
            throw new RequestException(ServiceErrorResponse.TYPE.DECRYPT, Side.CLIENT, "Stream To String Error");
        }

        if (responseXml.contains(XML.PK.START)) {
            decryptTag(XML.PK);
        }

        if (responseXml.contains(XML.RESULT.START)) {
            decryptTag(XML.RESULT);
        }

        InputStream returnStream = CommonUtils.StringToStream(responseXml);

        if (returnStream == null) {
            throw new RequestException(ServiceErrorResponse.TYPE.DECRYPT, Side.CLIENT, "String To Stream Error");
        }

        return returnStream;
    }


    /**
     * The rebuilt body is always typed text/xml, whatever type the incoming body had.
     */
    public RequestBody encryptRequestBody(RequestBody requestBody) throws RequestException {

        requestXml = CommonUtils.RequestBodyToString(requestBody);
        requestXml = encryptRequestString(requestXml);
        return RequestBody.create(MediaType.parse("text/xml"), requestXml);

    }

    public String encryptRequestString(String xml) throws RequestException {

        requestXml = xml;

        if (StringUtils.isEmptyOrNullText(requestXml)) {
            throw new RequestException(ServiceErrorResponse.TYPE.ENCRYPT, Side.CLIENT, "Request Body Is NotEmpty");
        }

        this.token = getToken();
        if (this.token == null) {
            throw new RequestException(ServiceErrorResponse.TYPE.TOKEN_ERROR, Side.UNKNOWN, "Token Not Null");
        }


        String tokenXml = "";
        // A Token element is written only for a non-empty token string that differs from the local
        // key bytes read as text. For no-token services the string is null, so ##TOKEN## becomes
        // "".
        if (StringUtils.isNotEmptyOrNullText(this.token.getToken()) && !this.token.getToken().equals(new String(AESUtils.getPK()))) {
            tokenXml = XML.ELEMENT(XML.TOKEN, this.token.getToken());
        }

        requestXml = requestXml.replace(XML.REPLACE_TOKEN, tokenXml);

        // Only the Request element's content is encrypted; the header, including any Token
        // element, stays plain text.
        if (requestXml.contains(XML.REQUEST.START)) {
            encryptTag(XML.REQUEST);
        }


        return requestXml;
    }


}
