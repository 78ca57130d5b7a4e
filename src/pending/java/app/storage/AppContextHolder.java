/*
 * Process-wide holder created lazily: getInstance builds it once under a class lock, so the first
 * caller's context is kept and any context passed later is ignored.
 */
package app.storage;

import android.content.Context;

public class AppContextHolder {
   public static AppContextHolder instance;
   public final Context context;
   public final String value;

   public AppContextHolder(Context context) {
      // Keeping the application context rather than the caller's avoids holding an Activity alive.
      this.context = context.getApplicationContext();
      this.value = k.p.l0.a.Y(TextCodec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
   }

   public static AppContextHolder getInstance(Context context) {
      if (instance == null) {
         synchronized (AppContextHolder.class) {
            if (instance == null) {
               instance = new AppContextHolder(context);
            }
         }
      }

      return instance;
   }
}
