// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// what the transport tells of a request's end.
package com.facebook.ads.internal.p.a;

public interface b {

    void a(n response);

    void a(Exception exception);
}
