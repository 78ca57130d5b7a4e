/*
 * Coroutine body that deletes one food record through an Amplify GraphQL mutation and blocks its
 * thread until the reply arrives. invokeSuspend builds the request and hands two shared holders
 * and a one-count latch to a success callback and an error callback. It then waits on the latch
 * and returns the stored result or throws the stored error. create and invoke build a fresh
 * instance for each run that carries the record id.
 */
package app.network.query;

import com.amplifyframework.api.aws.GsonVariablesSerializer;
import com.amplifyframework.api.graphql.SimpleGraphQLRequest;
import com.amplifyframework.core.Amplify;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.social.model.DeleteFoodRecordResult;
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
@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$PostdeleteFoodRecord$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class DeleteFoodRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Sent as input.id in the mutation variables; create copies it into every new instance.
    public final String recordId;

    public DeleteFoodRecordCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.recordId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeleteFoodRecordCoroutine(this.recordId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation and runs it at once with
        // Unit, so no state from an earlier run is reused.
        return ((DeleteFoodRecordCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows at once if the coroutine was resumed with a failure instead of a value.
            kotlin.ResultKt.throwOnFailure(obj);
            // Builds {"input": {"id": recordId}} to match the $input variable of type
            // DeleteFoodRecordInput; for example, recordId "r1" sends input.id = "r1".
            Map variables = kotlin.collections.MapsKt.toMap(kotlin.collections.MapsKt.mutableMapOf(new Pair("input", kotlin.collections.MapsKt.mapOf(new Pair("id", this.recordId)))));
            GsonVariablesSerializer gsonVariablesSerializer = new GsonVariablesSerializer();
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            Ref.ObjectRef errorRef = new Ref.ObjectRef();
            // A count of one, so the first callback to count down releases the waiter.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Amplify.API.query(new SimpleGraphQLRequest("mutation list($input: DeleteFoodRecordInput!) {\n  deleteFoodRecord(input: $input){\n    id\n  }\n}\n", variables, DeleteFoodRecordResult.class, gsonVariablesSerializer), (com.amplifyframework.core.Consumer) new SearchFoodResponseConsumer6(resultRef, countDownLatch), new SearchFoodErrorCallback2(errorRef, countDownLatch));
            // Blocks the current thread with no timeout. Because the count reaches zero before
            // await returns, the callbacks' writes to the holders are visible here.
            countDownLatch.await();
            Object error = errorRef.element;
            // A null error means success, and the stored result is returned as it is, null
            // included.
            if (error == null) {
                return resultRef.element;
            }
            Intrinsics.checkNotNull(error);
            throw ((Throwable) error);
        } catch (Throwable throwable) {
            // Both InterruptedException from await and a stored error leave through here
            // unchanged, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
