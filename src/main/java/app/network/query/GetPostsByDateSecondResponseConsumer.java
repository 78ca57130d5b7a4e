/*
 * Stores the data from a GraphQL response into the ref it was built with and counts down the
 * latch, letting the blocked caller read it.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GetPostsByDateSecondResponseConsumer implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		GraphQLResponse res = (GraphQLResponse) it;
		Intrinsics.stringPlus("getPostsByDate response: ", res);
		// Only getData is kept; the response object itself is dropped after this call.
		this.result.element = res.getData();
		this.latch.countDown();
	}

	public GetPostsByDateSecondResponseConsumer(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
