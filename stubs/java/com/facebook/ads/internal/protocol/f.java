// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// placement types.
package com.facebook.ads.internal.protocol;

public enum f {
    NATIVE_UNKNOWN,
    NATIVE_250,
    BANNER
}
