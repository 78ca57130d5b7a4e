/*
 * Amplify success callback for a community user search: it stores the response data, typed as
 * SearchImChats, in the shared holder and releases the caller's one-count latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import app.social.model.SearchImChats;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchCommunityUserResponseConsumer implements Consumer {
    public final Ref.ObjectRef $result;
    public final CountDownLatch $latch;

    public SearchCommunityUserResponseConsumer(Ref.ObjectRef result, CountDownLatch latch) {
        this.$result = result;
        this.$latch = latch;
    }

    @Override
    public final void accept(Object value) {
        GraphQLResponse response = (GraphQLResponse) value;
        // log message; the built string is not used
        Intrinsics.stringPlus("searchCommunityUser response: ", response);
        // A null response stores null instead of throwing; non-null data of any other type throws
        // ClassCastException at the SearchImChats cast. The store comes before countDown so the
        // awaiting thread sees it.
        $result.element = response == null ? null : (SearchImChats) response.getData();
        $latch.countDown();
    }
}
