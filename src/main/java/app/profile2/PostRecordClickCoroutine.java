/*
 * Suspend lambda that opens a food record from the profile's post list. It reads postItems, not
 * feedItems, at the given position. When the item is a FoodRecordDraft with a record, it posts the
 * food-record detail PostEvent.PostOpened with the record id on navigationEvents. A missing list,
 * an item that is not a draft, or a draft without a record calls showError. Neither entry point
 * suspends; invoke tracks success in a local flag, while invokeSuspend returns early.
 */
package app.profile2;

import com.amplifyframework.datastore.generated.model.FoodRecords;

import app.base.Event;
import app.food.post.FoodRecordDraft;
import app.foodrecord.detail.PostEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.util.CoroutineUtils;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.seltanex.app.profile.ProfileViewModel$postClickrecrd$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class PostRecordClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final int position;

    public PostRecordClickCoroutine(ProfileViewModel profileViewModel, int position, Continuation<? super PostRecordClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
        this.position = position;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new PostRecordClickCoroutine(this.viewModel, this.position, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        ProfileViewModel profileViewModel = this.viewModel;
        int position = this.position;
        // same context access that creating a new coroutine instance performs
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        List<Object> items = profileViewModel.postItems.getValue();
        // Stays null unless an event is posted. showError below runs only while it is still null,
        // so each run has exactly one of the two outcomes.
        Object handled = null;
        // List.get throws for a position outside postItems, for example position 3 in a three-item
        // list, so that case ends in an exception rather than showError.
        Object item = items == null ? null : items.get(position);
        FoodRecordDraft foodRecordDraft = item instanceof FoodRecordDraft ? (FoodRecordDraft) item : null;
        // The record is read only from a matched draft; a null draft short-circuits to null.
        FoodRecords foodRecords = foodRecordDraft == null ? null : foodRecordDraft.record;
        if (foodRecordDraft != null && foodRecords != null) {
            // This goes to navigationEvents, not the actionEvents that the other click lambdas
            // use, so observers of actionEvents never see this event.
            MutableLiveData events = profileViewModel.navigationEvents;
            String id = foodRecords.getId();
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            events.setValue(new Event(new PostEvent.PostOpened(id)));
            handled = unit;
        }
        if (handled == null) {
            profileViewModel.showError();
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        List<Object> items = this.viewModel.postItems.getValue();
        Object item = items == null ? null : items.get(this.position);
        FoodRecordDraft foodRecordDraft = item instanceof FoodRecordDraft ? (FoodRecordDraft) item : null;
        FoodRecords foodRecords = foodRecordDraft == null ? null : foodRecordDraft.record;
        // The same test as in invoke, written as a negated null check. Any null sends control on
        // to showError below.
        if (!(foodRecordDraft == null || foodRecords == null)) {
            MutableLiveData events = this.viewModel.navigationEvents;
            String id = foodRecords.getId();
            Intrinsics.checkNotNullExpressionValue(id, "post.id");
            events.setValue(new Event(new PostEvent.PostOpened(id)));
            return Unit.INSTANCE;
        }
        this.viewModel.showError();
        return Unit.INSTANCE;
    }
}
