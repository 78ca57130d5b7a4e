/*
 * Success callback that copies a GraphQL response's data into the caller's shared holder and then
 * releases the latch the caller is blocked on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class PostsByDateResponseConsumer11 implements Consumer {
   public final Ref.ObjectRef result;
   public final CountDownLatch latch;

   public final void accept(Object it) {
      GraphQLResponse resp = (GraphQLResponse)it;
      Intrinsics.stringPlus("getPostsByDate response: ", resp);
      // Only getData is kept; errors carried inside the response are not inspected here, so the
      // caller sees this as a success.
      this.result.element = resp.getData();
      // Counting down after the write makes the data visible to the thread returning from await.
      this.latch.countDown();
   }

   public PostsByDateResponseConsumer11(Ref.ObjectRef result, CountDownLatch latch) {
      this.result = result;
      this.latch = latch;
   }
}
