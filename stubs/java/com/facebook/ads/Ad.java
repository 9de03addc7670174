// Stand-in for the Facebook Audience Network API: the ad service is not rebuilt here.
package com.facebook.ads;

public interface Ad {
}
