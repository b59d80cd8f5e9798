// Stand-in for ConstraintLayout: a vertical LinearLayout whose children carry ConstraintLayout.a_2 params.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    /**
     * Children stack vertically in order here, constraint attributes ignored; ConstraintLayout
     * places them by constraints.
     */
    public ConstraintLayout(Context c, AttributeSet a) { super(c, a); setOrientation(VERTICAL); }

    public static class a_2 extends LinearLayout.LayoutParams {
        public a_2(Context c, AttributeSet a) { super(c, a); }
        public a_2(ViewGroup.LayoutParams p) { super(p); }
    }

    @Override public a_2 generateLayoutParams(AttributeSet a) { return new a_2(getContext(), a); }
    @Override protected a_2 generateDefaultLayoutParams() { return new a_2(super.generateDefaultLayoutParams()); }
    @Override protected a_2 generateLayoutParams(ViewGroup.LayoutParams p) { return new a_2(p); }
    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof a_2; }
}
