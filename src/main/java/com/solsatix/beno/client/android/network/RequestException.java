package com.solsatix.beno.client.android.network;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import lombok.Getter;

/**
 * An error of the encrypting interceptor or the token request. An IOException, so OkHttp hands
 * it to the call's onFailure.
 */
@Getter
public class RequestException extends IOException {

    private final ServiceErrorResponse.TYPE type;
    private final Side side;
    private ServiceErrorResponse errorResponse;

    public RequestException(ServiceErrorResponse.TYPE type, Side side, String message) {
        super(message);
        this.type = type;
        this.side = side;
    }

    public RequestException addErrorResponse(ServiceErrorResponse errorResponse) {
        this.errorResponse = errorResponse;
        return this;
    }

    public void print() {
        LogUtils.e("RequestException", type, side, getMessage(), errorResponse);
    }
}
