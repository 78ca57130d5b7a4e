/*
 * Success callback for a GraphQL request: it puts the response data into the caller's ref and
 * releases the latch so the blocked caller resumes.
 */
package app.network.query;

import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LambdaFoodRecordResponseConsumer implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		GraphQLResponse res = (GraphQLResponse) it;
		Intrinsics.stringPlus("lambdaFoodRecord response: ", res);
		this.result.element = res.getData();
		// The latch is released after the store, so the reader sees the ref already set.
		this.latch.countDown();
	}

	public LambdaFoodRecordResponseConsumer(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
