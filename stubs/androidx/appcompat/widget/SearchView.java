// Stand-in for the AppCompat SearchView: the framework SearchView under the AppCompat name.
package androidx.appcompat.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context c) { super(c); }

    public void v(CharSequence query, boolean submit) { setQuery(query, submit); }

    public interface l_2 extends OnQueryTextListener {}
}
