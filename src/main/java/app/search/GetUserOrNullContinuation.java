/*
 * Continuation object for SearchViewModel.getUserOrNull. It holds the values that must survive a
 * suspension. When resumed, it stores the result and calls getUserOrNull again with itself, so
 * that method can carry on from the step saved in label.
 */
package app.search;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.search.SearchViewModel", f = "SearchViewModel.kt", l = 151, m = "getUserOrNull")
public final class GetUserOrNullContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;
    public final SearchViewModel viewModel;

    public GetUserOrNullContinuation(SearchViewModel viewModel, kotlin.coroutines.Continuation<? super GetUserOrNullContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return SearchViewModel.getUserOrNull(viewModel, this);
    }
}
