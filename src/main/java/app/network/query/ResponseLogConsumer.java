/*
 * Success callback for an Amplify GraphQL call. It puts the response's data into the shared
 * holder, then counts down the latch; the store comes first, so the thread blocked in await reads
 * a filled holder.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ResponseLogConsumer implements Consumer {
   public final String key;
   public final Ref.ObjectRef responseRef;
   public final CountDownLatch latch;

   @Override
   public final void accept(Object response) {
      Intrinsics.stringPlus("response: ", (GraphQLResponse)response);
      this.responseRef.element = ((GraphQLResponse)response).getData();
      this.latch.countDown();
   }

   public ResponseLogConsumer(String key, Ref.ObjectRef responseRef, CountDownLatch latch) {
      this.key = key;
      this.responseRef = responseRef;
      this.latch = latch;
   }
}
