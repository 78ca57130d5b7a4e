/*
 * Looks up the blocked-user records of one user with the searchUserBlockeds GraphQL query through
 * Amplify and returns the parsed result. create copies userId into a new instance, invoke runs it,
 * and invokeSuspend builds an eq filter, sends the query and blocks on a one-count latch until the
 * success or error callback fires. A recorded error is thrown; otherwise the result element is
 * returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import app.social.model.SearchUserBlockedsResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$GetsearchUserBlockeds$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class SearchUserBlockedsOp extends SuspendLambda implements Function2<Object, Object, Object> {
    // Matched with eq against the userID field, capital ID.
    public final String userId;

    public SearchUserBlockedsOp(String str, Continuation<? super SearchUserBlockedsOp> continuation) {
        super(2, (Continuation) continuation);
        this.userId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchUserBlockedsOp(this.userId, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SearchUserBlockedsOp) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // userId "u1" gives the variables {filter:{userID:{eq:"u1"}}}.
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("filter", kotlin.collections.MapsKt.mapOf(new Pair("userID", kotlin.collections.MapsKt.mapOf(new Pair("eq", this.userId)))))));
            // Each matching item returns its id and blockedUsers; no nextToken is selected.
            SimpleGraphQLRequest simpleGraphQLRequest = new SimpleGraphQLRequest("query list($filter: SearchableUserBlockedFilterInput) {\n  searchUserBlockeds(filter:$filter) {\n    items {\n      id\n      blockedUsers\n    }\n  }\n}", variables, SearchUserBlockedsResult.class, new GsonVariablesSerializer());
            ObjectRef result = new ObjectRef();
            ObjectRef error = new ObjectRef();
            // The latch is shared only with the two callbacks, and await blocks the thread until
            // one of them counts it down.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(simpleGraphQLRequest, (com.amplifyframework.core.Consumer) new GetPostsByDateResponseConsumer6(result, countDownLatch), new GetPostsByDateErrorConsumer5(error, countDownLatch));
            countDownLatch.await();
            Object t = error.element;
            // An error takes precedence over the result and is thrown as is.
            if (t != null) {
                Intrinsics.checkNotNull(t);
                throw (Throwable) t;
            }
            return result.element;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Always throws; the return type only lets the catch block write throw.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
