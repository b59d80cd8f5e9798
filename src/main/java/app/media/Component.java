/*
 * Immutable bundle of a module, an Android context, a model string and a request config. All four
 * are set once in the constructor and exposed as public final fields.
 */
package app.media;

import android.content.Context;

public final class Component {
    public final ComponentModule module;
    public final Context context;
    public final String componentModel;
    public final RequestConfig config;

    public Component(ComponentModule module, Context context, String componentModel, RequestConfig config) {
        this.module = module;
        this.context = context;
        this.componentModel = componentModel;
        this.config = config;
    }
}
