// Stand-in for the Google Mobile Ads SDK: it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

/** Initialises the SDK. */
public class i {
    public static void a(Context context, String appId) {
    }
}
