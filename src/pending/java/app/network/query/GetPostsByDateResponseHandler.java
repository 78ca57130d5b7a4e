package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

/**
 * Success callback that puts the response data in the shared holder, then counts down so the
 * blocked caller resumes and reads it.
 */
public final class GetPostsByDateResponseHandler implements Consumer {
    public final CountDownLatch latch;
    public final n.q.c.v result;

    public GetPostsByDateResponseHandler(final n.q.c.v result, final CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(Object response) {
        final n.q.c.v objectRef = this.result;
        final CountDownLatch countDownLatch = this.latch;
        final GraphQLResponse getPostsByDateResult = (GraphQLResponse) response;

        n.q.c.j_2.j("getPostsByDate response: ", getPostsByDateResult);
        objectRef.g = getPostsByDateResult.getData();
        countDownLatch.countDown();
    }
}
