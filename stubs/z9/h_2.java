// Stand-in for Firestore's executors: `a` runs tasks on the main thread.
package z9;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class h_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
