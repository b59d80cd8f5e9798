// Stand-in for AppCompat's ResourceManagerInternal: loads drawables through the context.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class t0_2 {
    private static final t0_2 INSTANCE = new t0_2();

    public static t0_2 d() { return INSTANCE; }

    public Drawable f(Context context, int id) { return context.getDrawable(id); }
}
