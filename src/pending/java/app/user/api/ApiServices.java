package app.user.api;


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
   public static final Lazy retrofit = kotlin.LazyKt.lazy(RetrofitFactory.INSTANCE);
   public static final Lazy blockService = kotlin.LazyKt.lazy(BlockServiceFactory.INSTANCE);
   public static final Lazy pushService = kotlin.LazyKt.lazy(PushServiceFactory.INSTANCE);
   public static final Lazy followService = kotlin.LazyKt.lazy(FollowServiceFactory.INSTANCE);
   public static final Lazy miscService = kotlin.LazyKt.lazy(MiscServiceFactory.INSTANCE);
   public static final Lazy versionService = kotlin.LazyKt.lazy(VersionServiceFactory.INSTANCE);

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
