/*
 * An ADS-type server response; it passes its config, raw body, impression id and native webview
 * config straight to ServerResponse.
 */
package com.facebook.ads.internal.o;

import unnamed.ServerResponse;

public class h extends ServerResponse {

    public h(com.facebook.ads.internal.h.c serverCommand, String rawResponse, String impressionId,
            String nativeWebviewConfig) {
        super(ServerResponse.Type.ADS, serverCommand, rawResponse, impressionId, nativeWebviewConfig);
    }
}
