/*
 * Loads the next page of the discovery feed from the view model's scope and picks one of two fetch
 * paths by the selected tab. For tab value 2 it advances the view model's page counter and derives
 * a shared feed offset before fetching posts. For any other tab, or none, it calls fetchNextPage.
 */
package app.discovery;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.discovery.DiscoveryViewModel$loadMore$1", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DiscoveryViewModel viewModel;

    public LoadMoreCoroutine(DiscoveryViewModel discoveryViewModel, kotlin.coroutines.Continuation<? super LoadMoreCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = discoveryViewModel;
    }

    // Each start gets a new instance bound to the same view model; the receiver argument is
    // unused.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadMoreCoroutine(this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    // Runs the same branch as invokeSuspend directly, without building a new instance; the
    // completion's context is read and then discarded.
    @Override
    public Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DiscoveryViewModel discoveryViewModel = this.viewModel;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(unit);
        Integer tab = discoveryViewModel.selectedTab.getValue();
        // A null selected tab counts as not 2 and takes the plain next-page path.
        if (tab == null || tab.intValue() != 2) {
            DiscoveryViewModel.fetchNextPage(discoveryViewModel);
        } else {
            int i = discoveryViewModel.nextPage + 1;
            discoveryViewModel.nextPage = i;
            // The offset is the new page number times 10 and is static, so every
            // DiscoveryViewModel shares it: nextPage 0 becomes 1 with an offset of 10, and
            // nextPage 3 becomes 4 with an offset of 40.
            DiscoveryViewModel.feedPage = i * 10;
            DiscoveryViewModel.fetchPosts(discoveryViewModel);
        }
        return unit;
    }

    // This resume entry point has no suspension point; it rethrows a failed result and finishes in
    // one step.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Integer tab = this.viewModel.selectedTab.getValue();
        if (tab == null || tab.intValue() != 2) {
            DiscoveryViewModel.fetchNextPage(this.viewModel);
        } else {
            DiscoveryViewModel discoveryViewModel = this.viewModel;
            int i = discoveryViewModel.nextPage + 1;
            discoveryViewModel.nextPage = i;
            DiscoveryViewModel.feedPage = i * 10;
            DiscoveryViewModel.fetchPosts(discoveryViewModel);
        }
        return kotlin.Unit.INSTANCE;
    }
}
