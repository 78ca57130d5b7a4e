/*
 * Zero-argument function passed to LazyKt.lazy in ApiServices, so FollowService is built from the
 * shared Retrofit only when getFollowService first runs.
 */
package app.user.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class FollowServiceFactory extends Lambda<FollowService> implements Function0<FollowService> {
   public static final FollowServiceFactory INSTANCE = new FollowServiceFactory();

   public FollowServiceFactory() {
      super(0);
   }

   @Override
   public final FollowService invoke() {
      return ((Retrofit)ApiServices.retrofit.getValue()).create(FollowService.class);
   }
}
