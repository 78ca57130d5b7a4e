/*
 * Error callback for an Amplify API call. It saves the ApiException in the shared holder and only
 * then counts down the latch, so the thread woken from await finds the error set.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumerTwo implements Consumer {
   public final Ref.ObjectRef errorRef;
   public final CountDownLatch latch;

   @Override
   public final void accept(Object error) {
      Intrinsics.stringPlus("searchFood error: ", (ApiException)error);
      this.errorRef.element = (ApiException)error;
      this.latch.countDown();
   }

   public SearchFoodErrorConsumerTwo(Ref.ObjectRef errorRef, CountDownLatch latch) {
      this.errorRef = errorRef;
      this.latch = latch;
   }
}
