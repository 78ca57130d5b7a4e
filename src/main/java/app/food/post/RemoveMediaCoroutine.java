/*
 * Coroutine body that removes the media item at a fixed position from the view model's categories
 * list. Both invoke and invokeSuspend copy the current list, drop the item and set the copy back,
 * so observers get a new list object. Neither suspends, and both return Unit.
 */
package app.food.post;

import app.post.create.CreatePostMedia;
import app.util.CoroutineUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.FoodPostViewModel$removeMedia$1", f = "FoodPostViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodPostViewModel viewModel;

    // Zero-based index into categories, captured at creation and reused by create.
    public final int position;

    public RemoveMediaCoroutine(FoodPostViewModel foodPostViewModel, int i, Continuation<? super RemoveMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = foodPostViewModel;
        this.position = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveMediaCoroutine(this.viewModel, this.position, (Continuation) continuation);
    }

    // 直接在当前实例上执行，不新建协程对象
    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        FoodPostViewModel foodPostViewModel = this.viewModel;
        int i = this.position;
        // A null continuation is allowed here; its context is read only when one is given.
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        List<CreatePostMedia> d2 = foodPostViewModel.categories.getValue();
        List mediaList = null;
        if (d2 != null) {
            // Copying keeps the list held by the LiveData unchanged until setValue. For [A, B, C]
            // and position 1 the new value is [A, C]; a position outside 0 to size - 1 throws
            // IndexOutOfBoundsException.
            mediaList = kotlin.collections.CollectionsKt.toMutableList(d2);
            ((ArrayList) mediaList).remove(i);
        }
        // When categories holds null, an empty list is set instead.
        if (mediaList == null) {
            mediaList = new ArrayList();
        }
        foodPostViewModel.categories.setValue(mediaList);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List<CreatePostMedia> d2 = this.viewModel.categories.getValue();
        List mediaList = null;
        if (d2 != null) {
            mediaList = kotlin.collections.CollectionsKt.toMutableList(d2);
            ((ArrayList) mediaList).remove(this.position);
        }
        if (mediaList == null) {
            mediaList = new ArrayList();
        }
        this.viewModel.categories.setValue(mediaList);
        return Unit.INSTANCE;
    }
}
