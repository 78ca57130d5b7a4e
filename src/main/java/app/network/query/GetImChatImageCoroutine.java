/*
 * Runs a GraphQL query that fetches one IM chat by ID with its id, image and isPro fields, and
 * returns the data the success handler stored. invokeSuspend hands a data ref, an error ref and a
 * latch with a count of one to the handlers. It then blocks the current thread on await rather
 * than suspending. When released, a stored error is rethrown as it is; otherwise the data value is
 * returned.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.concurrent.CountDownLatch;

import app.social.model.GetIMChatResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c = "com.example.app.network.NetworkQuery$GetupdateIMChatImage$4", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class GetImChatImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;

    public GetImChatImageCoroutine(String str, Continuation<? super GetImChatImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$id = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Keeps the captured ID and binds the copy to the supplied continuation; the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new GetImChatImageCoroutine(this.$id, (Continuation<? super GetImChatImageCoroutine>) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Passing Unit as the resume value lets throwOnFailure succeed, so the request is sent.
        return ((GetImChatImageCoroutine) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
            CountDownLatch objectRef3 = new CountDownLatch(1);
            // Unlike the mutations, the ID is a top-level variable with no input wrapper: id "c9"
            // gives {"id": "c9"}, and the reply is read as GetIMChatResult.
            Amplify.API.query(new SimpleGraphQLRequest("query list($id: ID!) {\n  getIMChat(id: $id) {\n      id\n    image\n    isPro\n  }\n}", kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("id", this.$id)})), GetIMChatResult.class, new GsonVariablesSerializer()), new SearchFoodResultConsumer(objectRef, objectRef3), new SearchFoodFailureConsumer(objectRef2, objectRef3));
            objectRef3.await();
            Object t = objectRef2.element;
            if (t == null) {
                return objectRef.element;
            }
            // Reached only when the error ref is non-null, so this check cannot fail here.
            Intrinsics.checkNotNull(t);
            throw (Throwable) t;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
