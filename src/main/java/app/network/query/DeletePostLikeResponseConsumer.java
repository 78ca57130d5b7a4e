/*
 * Success callback that keeps only the GraphQL response's data in the shared ref, then releases
 * the waiting caller.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeletePostLikeResponseConsumer implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		GraphQLResponse res = (GraphQLResponse) it;
		Intrinsics.stringPlus("modelMutationDeletePostLike response: ", res);
		// An argument that is not a GraphQLResponse fails the cast with ClassCastException before
		// anything is stored or counted down, leaving the latch at one.
		this.result.element = res.getData();
		this.latch.countDown();
	}

	public DeletePostLikeResponseConsumer(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
