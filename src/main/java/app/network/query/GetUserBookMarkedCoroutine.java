/*
 * Looks up one bookmark record by bookmarkId and userId with a getUserBookMarked GraphQL query,
 * blocking the caller until Amplify answers. The two IDs are sent as top-level variables, not
 * under an input object, and the result is parsed into GetUserBookMarkedResult. The callbacks fill
 * a result ref or an error ref and count down a one-count latch. When the error is set it is
 * thrown; otherwise the result is returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.GetUserBookMarkedResult;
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

public final class GetUserBookMarkedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String bookmarkId;

	public final String userId;

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((GetUserBookMarkedCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object resumeResult) {
		try {
			CoroutineSingletons coroutineJobs = CoroutineSingletons.COROUTINE_SUSPENDED;

			CoroutineUtils.throwOnFailure(resumeResult);
			// Example: bookmarkId "b1" and userId "u1" give the variables {bookmarkId: "b1",
			// userId: "u1"}.
			Pair[] pairs = new Pair[]{new Pair<>("bookmarkId", this.bookmarkId), new Pair<>("userId", this.userId)};
			Map serializedInput = kotlin.collections.MapsKt.mutableMapOf((Pair[]) pairs);
			String query = "query list($bookmarkId:ID!,$userId:ID!) {\n  getUserBookMarked(bookmarkId: $bookmarkId, userId: $userId){\n    id\n  }\n}";
			SimpleGraphQLRequest userBookmarkRequest = new SimpleGraphQLRequest<>(query, kotlin.collections.MapsKt.toMap(serializedInput), GetUserBookMarkedResult.class, new GsonVariablesSerializer());

			ObjectRef resultRef = new ObjectRef();

			ObjectRef errorRef = new ObjectRef();

			CountDownLatch latch = new CountDownLatch(1);

			Amplify.API.query(userBookmarkRequest, new SearchFoodResponseConsumer10(resultRef, latch), new SearchFoodErrorConsumer13(errorRef, latch));

			// await has no timeout, so the thread stays blocked until a callback counts the latch
			// down.
			latch.await();

			// An error takes precedence over any result.
			if (errorRef.element != null) {
				throw (Throwable) errorRef.element;
			}

			return resultRef.element;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation<?> completion) {
		// value is unused; the new instance copies bookmarkId and userId and takes the completion.
		return (Continuation<Unit>) (Continuation) (new GetUserBookMarkedCoroutine(this.bookmarkId, this.userId, (Continuation) completion));
	}

	public GetUserBookMarkedCoroutine(String bookmarkId, String userId, Continuation<? super GetUserBookMarkedCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.bookmarkId = bookmarkId;
		this.userId = userId;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Throwing through the erased type T lets a checked exception such as InterruptedException
		// escape without a throws clause.
		throw (T) thrown;
	}
}
