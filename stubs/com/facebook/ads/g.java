// Stand-in for the Facebook Audience Network SDK: it serves no ads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view. */
public class g extends View implements a_2 {
    public g(Context context, String placementId, f adSize) {
        super(context);
    }

    public void setAdListener(d listener) {
    }

    public void a() {
    }

    public void b() {
    }
}
