// Stand-in for the Facebook Audience Network SDK: it serves no ads.
package com.facebook.ads;

/** A banner size. */
public class f {
    public static final f c = new f();
}
