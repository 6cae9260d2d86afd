/*
 * Describes a failed service request: a failure kind, code, title, message, exception text, the
 * response model and any thrown cause. It is built either through the Lombok builder, whose
 * defaults give empty strings, NONE and an empty ResponseModel, or through the three-argument
 * constructor.
 */
package com.solsatix.beno.client.android.network;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ServiceErrorResponse {

    @Builder.Default
    TYPE type = TYPE.NONE;
    @Builder.Default
    public String code = "";
    @Builder.Default
    String title = "";
    @Builder.Default
    public String message = "";
    @Builder.Default
    public String exception = "";
    @Builder.Default
    public ResponseModel responseModel = new ResponseModel();
    @Builder.Default
    Throwable throwable = null;

    /**
     * Sets only title, message and throwable.
     */
    public ServiceErrorResponse(String title, String message, Throwable throwable) {
        this.title = title;
        this.message = message;
        this.throwable = throwable;
    }

    public enum TYPE {
        RETROFIT_FAIL,
        SERVICE_ERROR,
        NONE,
        TOKEN_ERROR,
        ENCRYPT,
        DECRYPT,
        INTERCEPTOR
    }
}
