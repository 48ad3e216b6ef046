// Stand-in for the Facebook Audience Network SDK: it serves no ads.
package com.facebook.ads;

/** Listens to an ad. */
public interface d {
    void a(a_2 ad);

    void b(a_2 ad);

    void a(a_2 ad, c adError);

    void c(a_2 ad);
}
