/*
 * Suspend lambda that advances paging of food records on the profile view model and then reloads.
 * It sets page from selectedTab, increments selectedTab, and calls loadFoodRecord. It does not
 * suspend, and each run changes the view model's shared counters, so two runs advance two steps.
 */
package app.profile2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.util.CoroutineUtils;

@DebugMetadata(c = "com.seltanex.app.profile.ProfileViewModel$loadMoreRecord$1", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public LoadMoreRecordCoroutine(ProfileViewModel profileViewModel, Continuation<? super LoadMoreRecordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new LoadMoreRecordCoroutine(this.viewModel, (Continuation) completion);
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
        // Because of the post-increment, page uses the value from before the step. With
        // selectedTab 2, page becomes 20 and selectedTab becomes 3, so the next run gives page 30.
        // Both fields are set before loadFoodRecord is called.
        profileViewModel.page = (profileViewModel.selectedTab++) * 10;
        profileViewModel.loadFoodRecord();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        this.viewModel.page = (this.viewModel.selectedTab++) * 10;
        this.viewModel.loadFoodRecord();
        return Unit.INSTANCE;
    }
}
