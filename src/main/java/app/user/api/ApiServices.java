package app.user.api;


import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The Retrofit and the follow service sit in a Lazy each and are created on their first getValue();
 * the services Kotlin callers read as properties are created when ApiServices is first used.
 */
public final class ApiServices {
   public static final ApiServices INSTANCE = new ApiServices();
   /**
    * All service factories read this one Retrofit, so every service shares its base URL and
    * converter.
    */
   public static final Lazy retrofit = LazyKt.lazy(RetrofitFactory.INSTANCE);
   public static final BlockService blockService = BlockServiceFactory.INSTANCE.invoke();
   public static final PushService pushService = PushServiceFactory.INSTANCE.invoke();
   public static final Lazy followService = LazyKt.lazy(FollowServiceFactory.INSTANCE);
   public static final app.push.PushService pushMessageService = MiscServiceFactory.INSTANCE.invoke();
   public static final AppVersionService forceUpdateService = VersionServiceFactory.INSTANCE.invoke();

   public final BlockService getBlockService() {
      return blockService;
   }

   public static FollowService getFollowService() {
      Object value = followService.getValue();
      return (FollowService)value;
   }
}
