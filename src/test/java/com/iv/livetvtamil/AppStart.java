/*
 * Walks through the app screen by screen. Starting from the launcher intent, it builds each
 * activity, lets it settle, and prints its action bar title and visible texts. It then waits for
 * the activity to start another and follows that intent, stopping when none is started within 5 s.
 */
package com.iv.livetvtamil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start (see README): launches it as the launcher would and prints each screen shown. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.startProviders();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The condition never holds, so this always waits the full 500 ms for asynchronous
            // content to arrive.
            AppHost.runUntil(() -> false, 500);
            StringBuilder screen = new StringBuilder("== " + activity.getClass().getSimpleName() + ": "
                    + (activity.getActionBar() == null ? "" : activity.getActionBar().getTitle()) + "\n");
            texts(activity.findViewById(android.R.id.content), screen);
            System.out.print(screen);
            // A one-element array lets the lambda hand back the intent it found, since a lambda
            // cannot assign a local variable.
            Intent[] next = new Intent[1];
            AppHost.runUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
            intent = next[0];
        }
    }

    /**
     * Depth-first text dump: a hidden view is skipped along with its children, a TextView with
     * text prints one indented line, and a ListView prints every adapter row rather than only its
     * laid-out children.
     */
    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // The row prefix is appended before the row's texts, so a row titled Sun prints as "
            // row  Sun", and a row without text leaves a bare prefix joined to the next output.
            for (int i = 0; i < list.getCount(); i++) texts(list.getAdapter().getView(i, null, list), out.append("  row"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
