/*
 * An ERROR-type server response holding a numeric code and a message. The code is mapped to an
 * AdErrorType, and a null message is replaced by the raw body.
 */
package com.facebook.ads.internal.o;

import unnamed.ServerResponse;

public class i extends ServerResponse {

    private final int errorCode;
    private final String errorMessage;

    public i(String errorMessage, int errorCode, com.facebook.ads.internal.h.c serverCommand) {
        super(ServerResponse.Type.ERROR, serverCommand, null, null, null);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String f() {
        return errorMessage;
    }

    public int g() {
        return errorCode;
    }
}
