// Stand-in for the image loader that the adapter calls (not served): it hands on to Glide 3.7.0.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Loads images into views. */
public class e_2 {
    private final RequestManager glide;

    private e_2(RequestManager glide) {
        this.glide = glide;
    }

    public static e_2 b(Context context) {
        return new e_2(Glide.with(context));
    }

    /** Clears the view. */
    public void a(ImageView view) {
        Glide.clear(view);
    }

    /** Starts a request for an image url. */
    public Request i() {
        return new Request(glide.fromString());
    }

    public static class Request {
        private DrawableRequestBuilder<String> request;

        private Request(DrawableRequestBuilder<String> request) {
            this.request = request;
        }

        /** The image url. */
        public Request b(String url) {
            request = request.load(url);
            return this;
        }

        /** The image shown while loading. */
        public Request b(int placeholderId) {
            request = request.placeholder(placeholderId);
            return this;
        }

        /** Centre-crops the image. */
        public Request c() {
            request = request.centerCrop();
            return this;
        }

        /** Loads the image into the view. */
        public void a(ImageView view) {
            request.into(view);
        }
    }
}
