package app.media;

import android.content.Context;

public final class ComponentBuilder {
   public Context context;
   public String componentModel;
   public RequestConfig config;
   public final ComponentModule module;

   public ComponentBuilder (ComponentModule module, int variant) {
      // Both variants keep the same module.
      if (variant != 1) {
         this.module = module;
         return;
      }
      this.module = module;
   };

   /**
    * Set context, componentModel and config before calling build. Each is passed to e_2.n followed by
    * its expected class.
    */
   public Component build() {
      com.google.android.gms.internal.ads.e_2.n(this.context, Context.class);
      com.google.android.gms.internal.ads.e_2.n(this.componentModel, String.class);
      com.google.android.gms.internal.ads.e_2.n(this.config, RequestConfig.class);
      return new Component(this.module, this.context, this.componentModel, this.config);
   }

}
