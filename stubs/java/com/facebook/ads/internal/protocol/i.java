// Stand-in for the Facebook Audience Network's internals that the ad request client (o.c) calls:
// the event of an answer whose signature does not match.
package com.facebook.ads.internal.protocol;

public class i {
}
