/*
 * Success callback that stores a response's data, typed as SearchUsersResult, in the caller's
 * holder and then releases the caller's latch.
 */
package app.network.query;

import app.social.model.SearchUsersResult;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.concurrent.CountDownLatch;

public final class SearchCommunityUserResponseConsumer2 implements Consumer {
   public final Ref.ObjectRef result;
   public final CountDownLatch latch;

   public final void accept(Object it) {
      GraphQLResponse resp = (GraphQLResponse)it;
      Intrinsics.stringPlus("searchCommunityUser response: ", resp);
      // A null response stores null; otherwise getData is cast to SearchUsersResult, so the holder
      // holds either that type or null.
      this.result.element = resp == null ? null : (SearchUsersResult)resp.getData();
      // The count drops only after the write, so the waiting thread reads the stored value.
      this.latch.countDown();
   }

   public SearchCommunityUserResponseConsumer2(Ref.ObjectRef result, CountDownLatch latch) {
      this.result = result;
      this.latch = latch;
   }
}
