// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// bytes to hex.
package com.facebook.ads.internal.q.a;

public class h {

    public static String a(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
