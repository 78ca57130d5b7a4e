/*
 * Error callback that keeps the ApiException in a holder the caller also holds, then releases the
 * caller's latch so the caller can inspect it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateErrorConsumer32 implements Consumer {
   public final Ref.ObjectRef result;
   public final CountDownLatch latch;

   public final void accept(Object it) {
      ApiException error = (ApiException)it;
      Intrinsics.stringPlus("getPostsByDate error: ", error);
      this.result.element = error;
      // Counting down last publishes the stored error to the thread blocked in await.
      this.latch.countDown();
   }

   public PostsByDateErrorConsumer32(Ref.ObjectRef result, CountDownLatch latch) {
      this.result = result;
      this.latch = latch;
   }
}
