/*
 * Looks up a FoodRecord by id through a model list query and returns the found record, packaged as
 * a Kotlin suspend lambda. The constructor captures the id, and create and invoke each build a
 * fresh instance tied to a new continuation. invokeSuspend starts the query with a result callback
 * given dataRef and the latch, plus an error callback given only the latch. It then blocks the
 * calling thread until the latch opens and returns whatever dataRef holds.
 */
package app.network.query;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.FoodRecord;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$modelQueryGetRecord$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class FoodRecordQuery extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super FoodRecord>, Object> {

    // The id to match; it is compared for equality against FoodRecord.ID.
    public final String recordId;

    public FoodRecordQuery(String recordId, Continuation<? super FoodRecordQuery> continuation) {
        super(2, (Continuation) continuation);
        this.recordId = recordId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FoodRecordQuery(recordId, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super FoodRecord> continuation) {
        return new FoodRecordQuery(recordId, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if the coroutine was resumed with a failed Result.
            kotlin.ResultKt.throwOnFailure(result);
            Ref.ObjectRef dataRef = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // ModelQuery.list with an ID equality predicate returns a paginated list rather than a
            // single item, so the result callback decides which element lands in dataRef. The
            // error callback receives no result slot.
            Amplify.API.query(ModelQuery.list(FoodRecord.class, FoodRecord.ID.eq(recordId)), new ProductQueryConsumer(dataRef, countDownLatch), new ErrorLogConsumer(countDownLatch));
            // Blocks this thread until the latch reaches zero; an interruption is rethrown through
            // the catch.
            countDownLatch.await();
            // No error slot exists here, so a failed request is not thrown. The caller gets
            // dataRef's value, which is null if nothing was stored.
            return dataRef.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
