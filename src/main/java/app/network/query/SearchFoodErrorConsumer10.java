/*
 * Error callback: casts the argument to ApiException, saves it in the ref for the waiting caller
 * and counts down the latch.
 */
package app.network.query;

import com.amplifyframework.api.ApiException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SearchFoodErrorConsumer10 implements Consumer {

	public final ObjectRef result;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		// Any other argument type fails the cast, so nothing is stored and the latch is not
		// released.
		ApiException err = (ApiException) it;
		Intrinsics.stringPlus("searchFood error: ", err);
		this.result.element = err;
		this.latch.countDown();
	}

	public SearchFoodErrorConsumer10(ObjectRef result, CountDownLatch latch) {
		this.result = result;
		this.latch = latch;
	}
}
