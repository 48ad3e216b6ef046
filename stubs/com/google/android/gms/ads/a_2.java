// Stand-in for the Google Mobile Ads SDK: it serves no ads.
package com.google.android.gms.ads;

/** Listens to an ad. */
public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
