// Stand-in for the Firestore client: reads a collection from the folder named by the settings' host.
package t9;

import android.content.Context;
import com.google.firebase.firestore.c_2;
import com.google.firebase.firestore.g_2;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONObject;

public class n_2 {
    public final q_2 c;
    final String h;

    public n_2(Context a, k5.c_2 i, com.google.firebase.firestore.d_2 s, Object d, q_2 c, Object f) { this.c = c; h = s.a; }

    /**
     * Unlike the real Firestore client, which listens to the backend, this reads each .json file
     * under the host folder in name order and answers the listener once, with an empty list when
     * the host is null.
     */
    void a(y_2 l) {
        List<g_2> r = new ArrayList<>();
        try {
            File[] fs = h == null ? null : new File(h, l.a.p.a).listFiles((d, n) -> n.endsWith(".json"));
            Map<String, File> m = new TreeMap<>();
            if (fs != null) for (File f : fs) m.put(f.getName().substring(0, f.getName().length() - 5), f);
            for (Map.Entry<String, File> e : m.entrySet())
                r.add(new g_2(e.getKey(), new JSONObject(new String(Files.readAllBytes(e.getValue().toPath()), StandardCharsets.UTF_8))));
        } catch (Exception e) {
            l.c.a(null, new c_2(e));
            return;
        }
        l.c.a(r, null);
    }

    public static class q_2 {
        public final Object a = new Object();
        final ExecutorService x = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "Firestore");
            t.setDaemon(true);
            return t;
        });

        public void b(Runnable r) { x.execute(r); }
    }
}
