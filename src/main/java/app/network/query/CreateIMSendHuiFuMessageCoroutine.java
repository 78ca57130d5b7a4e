/*
 * Sends a createIMSendMessage GraphQL mutation through Amplify and blocks until a callback
 * answers. invokeSuspend builds the input map from the captured fields. It hands two refs and a
 * one-count latch to a response consumer and an error consumer, then waits on the latch. It then
 * returns the stored result or throws the stored error. invoke and create give each run a fresh
 * instance.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.SendIMMessageResult;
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

public final class CreateIMSendHuiFuMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final String userId;

	public final String chatId;

	public final String message;

	public final String sendTimes;

	public final int type;

	public final String replyId;

	public final String replyStr;

	@Override
	public Object invoke(Object scope, Object continuation) {
		return ((CreateIMSendHuiFuMessageCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object resumeResult) {
		try {
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

			CoroutineUtils.throwOnFailure(resumeResult);
			// sendTimes is parsed as a decimal int, so "3" is sent as 3. A null or non-numeric
			// value throws NumberFormatException, which the catch below rethrows unchanged.
			Pair[] pairs = new Pair[]{new Pair<>("input", kotlin.collections.MapsKt.mapOf((Pair[]) (new Pair[]{new Pair<>("userId", this.userId), new Pair<>("chatId", this.chatId), new Pair<>("message", this.message), new Pair<>("sendTimes", new Integer(Integer.parseInt(this.sendTimes))), new Pair<>("type", new Integer(this.type)), new Pair<>("replyId", this.replyId), new Pair<>("replyStr", this.replyStr)}))) };
			Map data = kotlin.collections.MapsKt.mutableMapOf((Pair[]) pairs);
			String query = "mutation MySubscription($input: CreateIMSendMessageInput!) {\n  createIMSendMessage(input: $input) {\n    id\n    chatId\n    message\n    sendTimes\n    userId\n    updatedAt\n  }\n}\n";
			// The variables map is passed as a read-only copy and serialized with Gson. The
			// response is parsed into SendIMMessageResult.
			SimpleGraphQLRequest request = new SimpleGraphQLRequest<>(query, kotlin.collections.MapsKt.toMap(data), SendIMMessageResult.class, new GsonVariablesSerializer());

			ObjectRef resultRef = new ObjectRef();
			ObjectRef errRef = new ObjectRef();
			CountDownLatch latch = new CountDownLatch(1);

			Amplify.API.query(request, new SearchFoodResponseConsumer3(resultRef, latch), new SearchFoodErrorConsumer3(errRef, latch));

			// await blocks the running thread, not just the coroutine, until the latch reaches
			// zero. An interrupt surfaces as InterruptedException through the catch.
			latch.await();

			// The error ref is checked first, so when it is set the result ref is ignored.
			if (errRef.element != null) {
				throw (Throwable) errRef.element;
			} else {
				return resultRef.element;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Continuation create(Object value, Continuation<?> completion) {
		// The value argument is ignored; only the captured fields and the new completion are
		// copied.
		return (Continuation<Unit>) (Continuation) (new CreateIMSendHuiFuMessageCoroutine(this.userId, this.chatId, this.message, this.sendTimes, this.type, this.replyId, this.replyStr, (Continuation) completion));
	}

	public CreateIMSendHuiFuMessageCoroutine(String userId, String chatId, String message, String sendTimes, int type, String replyId, String replyStr, Continuation<? super CreateIMSendHuiFuMessageCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.userId = userId;
		this.chatId = chatId;
		this.message = message;
		this.sendTimes = sendTimes;
		this.type = type;
		this.replyId = replyId;
		this.replyStr = replyStr;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates as is. The
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
