/*
 * Error callback for a food search: it puts the ApiException in the shared ref, then counts down
 * the latch to wake the thread waiting on it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodErrorConsumer13
        implements Consumer<ApiException> {
   public final Ref.ObjectRef $result;
   public final CountDownLatch $latch;

   public SearchFoodErrorConsumer13(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
      this.$result = objectRef;
      this.$latch = countDownLatch;
   }

   @Override
   public final void accept(ApiException it) {
      Ref.ObjectRef result = this.$result;
      CountDownLatch latch = this.$latch;
      String prefix = "searchFood error: ";

      Intrinsics.stringPlus(prefix, it);
      // Stored before countDown so the woken thread reads the error.
      result.element = it;
      latch.countDown();
   }
}
