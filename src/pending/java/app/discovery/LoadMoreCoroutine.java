package app.discovery;

/**
 * Loads more for the selected tab. Tab 2 advances the post feed by page number; any other tab, and
 * a tab that is still null, go through fetchNextPage.
 */
@n.o.j.a.e_2(c = "com.seltanex.app.discovery.DiscoveryViewModel$loadMore$1", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final DiscoveryViewModel viewModel;

    public LoadMoreCoroutine(DiscoveryViewModel discoveryViewModel, n.o.d<? super LoadMoreCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.viewModel = discoveryViewModel;
    }

    @Override
    public final n.o.d<n.l_2> b(Object obj, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new LoadMoreCoroutine(this.viewModel, (n.o.d) continuation);
    }

    @Override
    public Object k(Object scope, Object completion) {
        o.a.b0 coroutineScope = (o.a.b0) scope;
        n.o.d continuation = (n.o.d) completion;
        DiscoveryViewModel discoveryViewModel = this.viewModel;
        if (continuation != null) {
            continuation.c();
        }
        n.l_2 unit = n.l_2.a;
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(unit);
        Integer tab = discoveryViewModel.selectedTab.d();
        if (tab == null || tab.intValue() != 2) {
            DiscoveryViewModel.fetchNextPage(discoveryViewModel);
        } else {
            // nextPage is raised before use, and the static feedPage becomes nextPage * 10, e.g.
            // nextPage 3 gives feedPage 30.
            int i = discoveryViewModel.nextPage + 1;
            discoveryViewModel.nextPage = i;
            DiscoveryViewModel.feedPage = i * 10;
            DiscoveryViewModel.fetchPosts(discoveryViewModel);
        }
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        Integer tab = this.viewModel.selectedTab.d();
        if (tab == null || tab.intValue() != 2) {
            DiscoveryViewModel.fetchNextPage(this.viewModel);
        } else {
            DiscoveryViewModel discoveryViewModel = this.viewModel;
            int i = discoveryViewModel.nextPage + 1;
            discoveryViewModel.nextPage = i;
            DiscoveryViewModel.feedPage = i * 10;
            DiscoveryViewModel.fetchPosts(discoveryViewModel);
        }
        return n.l_2.a;
    }
}
