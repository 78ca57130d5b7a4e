/*
 * Passes the data of a successful GraphQL response to a waiting caller through a shared reference,
 * then releases the latch.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

public final class PostsByDateResponseConsumer3 implements Consumer<GraphQLResponse> {
    public final Ref.ObjectRef result;
    public final CountDownLatch latch;

    public PostsByDateResponseConsumer3(Ref.ObjectRef result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public final void accept(GraphQLResponse it) {
        StringBuilder message = new StringBuilder().append("getPostsByDate response: ");
        message.append(it);
        // Only getData() is kept, and any GraphQL errors inside the response are not inspected
        // here; it is stored before countDown so the waiter sees it.
        this.result.element = it.getData();
        this.latch.countDown();
    }
}
