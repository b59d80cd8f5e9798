// Stand-in for the Mobile Ads banner: an empty view that keeps the last request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import l5.d_2;

public class AdView extends View {
    d_2 request;

    public AdView(Context c, AttributeSet a) { super(c, a); }

    public void a(d_2 request) { this.request = request; }
}
