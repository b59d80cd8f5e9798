// Stand-in for the ads library's precondition helper: fails when a required builder value is unset.
package com.google.android.gms.internal.ads;

public final class e_2 {
    public static void n(Object value, Class<?> cls) {
        if (value == null) throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }
}
