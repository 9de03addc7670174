// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the server's response.
package com.facebook.ads.internal.p.a;

public class n {
    private final String body;

    public n(String body) {
        this.body = body;
    }

    public String e() {
        return body;
    }
}
