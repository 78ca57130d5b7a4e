package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import app.social.model.SearchPostCommentsResult;

/**
 * Success callback for getCommentsByPostId that stores the response data for the thread waiting on
 * the latch.
 */
public final class GetCommentsByPostIdResponseConsumer implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public GetCommentsByPostIdResponseConsumer(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getCommentsByPostIdResult = (GraphQLResponse) response;

        // Because of the cast, data of any type other than SearchPostCommentsResult throws here,
        // before countDown, and the waiter stays blocked.
        n.q.c.j_2.j("getCommentsByPostId response: ", getCommentsByPostIdResult == null ? null : (SearchPostCommentsResult) getCommentsByPostIdResult.getData());
        objectRef.g = getCommentsByPostIdResult.getData();
        countDownLatch.countDown();
    }
}
