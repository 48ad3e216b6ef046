/*
 * Returns Glide's request manager for the given context; image requests start from it.
 */
package com.mirolor.carton_aalam_atabachir.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
