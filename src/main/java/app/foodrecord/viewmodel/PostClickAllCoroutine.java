/*
 * Handles a tap on an item of selectedList. If the item at itemIndex is an AllRestaurantEntity
 * that carries a record, it sends a PostOpened event with that record's id through postResult.
 * Otherwise it calls resetState on the view model. create builds the instance that invoke runs
 * once with Unit.
 */
package app.foodrecord.viewmodel;

import com.amplifyframework.datastore.generated.model.FoodRecords;

import app.base.Event;
import app.foodrecord.detail.AllRestaurantEntity;
import app.foodrecord.detail.PostEvent;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel$postClickAll$1", f = "FoodViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostClickAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;
    // Position of the tapped item in selectedList's current value.
    public final int itemIndex;

    public PostClickAllCoroutine(FoodRecordViewModel viewModel, int itemIndex, Continuation<? super PostClickAllCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
        this.itemIndex = itemIndex;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PostClickAllCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PostClickAllCoroutine(viewModel, itemIndex, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        FoodRecordViewModel viewModel = this.viewModel;
        List<Object> list = viewModel.selectedList.getValue();
        AllRestaurantEntity entity = null;
        // A null list leaves obj as null, which leads to the reset branch below.
        Object obj = list == null ? null : list.get(itemIndex);
        boolean foundEntity = false;

        // Any item of another type also leaves entity null and ends in resetState.
        if (obj instanceof AllRestaurantEntity){
            entity = (AllRestaurantEntity) obj;
        }

        FoodRecords post = entity != null ? entity.record : null;

        if (entity != null && post != null) {
            foundEntity = true;
        }

        // A missing entity and an entity with a null record both end in resetState, so no event is
        // sent without a record id.
        if (!foundEntity) {
            FoodRecordViewModel.resetState(viewModel);
        } else {
            MutableLiveData postResult = viewModel.postResult;
            String id = post.getId();
            // Throws if the record's id is null, instead of putting a null id into the event.
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            PostEvent.PostOpened postOpened = new PostEvent.PostOpened(id);
            // setValue assigns the value immediately and has to run on the main thread, unlike
            // postValue.
            postResult.setValue(new Event<>(postOpened));
        }

        return Unit.INSTANCE;
    }
}
