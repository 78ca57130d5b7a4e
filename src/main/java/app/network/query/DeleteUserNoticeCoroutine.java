/*
 * Runs a deleteUserNotice GraphQL request for a user and a notice and blocks until Amplify calls
 * back. The input map wraps userId and noticeId under "input", and the response is parsed into
 * DeleteUserNoticeResult. Both callbacks share two refs and a one-count latch. After the wait, a
 * value in the error-side ref is thrown; otherwise the other ref's value is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.DeleteUserNoticeResult;
import app.util.CoroutineUtils;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteUserNoticeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String userId;

	public final String noticeId;

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((DeleteUserNoticeCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object resumeResult) {
		try {
			CoroutineSingletons coroutineJobs = CoroutineSingletons.COROUTINE_SUSPENDED;

			CoroutineUtils.throwOnFailure(resumeResult);
			Pair[] pairs = new Pair[]{new Pair<>("input", kotlin.collections.MapsKt.mapOf((Pair[]) (new Pair[]{new Pair<>("userId", this.userId), new Pair<>("noticeId", this.noticeId)})))};
			Map serializedInput = kotlin.collections.MapsKt.mutableMapOf((Pair[]) pairs);
			String query = "mutation list($input: DeleteUserNoticeInput!){\n deleteUserNotice(input:$input){\n  id\n   noticeId\n}\n}";
			SimpleGraphQLRequest requestUserNotice = new SimpleGraphQLRequest<>(query, kotlin.collections.MapsKt.toMap(serializedInput), DeleteUserNoticeResult.class, new GsonVariablesSerializer());

			ObjectRef result = new ObjectRef();

			ObjectRef error = new ObjectRef();
			CountDownLatch latch = new CountDownLatch(1);

			// The ref named error goes to the response consumer, which stores the response data
			// there. The ref named result goes to the error consumer. The checks below follow that
			// wiring.
			Amplify.API.query(requestUserNotice, new GetPostsByDateResponseConsumer(error, latch), new GetPostsByDateErrorConsumer(result, latch));
			latch.await();

			// A non-null value here came from the error callback and is thrown instead of
			// returned.
			if (result.element != null) {
				throw (Throwable) result.element;
			}

			// Returns the response data held in the ref called error, which stays null if nothing
			// was stored.
			return error.element;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation<?> completion) {
		// Ignores value and rebuilds the lambda from userId and noticeId with the new completion,
		// so each invoke runs on its own instance.
		return (Continuation<Unit>) (Continuation) (new DeleteUserNoticeCoroutine(this.userId, this.noticeId, (Continuation) completion));
	}

	public DeleteUserNoticeCoroutine(String userId, String noticeId, Continuation<? super DeleteUserNoticeCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.userId = userId;
		this.noticeId = noticeId;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
