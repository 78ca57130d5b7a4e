/*
 * Handles a tap on an item of recordList. If the item at postIndex is a FoodRecordDraft holding a
 * record, it sends a PostOpened event with that record's id through postResult. Otherwise it calls
 * resetState. create builds the instance that invoke runs once with Unit.
 */
package app.foodrecord.viewmodel;

import com.amplifyframework.datastore.generated.model.FoodRecords;

import app.base.Event;
import app.food.post.FoodRecordDraft;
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

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.model.FoodViewModel$postClick$1", f = "FoodViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FoodRecordViewModel viewModel;
    // Position of the tapped item in recordList's current value.
    public final int postIndex;

    public PostClickCoroutine(FoodRecordViewModel viewModel, int postIndex, Continuation<? super PostClickCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
        this.postIndex = postIndex;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((PostClickCoroutine) (Continuation) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PostClickCoroutine(viewModel, postIndex, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        FoodRecordViewModel viewModel = this.viewModel;
        List<Object> list = viewModel.recordList.getValue();
        FoodRecordDraft draft = null;
        // A null list leaves obj as null, which leads to the reset branch below.
        Object obj = list == null ? null : list.get(postIndex);
        boolean foundDraft = false;

        // Items that are not drafts keep draft null and end in resetState.
        if (obj instanceof FoodRecordDraft) {
            draft = (FoodRecordDraft) obj;
        }

        FoodRecords post = draft != null ? draft.record : null;

        if (draft != null && post != null) {
            foundDraft = true;
        }

        // A missing draft and a draft whose record is null are handled the same way: the state is
        // reset and no event is sent.
        if (!foundDraft) {
            FoodRecordViewModel.resetState(viewModel);
        } else {
            MutableLiveData postResult = viewModel.postResult;
            String id = post.getId();
            // Throws if the record's id is null, so a null id never reaches PostOpened.
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            PostEvent.PostOpened postOpened = new PostEvent.PostOpened(id);
            // setValue assigns the value immediately and has to run on the main thread, unlike
            // postValue.
            postResult.setValue(new Event<>(postOpened));
        }

        return Unit.INSTANCE;
    }
}
