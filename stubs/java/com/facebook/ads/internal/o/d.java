// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the ad server's url, read from the "fb.ads.url" setting so that it can point at this machine.
package com.facebook.ads.internal.o;

public class d {

    public static String a() {
        return System.getProperty("fb.ads.url", "http://ads.audience.example/network_ads_common");
    }
}
