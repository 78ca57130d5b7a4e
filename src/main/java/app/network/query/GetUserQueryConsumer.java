/*
 * Result callback for a user list query that stores the first returned item, or null, in the
 * shared result slot and then opens the latch. Errors in the response are not stored and do not
 * change the result.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.api.graphql.PaginatedResult;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GetUserQueryConsumer implements Consumer {

    /**
     * Stored by the constructor; accept does not read it.
     */
    public final String userId;
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public GetUserQueryConsumer(String userId, Ref.ObjectRef result, CountDownLatch countDownLatch) {
        this.userId = userId;
        this.result = result;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object value) {
        Ref.ObjectRef result = this.result;
        CountDownLatch countDownLatch = this.latch;
        GraphQLResponse graphQLResponse = (GraphQLResponse) value;
        if (graphQLResponse.hasData()) {
            Intrinsics.stringPlus("modelQueryGetUser.hasData: ", graphQLResponse.getData());
            // The data is cast to PaginatedResult, so this callback fits only requests whose
            // response is a paginated list.
            Iterable items = ((PaginatedResult) graphQLResponse.getData()).getItems();
            // firstOrNull gives null for an empty page, so "no such user" and "no data" both leave
            // the caller with null. With two matches, only the first is kept.
            result.element = kotlin.collections.CollectionsKt.firstOrNull(items);
        }
        if (graphQLResponse.hasErrors()) {
            Intrinsics.stringPlus("modelQueryGetUser.hasErrors: ", graphQLResponse.getErrors());
        }
        // The latch is released whether or not data or errors were present, so the waiter never
        // stays blocked after this callback runs.
        countDownLatch.countDown();
    }
}
