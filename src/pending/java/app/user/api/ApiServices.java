package app.user.api;

import e.p.a.h;

import kotlin.Lazy;

/**
 * Each service sits in a Lazy and is created on its first getValue().
 */
public final class ApiServices {
   public static final ApiServices INSTANCE = new ApiServices();
   /**
    * All service factories read this one Retrofit, so every service shares its base URL and
    * converter.
    */
   public static final Lazy retrofit = h.b0(RetrofitFactory.INSTANCE);
   public static final Lazy blockService = h.b0(BlockServiceFactory.INSTANCE);
   public static final Lazy pushService = h.b0(PushServiceFactory.INSTANCE);
   public static final Lazy followService = h.b0(FollowServiceFactory.INSTANCE);
   public static final Lazy miscService = h.b0(MiscServiceFactory.INSTANCE);
   public static final Lazy versionService = h.b0(VersionServiceFactory.INSTANCE);

   public final BlockService getBlockService() {
      Object value = blockService.getValue();
      // The cast holds only because the factory behind blockService returns a BlockService.
      return (BlockService)value;
   }

   public final FollowService getFollowService() {
      Object value = followService.getValue();
      return (FollowService)value;
   }
}
