/*
 * Error callback for an Amplify API call. It stores the ApiException in the shared holder, then
 * counts down the latch; that order makes the error visible to the thread returning from await.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateErrorConsumer2 implements Consumer {
   public final Ref.ObjectRef errorRef;
   public final CountDownLatch latch;

   @Override
   public final void accept(Object error) {
      Intrinsics.stringPlus("getPostsByDate error: ", (ApiException)error);
      this.errorRef.element = (ApiException)error;
      this.latch.countDown();
   }

   public GetPostsByDateErrorConsumer2(Ref.ObjectRef errorRef, CountDownLatch latch) {
      this.errorRef = errorRef;
      this.latch = latch;
   }
}
