/*
 * Success callback for a comments-by-post request. It puts the response data into the shared
 * ObjectRef and releases the latch, so that the caller blocked in await can read it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import app.social.model.SearchPostCommentsResult;

public final class GetCommentsByPostIdResponseConsumer implements Consumer {
    public final CountDownLatch latch;
    public final kotlin.jvm.internal.Ref.ObjectRef result;

    public GetCommentsByPostIdResponseConsumer(final kotlin.jvm.internal.Ref.ObjectRef result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final kotlin.jvm.internal.Ref.ObjectRef objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getCommentsByPostIdResult = (GraphQLResponse) response;

        kotlin.jvm.internal.Intrinsics.stringPlus("getCommentsByPostId response: ", getCommentsByPostIdResult == null ? null : (SearchPostCommentsResult) getCommentsByPostIdResult.getData());
        // Only getData is kept, and any GraphQL errors in the response are not looked at. The
        // holder receives the data without a type check.
        objectRef.element = getCommentsByPostIdResult.getData();
        // Comes after the store, so the woken thread never sees the holder empty.
        countDownLatch.countDown();
    }
}
