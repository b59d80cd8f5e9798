// Stand-in for Material TabLayout: a scrolling row of text tabs, the selected one coloured and underlined.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public final ArrayList<f_2> q = new ArrayList<>();
    public final ArrayList<d_2> W = new ArrayList<>();
    final LinearLayout row;
    final Paint indicator = new Paint();
    ColorStateList colors;
    f_2 selected;

    public TabLayout(Context c, AttributeSet a) {
        super(c, a);
        row = new LinearLayout(c);
        addView(row);
    }

    /**
     * Ignored: tabs always sit in one scrolling row, unlike Material TabLayout, where fixed mode
     * spreads them across the width.
     */
    public void setTabMode(int mode) {}

    public void setSelectedTabIndicatorColor(int color) { indicator.setColor(color); invalidate(); }

    public void setTabTextColors(ColorStateList c) {
        colors = c;
        for (f_2 t : q) t.view.setTextColor(c);
    }

    public static ColorStateList f(int normal, int sel) {
        return new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {sel, normal});
    }

    public f_2 i() { return new f_2(); }

    public void a(f_2 tab, boolean select) {
        tab.d = q.size();
        q.add(tab);
        if (colors != null) tab.view.setTextColor(colors);
        row.addView(tab.view);
        if (select) tab.a();
    }

    public f_2 h(int i) { return q.get(i); }

    @Override protected void dispatchDraw(Canvas c) {
        super.dispatchDraw(c);
        if (selected != null) {
            View v = selected.view;
            // The indicator is a fixed 6-pixel bar that jumps between tabs, where Material
            // TabLayout uses a configurable height and animates it.
            c.drawRect(v.getLeft(), getHeight() - 6, v.getRight(), getHeight(), indicator);
        }
    }

    public class f_2 {
        public CharSequence b;
        public int d = -1;
        final TextView view = new TextView(getContext());

        f_2() {
            view.setPadding(32, 24, 32, 24);
            view.setOnClickListener(v -> a());
        }

        public f_2 b(CharSequence text) { b = text; view.setText(text); return this; }

        public void a() {
            f_2 old = selected;
            selected = this;
            for (f_2 t : q) t.view.setSelected(t == this);
            invalidate();
            ArrayList<d_2> ls = new ArrayList<>(W);
            if (old == this) { for (d_2 l : ls) l.a(this); return; }
            if (old != null) for (d_2 l : ls) l.b(old);
            for (d_2 l : ls) l.c(this);
        }
    }

    public interface d_2 {
        void c(f_2 tab);
        void b(f_2 tab);
        void a(f_2 tab);
    }
}
