// Stand-in for the AppCompat activity base: a framework Activity with the action-bar wrapper and default Back.
package f;

import android.app.Activity;

public class h_2 extends Activity {
    public final Back v = new Back();
    w_2 bar;

    public class Back { public void b() { defaultBack(); } }

    private void defaultBack() { super.onBackPressed(); }

    public a_2 r() {
        if (bar == null) bar = new w_2(getActionBar());
        return bar;
    }
}
