// Stand-in for the AppCompat window action bar: drives the framework action bar.
package f;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class w_2 extends a_2 {
    public final ActionBar e_4;
    public final Container d = new Container();
    public boolean q;

    w_2(ActionBar bar) { e_4 = bar; }

    public class Container { public void setPrimaryBackground(Drawable bg) { e_4.setBackgroundDrawable(bg); } }

    public void c(boolean showUp) { e_4.setDisplayHomeAsUpEnabled(showUp); }

    public void g(boolean animate) {
        if (q) e_4.hide(); else e_4.show();
    }
}
