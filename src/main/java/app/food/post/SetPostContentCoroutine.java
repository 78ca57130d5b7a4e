/*
 * Coroutine body that writes a captured string into the view model's inputText LiveData. invoke
 * and invokeSuspend take separate paths to the same single setValue call. Neither suspends, and
 * both return Unit.
 */
package app.food.post;

import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.FoodPostViewModel$setPostContent$1", f = "FoodPostViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPostContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodPostViewModel viewModel;

    // Text stored as given, null included, and passed on to each copy made by create.
    public final String content;

    public SetPostContentCoroutine(FoodPostViewModel foodPostViewModel, String str, Continuation<? super SetPostContentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = foodPostViewModel;
        this.content = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetPostContentCoroutine(this.viewModel, this.content, (Continuation) continuation);
    }

    // 直接在当前实例上执行，不新建协程对象
    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        FoodPostViewModel foodPostViewModel = this.viewModel;
        String str = this.content;
        // A null continuation is allowed; its context is read only when one is present.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        // setValue must run on the main thread, as LiveData requires, so this body has to be
        // started there.
        foodPostViewModel.inputText.setValue(str);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // CoroutineUtils.throwOnFailure checks obj first, and the text is written only if it
        // returns.
        CoroutineUtils.throwOnFailure(obj);
        this.viewModel.inputText.setValue(this.content);
        return Unit.INSTANCE;
    }
}
