/*
 * Carries a failed envelope as an IOException, so a converter can throw it from convert. The
 * message is the code and msg joined, for example "500: busy".
 */
package com.aldevio.networklib.exception;

import com.aldevio.networklib.entity.HttpResult;

import java.io.IOException;

/**
 * A response whose envelope carries a failure code; the result goes to the app's error handling.
 */
public class ApiException extends IOException {
    private final HttpResult result;

    public ApiException(HttpResult result) {
        // result must not be null, because the message reads from it.
        super(result.getCode() + ": " + result.getMsg());
        this.result = result;
    }

    public HttpResult getResult() {
        return result;
    }
}
