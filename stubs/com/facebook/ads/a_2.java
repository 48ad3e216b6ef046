// Stand-in for the Facebook Audience Network SDK: it serves no ads.
package com.facebook.ads;

/** An ad. */
public interface a_2 {
}
