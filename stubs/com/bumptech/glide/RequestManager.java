// Stand-in for Glide's RequestManager: starts loads bound to one activity.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestManager {
    final Activity activity;

    RequestManager(Activity a) { activity = a; }

    public RequestBuilder<Drawable> load(Uri uri) { return new RequestBuilder<>(activity, uri); }
}
