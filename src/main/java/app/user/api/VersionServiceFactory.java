/*
 * Zero-argument function that builds AppVersionService from the shared lazy Retrofit; ApiServices
 * invokes it during static initialization to fill forceUpdateService.
 */
package app.user.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class VersionServiceFactory extends Lambda<AppVersionService> implements Function0<AppVersionService> {
   public static final VersionServiceFactory INSTANCE = new VersionServiceFactory();

   public VersionServiceFactory() {
      super(0);
   }

   @Override
   public final AppVersionService invoke() {
      return ((Retrofit)ApiServices.retrofit.getValue()).create(AppVersionService.class);
   }
}
