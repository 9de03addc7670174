// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the answer cache. This stand-in keeps no answers, so every request goes to the transport.
package com.facebook.ads.internal.o;

public class a {

    public static boolean a(b request) {
        return false;
    }

    public static String c(b request) {
        return null;
    }

    public static void a(String response, b request) {
    }

    public static void a(long refreshMillis, b request) {
    }

    public static void b(b request) {
    }
}
