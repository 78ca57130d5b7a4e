/*
 * Asks a GraphQL endpoint for the follow record between two user ids and parses it into
 * UserFollow2. invoke makes a fresh instance and runs invokeSuspend. That method passes the
 * request to Amplify with two callbacks that share data and error holders and a one-count latch.
 * The thread then waits for either callback, and it rethrows a stored error or returns the stored
 * data.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

/* compiled from: NetworkQuery.kt */
@DebugMetadata(c = "com.example.app.network.NetworkQuery$getUserFollow$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetUserFollowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // fromId and toId fill the $fromID and $toID variables; create copies them into every new
    // instance.
    public final String fromId;
    public final String toId;

    public GetUserFollowCoroutine(String str, String str2, Continuation<? super GetUserFollowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fromId = str;
        this.toId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        GetUserFollowCoroutine getUserFollowCoroutine = new GetUserFollowCoroutine(this.fromId, this.toId, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) getUserFollowCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, and a new instance handles each call.
        return ((GetUserFollowCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure($result);
            String str = this.fromId;
            String str2 = this.toId;
            // For fromId "A" and toId "B", the variables are {fromID=A, toID=B}; both are required
            // ID! arguments, and only the record's id is selected.
            Map variables = MapsKt.mapOf(TuplesKt.to("fromID", str), TuplesKt.to("toID", str2));
            final ObjectRef data = new ObjectRef();
            final ObjectRef exception = new ObjectRef();
            final CountDownLatch latch = new CountDownLatch(1);
            Amplify.API.query(new SimpleGraphQLRequest("query getUserFollow($fromID:ID!,$toID:ID!){\n  getUserFollow(fromID:$fromID,toID:$toID){\n    id\n  }\n}\n", MapsKt.toMap(variables), app.social.model.UserFollow2.class, new GsonVariablesSerializer()), (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer15(data, latch), new SearchFoodErrorCallbackAlt(exception, latch));
            // Blocks until one of the callbacks has fired.
            latch.await();
            Throwable pendingException = (Throwable) exception.element;
            // A stored error is thrown in preference to data; otherwise the data holder's value is
            // returned, null if nothing was stored.
            if (pendingException == null) {
                return data.element;
            }
            throw pendingException;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any throwable leaves unchanged; the return
        // type only allows throw rethrow(...).
        throw (T) thrown;
    }
}
