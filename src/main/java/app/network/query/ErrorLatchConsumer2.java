/*
 * Error callback that casts its argument to ApiException and counts down the shared latch, waking
 * a waiting thread; it stores no exception, so the waiter learns only that the callback ran.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLatchConsumer2 implements Consumer
{
   public final CountDownLatch latch;

   public ErrorLatchConsumer2(CountDownLatch latch)
   {
      this.latch = latch;
   }

   @Override
   public final void accept(Object value)
   {
      Intrinsics.stringPlus("error: ", (ApiException) value);
      this.latch.countDown();
   }
}
