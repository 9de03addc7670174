// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// a request's ready answer that can't be used.
package com.facebook.ads.internal.protocol;

public class b extends Exception {
}
