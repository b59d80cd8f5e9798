/*
 * Turns horizontal fling gestures on a view into tab switches on the home screen. The touch
 * callback passes every event to a GestureDetector, whose inner listener measures each fling and
 * calls HomeScreen.switchTab with a direction when the fling is wide and fast enough.
 */
package app.channels;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.iv.livetvtamil.HomeScreen;

public class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public SwipeTouchListener (Context ctx){
        gestureDetector=new GestureDetector(ctx, new SwipeGestureListener());
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean ret = false;
            // Distances run from the fling's start event to its end event, so a positive diffX
            // means the finger moved right.
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // Only mostly horizontal flings are considered; vertical ones return false and are
            // left for other handlers.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                // Both the distance and the horizontal speed must exceed 100; for example, a start
                // x of 50 and an end x of 300 give a distance of 250, which passes, and with
                // enough speed this switches "Right".
                if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    // This listener is created by the home screen, which owns the tabs to switch
                    HomeScreen homeScreen = ((HomeScreen.HomeScreenSwipeOwner) SwipeTouchListener.this).homeScreen;
                    if (diffX > 0) {
                        HomeScreen.switchTab(homeScreen, "Right");
                    } else {
                        HomeScreen.switchTab(homeScreen, "Left");
                    }
                    ret = true;
                }
            }
            return ret;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's return value tells the view whether the event was consumed.
        return gestureDetector.onTouchEvent(event);
    }
}
