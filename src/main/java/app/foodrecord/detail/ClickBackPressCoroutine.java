/*
 * Coroutine body that reads the current food record from the view model's foodRecord LiveData and
 * looks up the record author's id. If both are present, it posts a PostAuthorOpened event, wrapped
 * in Event, onto the view model's results LiveData. It never suspends and returns Unit on every
 * path, so it finishes in a single invokeSuspend call.
 */
package app.foodrecord.detail;

import com.amplifyframework.datastore.generated.model.FoodRecord;
import com.amplifyframework.datastore.generated.model.User;

import app.base.Event;
import app.util.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.seltanex.app.deliciousfood.foodrecord.RecordDetailsViewModel$clickBackPress$1", f = "RecordDetailsViewModel.kt", l = {}, m = "invokeSuspend")
/* compiled from: RecordDetailsViewModel.kt */
public final class ClickBackPressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model that supplies the foodRecord being read and the results LiveData that receives
    // the event.
    public final RecordDetailsViewModel viewModel;

    public ClickBackPressCoroutine(RecordDetailsViewModel recordDetailsViewModel, Continuation<? super ClickBackPressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = recordDetailsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance bound to the same view model; the receiver argument
        // is not kept.
        return (Continuation<Unit>) (Continuation) new ClickBackPressCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // Creates a new instance and runs its body at once, with Unit as the resume value.
        return ((ClickBackPressCoroutine) (Continuation) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        FoodRecord foodRecord = (FoodRecord) this.viewModel.foodRecord.getValue();
        // id stays null when there is no record or the record has no user; either case skips the
        // event below and just returns Unit.
        String id = null;
        if (foodRecord != null) {
            User user = foodRecord.getUser();
            if (user != null) {
                id = user.getId();
            }
        }
        // Open the author of the record once both the record and its author are known
        if (foodRecord != null && id != null) {
            androidx.lifecycle.MutableLiveData results = this.viewModel.results;
            String postId = foodRecord.getId();
            Intrinsics.checkNotNullExpressionValue(postId, "post.id");
            PostEvent.PostAuthorOpened postAuthorOpened = new PostEvent.PostAuthorOpened(postId, id);
            // Example: a record with id r1 whose author has id u1 posts PostAuthorOpened(r1, u1).
            results.setValue(new Event<>(postAuthorOpened));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
