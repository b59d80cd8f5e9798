// Stand-in for MobileAds: initialising does nothing, as no ads are served.
package l5;

import android.content.Context;

public class j_2 {
    public static void a(Context context) {}
}
