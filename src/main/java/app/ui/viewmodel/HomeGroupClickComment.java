/*
 * Handles a tap on the item at position $pos in HomeGroupViewModel.searchResults, and clears the
 * results when that item carries no record. The item is read from the current list value and kept
 * only if it is a FoodRecordEntity. A missing list and an item of another type both lead to the
 * same clearResults call.
 */
package app.ui.viewmodel;

import app.food.post.FoodRecordEntity;
import app.util.CoroutineUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.HomeGroupViewModel$clickComment$1", f = "HomeGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeGroupClickComment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeGroupViewModel this$0;
    public final int $pos;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        List<Object> items = this$0.searchResults.getValue();
        // $pos is used directly as an index into the current list. A null list yields a null item
        // and skips the lookup.
        Object item = items != null ? items.get($pos) : null;
        FoodRecordEntity entity = item instanceof FoodRecordEntity ? (FoodRecordEntity) item : null;
        // One null check covers three cases, each ending in clearResults: no item, an item that is
        // not a FoodRecordEntity, and an entity whose record is null. When a record is present,
        // the body returns without changing any state.
        if ((entity != null ? entity.record : null) == null) {
            this$0.clearResults();
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public HomeGroupClickComment(HomeGroupViewModel homeGroupViewModel, int pos, Continuation<? super HomeGroupClickComment> completion) {
        super(2, (Continuation) completion);
        this.this$0 = homeGroupViewModel;
        this.$pos = pos;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Both the view model and the tap position are copied, so the new instance targets the
        // same item.
        return (Continuation) new HomeGroupClickComment(this.this$0, this.$pos, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((HomeGroupClickComment) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
