// Stand-in for the Google Mobile Ads SDK: it serves no ads.
package com.google.android.gms.ads;

/** An ad request. */
public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
