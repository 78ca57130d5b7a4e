/*
 * Coroutine body that looks up the user-chat entries for one chat id through an Amplify GraphQL
 * query. For each entry it asks for the id, the user's display fields and the chat details.
 * invokeSuspend sends the request with a success and an error callback that share two holders and
 * a one-count latch. It blocks until the latch opens, then returns the stored result or throws the
 * stored error. create gives each run a fresh instance holding the chat id.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.GetIMUserResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: NetworkQuery.kt */
@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetIMUser$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetIMUserChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent as the $chatId variable of type ID, which is the query's only input.
    public final String chatId;

    public GetIMUserChatCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.chatId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new GetIMUserChatCoroutine(this.chatId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance tied to the given continuation and runs it straight away with
        // Unit.
        return ((GetIMUserChatCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure rather than a value.
            kotlin.ResultKt.throwOnFailure(obj);
            // Builds {"chatId": chatId}; for example, "abc" makes the query call
            // IMUserChatByChatId(chatId: "abc").
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("chatId", this.chatId)));
            GsonVariablesSerializer gsonVariablesSerializer = new GsonVariablesSerializer();
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The reply is parsed as GetIMUserResult, and each callback writes only its own holder
            // before counting down.
            Amplify.API.query(new SimpleGraphQLRequest("query list($chatId: ID) {\n  IMUserChatByChatId(chatId: $chatId) {\n    items {\n      id\n      user {\n        displayname\n        profilePic\n        id\n      }\n      chat {\n        createUserId\n        introduction\n        title\n        isPro\n      }\n    }\n  }\n}\n", variables, GetIMUserResult.class, gsonVariablesSerializer), new PostsByDateReplyConsumer(resultRef, countDownLatch), new SearchFoodFailureConsumer2(errorRef, countDownLatch));
            // Blocks with no timeout until one callback counts down; the result and error holders
            // are read only after this point.
            countDownLatch.await();
            Object error = errorRef.element;
            if (error == null) {
                return resultRef.element;
            }
            Intrinsics.checkNotNull(error);
            // A non-null error is thrown as a Throwable, so the caller gets the exception the
            // error callback stored.
            throw ((Throwable) error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
