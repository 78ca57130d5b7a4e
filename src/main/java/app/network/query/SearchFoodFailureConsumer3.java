/*
 * Failure callback for a blocking API call. It stores the ApiException it receives in the shared
 * holder, then counts down the one latch the caller waits on.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchFoodFailureConsumer3 implements Consumer
{
   public final Ref.ObjectRef result;
   public final CountDownLatch latch;

   public SearchFoodFailureConsumer3(Ref.ObjectRef result, CountDownLatch latch)
   {
      this.result = result;
      this.latch = latch;
   }

   @Override
   public final void accept(Object value)
   {
       ApiException exception = (ApiException) value;
       String corresponding = "searchFood error: ";

            Intrinsics.stringPlus(corresponding, exception);
            // Setting the holder first matters: the write is visible to the waiter only because it
            // comes before countDown.
            this.result.element = exception;
            this.latch.countDown();
   }
}
