/*
 * Moves HomeGroupViewModel to its next block of results and starts a new load. The instance
 * counter is incremented and multiplied by 10 into the static searchPage, and then launchUserLoad
 * is called.
 */
package app.ui.viewmodel;

import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.seltanex.app.ui.viewmodel.HomeGroupViewModel$loadMore$1", f = "HomeGroupViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeGroupLoadMore extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeGroupViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        HomeGroupViewModel homeGroupViewModel = this.this$0;
        // The pre-increment happens before the multiply. A counter of 2 becomes 3 and sets
        // searchPage to 30. Because searchPage is static, every HomeGroupViewModel shares the last
        // value written.
        HomeGroupViewModel.searchPage = ++homeGroupViewModel.counter * 10;
        // This call comes after searchPage is updated, so any read of searchPage from here on sees
        // the new value.
        homeGroupViewModel.launchUserLoad();
        return Unit.INSTANCE;
    }

    public HomeGroupLoadMore(HomeGroupViewModel homeGroupViewModel, Continuation<? super HomeGroupLoadMore> completion) {
        super(2, (Continuation) completion);
        this.this$0 = homeGroupViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new HomeGroupLoadMore(this.this$0, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((HomeGroupLoadMore) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
