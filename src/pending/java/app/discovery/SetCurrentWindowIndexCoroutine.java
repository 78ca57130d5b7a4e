package app.discovery;

/**
 * Stores windowIndex into the view model's currentWindowIndex. k() and o() do the same store, so a
 * change to one must be made in the other as well.
 */
@n.o.j.a.e_2(c = "com.seltanex.app.discovery.DiscoveryMediaVideoViewModel$setCurrentWindowIndex$1", f = "DiscoveryMediaVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetCurrentWindowIndexCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final DiscoveryMediaVideoViewModel viewModel;
    public final int windowIndex;

    public SetCurrentWindowIndexCoroutine(DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel, int i, n.o.d<? super SetCurrentWindowIndexCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.viewModel = discoveryMediaVideoViewModel;
        this.windowIndex = i;
    }

    @Override
    public final n.o.d<n.l_2> b(Object obj, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new SetCurrentWindowIndexCoroutine(this.viewModel, this.windowIndex, (n.o.d) continuation);
    }

    @Override
    public Object k(Object scope, Object completion) {
        o.a.b0 coroutineScope = (o.a.b0) scope;
        n.o.d continuation = (n.o.d) completion;
        DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel = this.viewModel;
        // The scope argument is cast but not used.
        int i = this.windowIndex;
        if (continuation != null) {
            continuation.c();
        }
        n.l_2 unit = n.l_2.a;
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(unit);
        discoveryMediaVideoViewModel.currentWindowIndex.l(new Integer(i));
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        this.viewModel.currentWindowIndex.l(new Integer(this.windowIndex));
        return n.l_2.a;
    }
}
