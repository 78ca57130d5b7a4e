/*
 * Stores the ApiException passed to it in the ref handed over at construction, then counts down
 * the latch the requesting thread waits on.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodErrorThirdConsumer implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		ApiException error = (ApiException) it;
		Intrinsics.stringPlus("searchFood error: ", error);
		// The ref keeps only the latest error; a second call would overwrite it and count down
		// again.
		this.result.element = error;
		this.latch.countDown();
	}

	public SearchFoodErrorThirdConsumer(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
