// Stand-in for the Facebook Audience Network SDK: it serves no ads.
package com.facebook.ads;

/** Listens to an interstitial ad. */
public interface m extends d {
    void d(a_2 ad);

    void e(a_2 ad);
}
