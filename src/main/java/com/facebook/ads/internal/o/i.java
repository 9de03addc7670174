package com.facebook.ads.internal.o;

import unnamed.ServerResponse;

public class i extends ServerResponse {

    private final int b;
    private final String a_4;

    public i(String errorMessage, int errorCode, com.facebook.ads.internal.h.c serverCommand) {
        super(ServerResponse.Type.ERROR, serverCommand, null, null, null);
        this.b = errorCode;
        this.a_4 = errorMessage;
    }

    public String f() {
        return a_4;
    }

    public int g() {
        return b;
    }
}
