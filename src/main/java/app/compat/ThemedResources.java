/*
 * Resolves drawables and color state lists for a context. Before API 23, color state lists are
 * read from the resource value, inflated from XML against the context's theme, and cached per
 * context and resource id. The cache is a weak map from context to a sparse array of entries; each
 * entry keeps a list together with the configuration it was built under, and a lookup under a
 * different configuration drops that entry. Cache reads and writes share one lock, while the
 * TypedValue scratch object is kept separately for each thread.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.t0_2;

import java.util.WeakHashMap;

public final class ThemedResources {

    /**
     * Pairs a cached list with the configuration it was resolved under, so it can be checked for
     * staleness on later lookups.
     */
    public static class ColorStateListEntry {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public ColorStateListEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    /**
     * Keeps one reusable TypedValue per thread, so resolving a value needs no allocation after the
     * first call and threads don't share it.
     */
    public static final ThreadLocal<TypedValue> typedValueCache=new ThreadLocal<TypedValue>();

    /**
     * Weak keys let a context be garbage collected together with its cached lists.
     */
    public static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> colorStateListCache = new WeakHashMap<>(0);
    /**
     * Guards every access to colorStateListCache, because WeakHashMap and SparseArray are not
     * thread-safe.
     */
    public static final Object cacheLock = new Object();

    //Returns a drawable from the resource id passed in
    public static Drawable getDrawable(Context context, int drawableId){
        return t0_2.d().f(context, drawableId);
    }

    //Resolves a ColorStateList, caching inflated lists per context below API 23
    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M+ we use Context#getColorStateList
            return context.getColorStateList(resId);
        }

        ColorStateList csl = null;
        // Only the cache lookup runs under the lock; resolving and inflating happen outside it, so
        // two threads may both inflate the same list, and the later write wins.
        synchronized (cacheLock) {
            final SparseArray<ColorStateListEntry> entries = colorStateListCache.get(context);
            if (entries != null && entries.size() > 0) {
                final ColorStateListEntry entry = entries.get(resId);
                if (entry != null) {
                    // If we have an entry and the configuration matches return it, else drop the stale entry
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        csl = entry.colorStateList;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
        }
        if (csl != null) {
            return csl;
        }

        TypedValue value=typedValueCache.get();
        if(value == null){
            value = new TypedValue();
            typedValueCache.set(value);
        }
        // Passing true resolves resource references down to a final value, so a color reference
        // reports a color type.
        context.getResources().getValue(resId, value, true);

        //Checks if value is a color int
        final boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
        // Only non-color values are parsed as XML color state lists; a plain color int is left to
        // the framework path below.
        if(!isColorInt){
            Resources res=context.getResources();
            XmlResourceParser xmlRes = res.getXml(resId);
            try {
                csl = c0.a_2.a(res, xmlRes, context.getTheme());
            } catch(Exception e){
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                // The parser is closed even when inflation throws.
                xmlRes.close();
            }
        }

        // Stores the inflated list with the current configuration, creating the context's sparse
        // array on first use.
        if(csl != null){
            synchronized (cacheLock) {
                SparseArray<ColorStateListEntry> entries = colorStateListCache.get(context);
                if (entries == null) {
                    entries = new SparseArray<>();
                    colorStateListCache.put(context, entries);
                }
                entries.append(resId, new ColorStateListEntry(csl, context.getResources().getConfiguration()));
            }
            return csl;
        }

        // Reached for plain color values or when inflation produced nothing; the framework
        // resolves these itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        } else {
            return context.getResources().getColorStateList(resId);
        }
    }
}
