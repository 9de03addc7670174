// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// an ad request's error: its kind and message.
package com.facebook.ads.internal.protocol;

public class a {
    private final AdErrorType type;
    private final String message;

    public a(AdErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public static a a(AdErrorType type, String message) {
        return new a(type, message);
    }

    public static a a(b exception) {
        return new a(AdErrorType.AD_REQUEST_FAILED, exception.getMessage());
    }

    public AdErrorType a() {
        return type;
    }

    public String b() {
        return message;
    }
}
