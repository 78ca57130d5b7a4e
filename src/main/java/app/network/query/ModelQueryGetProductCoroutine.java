/*
 * Coroutine body that lists the CampaignProduct models whose ID equals a given product id, using
 * an Amplify model query, and blocks its thread until a callback fires. A success callback and an
 * error callback share a one-count latch, and only the success side gets the result holder. The
 * value in that holder after the wait is what the coroutine returns.
 */
package app.network.query;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.CampaignProduct;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/* compiled from: NetworkQuery.kt */
@DebugMetadata(c = "com.seltanex.app.network.NetworkQuery$modelQueryGetProduct$2", f = "NetworkQuery.kt", l = {}, m = "invokeSuspend")
public final class ModelQueryGetProductCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Compared with CampaignProduct.ID through an eq predicate.
    public final String productId;

    public ModelQueryGetProductCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.productId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ModelQueryGetProductCoroutine(this.productId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((ModelQueryGetProductCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            kotlin.ResultKt.throwOnFailure(obj);
            // Starts as null, and only the success callback is given it, so the return value is
            // null whenever that callback never wrote it.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // ModelQuery.list with a predicate requests a list of matches, not a single item by
            // id.
            Amplify.API.query(ModelQuery.list(CampaignProduct.class, CampaignProduct.ID.eq(this.productId)), new ModelQueryGetProductConsumer(objectRef, countDownLatch), new ErrorLatchConsumer(countDownLatch));
            // Blocks with no timeout until either callback counts down.
            countDownLatch.await();
            Object value = objectRef.element;
            return value;
        } catch (Throwable throwable) {
            // Lets InterruptedException from await escape unchanged, without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
