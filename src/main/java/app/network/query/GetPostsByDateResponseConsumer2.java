/*
 * Success callback for an Amplify GraphQL call. It keeps only the response's data, not the
 * response object, in the shared holder, then counts down the latch so the waiting thread sees
 * that value once await returns.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetPostsByDateResponseConsumer2 implements Consumer {
   public final Ref.ObjectRef responseRef;
   public final CountDownLatch latch;

   @Override
   public final void accept(Object response) {
      Intrinsics.stringPlus("获取所有消息通知getPostsByDate response: ", (GraphQLResponse)response);
      this.responseRef.element = ((GraphQLResponse)response).getData();
      this.latch.countDown();
   }

   public GetPostsByDateResponseConsumer2(Ref.ObjectRef responseRef, CountDownLatch latch) {
      this.responseRef = responseRef;
      this.latch = latch;
   }
}
