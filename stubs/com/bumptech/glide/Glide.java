// Stand-in for Glide: loads images from URIs into ImageViews for an activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {
    static Glide glide;
    final RequestManagerRetriever retriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context c) {
        if (glide == null) glide = new Glide();
        return glide;
    }

    public RequestManagerRetriever getRequestManagerRetriever() { return retriever; }

    public static class RequestManagerRetriever {
        /**
         * A new RequestManager per call, unlike Glide's one per activity.
         */
        public RequestManager get(Activity a) { return new RequestManager(a); }
    }
}
