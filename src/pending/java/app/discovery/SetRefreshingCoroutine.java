package app.discovery;

/**
 * Stores refreshing into the view model's isRefreshing. k() and o() do the same store, so a change
 * to one must be made in the other as well.
 */
@n.o.j.a.e_2(c = "com.seltanex.app.discovery.DiscoveryViewModel$setRefreshing$2", f = "DiscoveryViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetRefreshingCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final DiscoveryViewModel viewModel;
    public final boolean refreshing;

    public SetRefreshingCoroutine(DiscoveryViewModel discoveryViewModel, boolean refreshing, n.o.d<? super SetRefreshingCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.viewModel = discoveryViewModel;
        this.refreshing = refreshing;
    }

    @Override
    public final n.o.d<n.l_2> b(Object obj, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new SetRefreshingCoroutine(this.viewModel, this.refreshing, (n.o.d) continuation);
    }

    @Override
    public Object k(Object scope, Object completion) {
        o.a.b0 coroutineScope = (o.a.b0) scope;
        n.o.d continuation = (n.o.d) completion;
        DiscoveryViewModel discoveryViewModel = this.viewModel;
        boolean refreshing = this.refreshing;
        if (continuation != null) {
            continuation.c();
        }
        n.l_2 unit = n.l_2.a;
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(unit);
        discoveryViewModel.isRefreshing.l(refreshing);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        this.viewModel.isRefreshing.l(this.refreshing);
        return n.l_2.a;
    }
}
