package app.discovery;

/**
 * Stores position into the view model's videoPosition, boxed as a Long. k() and o() do the same
 * store, so a change to one must be made in the other.
 */
@n.o.j.a.e_2(c = "com.seltanex.app.discovery.DiscoveryMediaVideoViewModel$setVideoCurrentPosition$1", f = "DiscoveryMediaVideoViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetVideoPositionCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final DiscoveryMediaVideoViewModel viewModel;
    public final long position;

    public SetVideoPositionCoroutine(DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel, long position, n.o.d<? super SetVideoPositionCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.viewModel = discoveryMediaVideoViewModel;
        this.position = position;
    }

    @Override
    public final n.o.d<n.l_2> b(Object obj, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new SetVideoPositionCoroutine(this.viewModel, this.position, (n.o.d) continuation);
    }

    @Override
    public Object k(Object scope, Object completion) {
        o.a.b0 coroutineScope = (o.a.b0) scope;
        n.o.d continuation = (n.o.d) completion;
        DiscoveryMediaVideoViewModel discoveryMediaVideoViewModel = this.viewModel;
        long position = this.position;
        if (continuation != null) {
            continuation.c();
        }
        n.l_2 unit = n.l_2.a;
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(unit);
        discoveryMediaVideoViewModel.videoPosition.l(new Long(position));
        return unit;
    }

    @Override
    public final Object o(Object obj) {
        n.o.i.a suspended = n.o.i.a.COROUTINE_SUSPENDED;
        e.p.a.h.E0(obj);
        this.viewModel.videoPosition.l(new Long(this.position));
        return n.l_2.a;
    }
}
