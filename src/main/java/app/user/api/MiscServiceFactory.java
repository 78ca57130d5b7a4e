/*
 * Zero-argument function that creates app.push.PushService, not this package's PushService, from
 * the shared lazy Retrofit. ApiServices invokes it eagerly during static initialization.
 */
package app.user.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class MiscServiceFactory extends Lambda<app.push.PushService> implements Function0<app.push.PushService> {
   public static final MiscServiceFactory INSTANCE = new MiscServiceFactory();

   public MiscServiceFactory() {
      super(0);
   }

   @Override
   public final app.push.PushService invoke() {
      return ((Retrofit)ApiServices.retrofit.getValue()).create(app.push.PushService.class);
   }
}
