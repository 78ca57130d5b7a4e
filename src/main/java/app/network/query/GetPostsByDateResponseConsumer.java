/*
 * Success callback that stores a GraphQL response's data in a shared ref and releases one count of
 * the latch the caller waits on.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GetPostsByDateResponseConsumer implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		GraphQLResponse res = (GraphQLResponse) it;
		Intrinsics.stringPlus("getPostsByDate response: ", res);
		this.result.element = res.getData();
		// Counted down last, so the data write is visible once await returns.
		this.latch.countDown();
	}

	public GetPostsByDateResponseConsumer(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
