/*
 * Records an ApiException from a failed API call in the shared ref and counts the latch down, so
 * the waiting caller can rethrow it.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProductByEndDateErrorConsumer implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		ApiException error = (ApiException) it;
		Intrinsics.stringPlus("getProductByEndDate error: ", error);
		// Set before countDown so the waiting thread sees the error.
		this.result.element = error;
		this.latch.countDown();
	}

	public ProductByEndDateErrorConsumer(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
