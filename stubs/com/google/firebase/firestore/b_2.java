// Stand-in for DocumentSnapshot: maps the document's JSON fields onto a class by field name.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class b_2 {
    public enum a_2 { NONE }

    final String id;
    final JSONObject data;

    b_2(String id, JSONObject data) { this.id = id; this.data = data; }

    /**
     * The timestamp behaviour argument is ignored.
     */
    public <T> T b(Class<T> c, a_2 m) { return map(data, c); }

    static <T> T map(JSONObject j, Class<T> c) {
        try {
            var k = c.getDeclaredConstructor();
            k.setAccessible(true);
            T o = k.newInstance();
            // Keys are matched to declared field names only; the getters, setters and naming
            // annotations that Firestore's mapper honours play no part.
            for (Field f : c.getDeclaredFields()) {
                String n = f.getName();
                if (Modifier.isStatic(f.getModifiers()) || j.isNull(n)) continue;
                Class<?> t = f.getType();
                Object v;
                if (t == int.class || t == Integer.class) v = j.getInt(n);
                else if (t == long.class || t == Long.class) v = j.getLong(n);
                else if (t == String.class) v = j.getString(n);
                else if (List.class.isAssignableFrom(t)) {
                    Class<?> e = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                    JSONArray a = j.getJSONArray(n);
                    List<Object> l = new ArrayList<>();
                    for (int i = 0; i < a.length(); i++) l.add(map(a.getJSONObject(i), e));
                    v = l;
                } else v = j.get(n);
                f.setAccessible(true);
                f.set(o, v);
            }
            return o;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException("Could not deserialize object into " + c.getName(), e);
        }
    }
}
