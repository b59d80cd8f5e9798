// Stand-in for ExoPlayer's PlayerView: holds the player and its controller children, shown on touch, hidden after a timeout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import j3.y0_2;

public class PlayerView extends FrameLayout {
    y0_2 player;
    int timeoutMs = 5000;
    boolean shown = true;
    final Runnable hide = () -> show(false);

    public PlayerView(Context c, AttributeSet a) { super(c, a); }

    /**
     * Only stores the player here, unlike ExoPlayer's PlayerView, which also attaches its video
     * output.
     */
    public void setPlayer(y0_2 p) { player = p; }

    public y0_2 getPlayer() { return player; }

    public void setControllerShowTimeoutMs(int ms) { timeoutMs = ms; show(true); }

    void show(boolean on) {
        shown = on;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(on ? VISIBLE : INVISIBLE);
        removeCallbacks(hide);
        if (on && timeoutMs > 0) postDelayed(hide, timeoutMs);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean hidden = !shown;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) show(true);
        return hidden;
    }

    @Override public boolean onTouchEvent(MotionEvent e) { return true; }
}
