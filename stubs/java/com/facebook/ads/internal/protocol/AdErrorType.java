// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the kinds of ad error, by code.
package com.facebook.ads.internal.protocol;

public enum AdErrorType {
    NETWORK_ERROR(1000),
    LOAD_TOO_FREQUENTLY(1002),
    ERROR_MESSAGE(2000),
    UNKNOWN_RESPONSE(2001),
    PARSER_FAILURE(2002),
    AD_REQUEST_FAILED(2003);

    private final int errorCode;

    AdErrorType(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public static AdErrorType adErrorTypeFromCode(int errorCode, AdErrorType fallback) {
        for (AdErrorType type : values()) {
            if (type.errorCode == errorCode) {
                return type;
            }
        }
        return fallback;
    }
}
