/*
 * Zero-argument function that builds this package's PushService from the shared lazy Retrofit;
 * ApiServices invokes it once when it initializes its pushService field.
 */
package app.user.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class PushServiceFactory extends Lambda<PushService> implements Function0<PushService> {
   public static final PushServiceFactory INSTANCE = new PushServiceFactory();

   public PushServiceFactory() {
      super(0);
   }

   @Override
   public final PushService invoke() {
      return ((Retrofit)ApiServices.retrofit.getValue()).create(PushService.class);
   }
}
