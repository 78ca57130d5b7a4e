package app.search;

@n.o.j.a.e_2(c = "com.seltanex.app.search.SearchViewModel", f = "SearchViewModel.kt", l = 151, m = "getUserOrNull")
public final class GetUserOrNullContinuation extends n.o.j.a.c {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;
    public final SearchViewModel viewModel;

    public GetUserOrNullContinuation(SearchViewModel viewModel, n.o.d<? super GetUserOrNullContinuation> continuation) {
        super((n.o.d) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        label |= 0x80000000;
        return SearchViewModel.getUserOrNull(viewModel, this);
    }
}
