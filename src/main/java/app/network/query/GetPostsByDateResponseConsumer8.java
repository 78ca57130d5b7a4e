/*
 * Success callback for a blocking GraphQL call. It casts the value to GraphQLResponse, keeps only
 * the parsed data in the shared holder, then wakes the waiting thread by counting down the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateResponseConsumer8 implements Consumer
{
   public final Ref.ObjectRef result;
   public final CountDownLatch latch;

   public GetPostsByDateResponseConsumer8(Ref.ObjectRef result, CountDownLatch latch)
   {
      this.result = result;
      this.latch = latch;
   }

   @Override
   public final void accept(Object value)
   {
      GraphQLResponse response = (GraphQLResponse) value;
      String corresponding = "getPostsByDate response: ";
      Intrinsics.stringPlus(corresponding, response);
      // Only the data part is kept; the response's error list is not read here, and the holder is
      // filled before countDown so the waiter sees it.
      this.result.element = response.getData();
      this.latch.countDown();
   }
}
