// Stand-in for Glide's RequestBuilder: reads and decodes the image off the main thread, then shows it.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> {
    final Activity activity;
    final Uri uri;

    RequestBuilder(Activity a, Uri u) { activity = a; uri = u; }

    /**
     * Loads into one view are never cancelled here, unlike Glide, so the last decode to finish
     * wins; failures are dropped.
     */
    public void into(ImageView view) {
        Thread t = new Thread(() -> {
            try {
                String s = uri.getScheme();
                byte[] data;
                try (InputStream in = "http".equals(s) || "https".equals(s) ? new URL(uri.toString()).openStream()
                        : activity.getContentResolver().openInputStream(uri)) {
                    data = in.readAllBytes();
                }
                Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bmp == null) return;
                BitmapDrawable d = new BitmapDrawable(activity.getResources(), bmp);
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) view.setImageDrawable(d);
                });
            } catch (Exception e) {}
        });
        t.setDaemon(true);
        t.start();
    }
}
