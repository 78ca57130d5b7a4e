/*
 * Suspend lambda, run inside a coroutine, that posts a share-link event from the profile view
 * model. It wraps the view model's userId and currentUser in PostEvent.ShareLink, wraps that in
 * Event, and sets it on actionEvents. It never suspends: invoke and invokeSuspend each do the same
 * work directly and return Unit. create copies only the view model into a fresh instance, so
 * nothing else carries over between runs.
 */
package app.profile2;

import app.base.Event;
import app.post.state.PostEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.CoroutineUtils;
import androidx.lifecycle.MutableLiveData;

@DebugMetadata(c = "com.seltanex.app.profile.ProfileViewModel$clickBackPress$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickBackPressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // This is the only captured state, and create passes it on to each new instance.
    public final ProfileViewModel viewModel;

    public ClickBackPressCoroutine(ProfileViewModel profileViewModel, Continuation<? super ClickBackPressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new ClickBackPressCoroutine(this.viewModel, (Continuation) completion);
    }

    // Runs the body on this instance instead of building a fresh one through create, so the
    // completion argument is used only for the context read below.
    @Override
    public Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        ProfileViewModel profileViewModel = this.viewModel;
        // same context access that creating a new coroutine instance performs
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(unit);
        MutableLiveData events = profileViewModel.actionEvents;
        // LiveData.setValue must be called on the main thread, so this body has to run there.
        events.setValue(new Event(new PostEvent.ShareLink(profileViewModel.userId, profileViewModel.currentUser)));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This call comes before any state is read, so an exception from it stops the event from
        // being posted.
        CoroutineUtils.throwOnFailure(result);
        MutableLiveData events = this.viewModel.actionEvents;
        events.setValue(new Event(new PostEvent.ShareLink(this.viewModel.userId, this.viewModel.currentUser)));
        return Unit.INSTANCE;
    }
}
