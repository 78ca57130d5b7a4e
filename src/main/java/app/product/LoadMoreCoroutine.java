/*
 * A coroutine body that asks ProductViewModel to run retrieveList. create makes a new instance
 * bound to the same view model for each start. invoke creates it and runs invokeSuspend with Unit.
 * invokeSuspend checks the resume value, calls retrieveList and returns Unit, with no suspension
 * point, so the coroutine finishes on its first resume.
 */
package app.product;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.product.ProductViewModel$loadMore$1", f = "ProductViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: ProductViewModel.kt */
public final class LoadMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductViewModel viewModel;

    // The arity of 2 matches Function2: a receiver value and a continuation.
    public LoadMoreCoroutine(ProductViewModel viewModel, Continuation<? super LoadMoreCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the view model and the completion are carried into
        // the new instance, so each start keeps its own state.
        return (Continuation<Unit>) (Continuation) new LoadMoreCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadMoreCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // retrieveList is called directly inside this body, so whatever it does synchronously runs
        // on the coroutine's dispatcher before Unit is returned.
        this.viewModel.retrieveList();
        return Unit.INSTANCE;
    }
}
