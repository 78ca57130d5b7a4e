package app.search;

@n.o.j.a.e_2(c = "com.seltanex.app.search.SearchViewModel$retrieveList$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class RetrieveListCoroutine extends n.o.j.a.h implements n.q.b.p_2 {
    public final SearchViewModel viewModel;

    public RetrieveListCoroutine(SearchViewModel viewModel, n.o.d<? super RetrieveListCoroutine> continuation) {
        super(2, (n.o.d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object k(Object scope, Object continuation) {
        RetrieveListCoroutine coroutine = new RetrieveListCoroutine(viewModel, (n.o.d) continuation);
        n.l_2 unit = n.l_2.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final Object o(Object result) {
        e.p.a.h.E0(result);
        CharSequence query = viewModel.query.d();
        boolean isNullOrEmpty = query == null || query.length() == 0;
        if (isNullOrEmpty) {
            e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new RecentSearchCoroutine(viewModel, null), 3, null);
        } else {
            // pick the search for the selected tab
            Integer tab = viewModel.selectedTab.d();
            if (tab != null && tab.intValue() == 0) {
                e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new SearchUserCoroutine(viewModel, null), 3, null);
            } else if (tab != null && tab.intValue() == 1) {
                e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new SearchRestaurantCoroutine(viewModel, null), 3, null);
            } else if (tab != null && tab.intValue() == 2) {
                e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new RecordSearchCoroutine(viewModel, null), 3, null);
            } else if (tab != null && tab.intValue() == 3) {
                e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new ChatSearchCoroutine(viewModel, null), 3, null);
            }
        }
        return n.l_2.a;
    }

    @Override
    public final n.o.d<n.l_2> b(Object value, n.o.d<?> continuation) {
        return (n.o.d<n.l_2>) (n.o.d) new RetrieveListCoroutine(viewModel, (n.o.d) continuation);
    }
}
