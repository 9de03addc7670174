// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// a failed request that still has the server's response.
package com.facebook.ads.internal.p.a;

public class m extends Exception {
    private final n response;

    public m(String message, n response) {
        super(message);
        this.response = response;
    }

    public n a() {
        return response;
    }
}
