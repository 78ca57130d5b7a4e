/*
 * Zero-argument function that builds BlockService from the shared lazy Retrofit. ApiServices calls
 * it during static initialization, after its retrofit field has been assigned.
 */
package app.user.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import retrofit2.Retrofit;

public final class BlockServiceFactory extends Lambda<BlockService> implements Function0<BlockService> {
   public static final BlockServiceFactory INSTANCE = new BlockServiceFactory();

   public BlockServiceFactory() {
      super(0);
   }

   @Override
   public final BlockService invoke() {
      return ((Retrofit)ApiServices.retrofit.getValue()).create(BlockService.class);
   }
}
