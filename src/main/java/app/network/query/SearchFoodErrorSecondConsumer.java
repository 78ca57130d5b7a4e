/*
 * Takes an ApiException from Amplify, keeps it in the shared ref as the call's failure, and lowers
 * the latch so the blocked thread continues.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodErrorSecondConsumer implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		ApiException error = (ApiException) it;
		Intrinsics.stringPlus("searchFood error: ", error);
		this.result.element = error;
		// The release comes last, so the stored error is seen after await returns.
		this.latch.countDown();
	}

	public SearchFoodErrorSecondConsumer(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
