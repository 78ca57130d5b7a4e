/*
 * Suspend lambda that opens the profile of the user shown on the page. It reads pageUser from the
 * view model and, when a user is present, posts a PostEvent.UserProfile carrying that user's
 * userSub on actionEvents. When pageUser holds no value it calls showError instead. Nothing
 * suspends, so invoke and invokeSuspend each finish in one pass and return Unit, and invoke
 * repeats the body rather than going through create.
 */
package app.profile2;

import com.amplifyframework.datastore.generated.model.User;

import app.base.Event;
import app.post.state.PostEvent;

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

@DebugMetadata(c = "com.seltanex.app.profile.ProfileViewModel$clickBookMark$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClickBookMarkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public ClickBookMarkCoroutine(ProfileViewModel profileViewModel, Continuation<? super ClickBookMarkCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new ClickBookMarkCoroutine(this.viewModel, (Continuation) completion);
    }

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
        // getValue gives null both before any user has been set and after null was set, and both
        // cases go to showError.
        User user = profileViewModel.pageUser.getValue();
        if (user == null) {
            profileViewModel.showError();
        } else {
            MutableLiveData events = profileViewModel.actionEvents;
            String userSub = user.getUserSub();
            // This throws if the user's userSub is null, so a loaded user without a sub fails here
            // instead of producing a profile event.
            Intrinsics.checkNotNullExpressionValue(userSub, "currentUser.userSub");
            events.setValue(new Event(new PostEvent.UserProfile(userSub)));
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        User user = this.viewModel.pageUser.getValue();
        // The early return means the error case posts no event.
        if (user == null) {
            this.viewModel.showError();
            return Unit.INSTANCE;
        }
        MutableLiveData events = this.viewModel.actionEvents;
        String userSub = user.getUserSub();
        Intrinsics.checkNotNullExpressionValue(userSub, "currentUser.userSub");
        // Like every setValue on LiveData, this must run on the main thread.
        events.setValue(new Event(new PostEvent.UserProfile(userSub)));
        return Unit.INSTANCE;
    }
}
