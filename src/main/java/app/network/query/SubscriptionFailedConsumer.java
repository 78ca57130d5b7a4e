/*
 * Failure callback for a subscription, shared through the single INSTANCE. It logs the
 * ApiException, sets NetworkQuery.subscriptionActive to true and posts a sticky
 * NetWorkEndPoint(true) event, which EventBus keeps for subscribers that register later.
 */
package app.network.query;

import android.util.Log;

import app.chat.endpoint.NetWorkEndPoint;
import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFailedConsumer implements Consumer {
   public static final SubscriptionFailedConsumer INSTANCE = new SubscriptionFailedConsumer();

   @Override
   public final void accept(Object error) {
      Log.i("消息通知", Intrinsics.stringPlus("Subscription failed=", (ApiException)error));
      NetworkQuery.subscriptionActive = true;
      org.greenrobot.eventbus.EventBus.getDefault().postSticky(new NetWorkEndPoint(true));
   }
}
