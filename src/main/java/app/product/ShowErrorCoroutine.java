/*
 * Coroutine body launched by ProductDetailViewModel.showError, which sets the view model's error
 * LiveData to true and finishes without ever suspending. create builds a fresh instance bound to
 * the same view model for each start, and both invoke and invokeSuspend run the same single step.
 */
package app.product;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.product.ProductDetailViewModel$showError$1", f = "ProductDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProductDetailViewModel viewModel;

    public ShowErrorCoroutine(ProductDetailViewModel viewModel, Continuation<? super ShowErrorCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, so no state is shared between runs; the view model
        // reference is the only captured value.
        return (Continuation<Unit>) (Continuation) new ShowErrorCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        ProductDetailViewModel viewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        // setValue needs the main thread, which the view-model scope's main dispatcher provides.
        viewModel.error.setValue(Boolean.TRUE);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        this.viewModel.error.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
