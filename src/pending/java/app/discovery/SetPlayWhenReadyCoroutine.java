package app.discovery;

/**
 * Stores playWhenReady into the view model's LiveData-style field. k() and o() do the same store,
 * so a change to one must be made in the other as well.
 */
@n.o.j.a.e_2(c = "com.seltanex.app.discovery.DiscoveryMediaVideoViewModel$setPlayWhenReady$1", f = "DiscoveryMediaVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetPlayWhenReadyCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final DiscoveryMediaVideoViewModel viewModel;
    public final boolean playWhenReady;

    public SetPlayWhenReadyCoroutine(DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel, boolean playWhenReady, n.o.d<? super SetPlayWhenReadyCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.viewModel = discoveryMediaVideoViewModel;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final n.o.d<n.l_2> b(Object obj, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new SetPlayWhenReadyCoroutine(this.viewModel, this.playWhenReady, (n.o.d) continuation);
    }

    @Override
    public Object k(Object scope, Object completion) {
        o.a.b0 coroutineScope = (o.a.b0) scope;
        n.o.d continuation = (n.o.d) completion;
        DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel = this.viewModel;
        boolean playWhenReady = this.playWhenReady;
        if (continuation != null) {
            continuation.c();
        }
        n.l_2 unit = n.l_2.a;
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(unit);
        discoveryMediaVideoViewModel.playWhenReady.l(playWhenReady);
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        this.viewModel.playWhenReady.l(this.playWhenReady);
        return n.l_2.a;
    }
}
