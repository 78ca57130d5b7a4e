/*
 * Success callback for a food search: it writes the response's data to the shared ref and then
 * counts down the latch so a waiting thread resumes.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final public class SearchFoodResponseConsumerFour
        implements Consumer<GraphQLResponse<?>> {
   public final Ref.ObjectRef $result;
   public final CountDownLatch $latch;

   public SearchFoodResponseConsumerFour(Ref.ObjectRef objectRef, CountDownLatch countDownLatch) {
      this.$result = objectRef;
      this.$latch = countDownLatch;
   }

   @Override
   public final void accept(GraphQLResponse<?> it) {
      Ref.ObjectRef result = this.$result;
      CountDownLatch latch = this.$latch;
      String prefix = "searchFood response: ";

      Intrinsics.stringPlus(prefix, it);
      // Assigned before countDown, so the woken thread sees this value, null included.
      result.element = it.getData();
      latch.countDown();
   }
}
