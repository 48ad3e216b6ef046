// Stand-in for the Google Mobile Ads SDK: it serves no ads.
package com.google.android.gms.ads;

/** A banner size. */
public class d_2 {
    public static final d_2 a = new d_2();
}
