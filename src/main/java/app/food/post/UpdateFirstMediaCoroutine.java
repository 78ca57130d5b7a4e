/*
 * Coroutine body that makes the view model's defaultItem the head of the categories list. It first
 * writes a combined list built from two reads of categories. It then either overwrites position 0
 * with defaultItem or, when the list is empty, appends defaultItem, and finally stores a mutable
 * copy. Each read treats null as an empty list, and each write replaces the whole value instead of
 * changing the held list. AddMediaCoroutine launches it when media are added while the view
 * model's initialized flag is set.
 */
package app.food.post;

import app.post.create.CreatePostMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.FoodPostViewModel$addMedia$2", f = "FoodPostViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateFirstMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model whose categories and defaultItem are read and written.
    public final FoodPostViewModel viewModel;

    // Builds a fresh instance bound to the given continuation and runs its body at once; the first
    // argument is ignored.
    @Override
    public Object invoke(Object obj, Object obj2) {
        UpdateFirstMediaCoroutine updateFirstMediaCoroutine = new UpdateFirstMediaCoroutine(this.viewModel, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateFirstMediaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FoodPostViewModel viewModel = this.viewModel;
        // Null is replaced by an empty list so the concatenation below never receives null.
        List current = viewModel.categories.getValue();
        if (current == null) {
            current = EmptyList.INSTANCE;
        }
        List current2 = viewModel.categories.getValue();
        if (current2 == null) {
            current2 = EmptyList.INSTANCE;
        }
        viewModel.categories.setValue(CollectionsKt.plus(current, current2));
        Object value = viewModel.categories.getValue();
        // After the write above the value is expected to be non-null; this check throws if it is
        // null.
        Intrinsics.checkNotNull(value);
        // Put the default item first: replace the head of a non-empty list, append to an empty one
        if (((List) value).size() != 0) {
            // A mutable copy is changed, so the list held in categories before this step stays as
            // it was.
            List<CreatePostMedia> source = viewModel.categories.getValue();
            if (source == null) {
                list = null;
            } else {
                // Example: [a, b] becomes [defaultItem, b]; the old head is overwritten, not
                // shifted down.
                List copy = CollectionsKt.toMutableList(source);
                ((ArrayList) copy).set(0, viewModel.defaultItem);
                list = copy;
            }
            // Only a null source leaves list null, and an empty mutable list is used then.
            if (list == null) {
                list = new ArrayList();
            }
        } else {
            List<CreatePostMedia> source2 = viewModel.categories.getValue();
            if (source2 == null) {
                list = null;
            } else {
                // Example: an empty list becomes [defaultItem].
                List copy2 = CollectionsKt.toMutableList(source2);
                ((ArrayList) copy2).add(viewModel.defaultItem);
                list = copy2;
            }
            if (list == null) {
                list = new ArrayList();
            }
        }
        // Another copy is stored, so categories receives a list not shared with the local
        // variables.
        viewModel.categories.setValue(CollectionsKt.toMutableList(list));
        return Unit.INSTANCE;
    }

    // The arity of 2 matches the two-argument invoke.
    public UpdateFirstMediaCoroutine(FoodPostViewModel foodPostViewModel, Continuation<? super UpdateFirstMediaCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = foodPostViewModel;
    }

    // Each start gets a fresh instance bound to the same view model.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateFirstMediaCoroutine(this.viewModel, (Continuation) continuation);
    }
}
