/*
 * Records an AuthException from a failed auth call as the outcome, marks the call as unsuccessful,
 * and releases a waiting thread.
 */
package app.network.query;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ConfirmSignUpConsumer implements Consumer {

	public final ObjectRef result;

	public final BooleanRef success;

	public final CountDownLatch latch;

	@Override
	public final void accept(Object it) {
		AuthException error = (AuthException) it;
		Intrinsics.stringPlus("confirmSignUp: ", error);
		this.result.element = error;
		this.success.element = false;
		// The latch is counted down only after result and success are set, so a thread returning
		// from await sees both values.
		this.latch.countDown();
	}

	public ConfirmSignUpConsumer(ObjectRef result, BooleanRef success, CountDownLatch latch) {
		this.result = result;
		this.success = success;
		this.latch = latch;
	}
}
