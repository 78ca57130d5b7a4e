/*
 * Coroutine body that picks which list the search screen loads, based on the view model's state.
 * With a null or empty query it loads recent searches. Otherwise selectedTab chooses a user,
 * restaurant, record or chat search, and each one is started as its own coroutine in the view
 * model scope. The body never suspends, so it finishes as soon as the chosen job has been
 * launched.
 */
package app.search;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.seltanex.app.search.SearchViewModel$retrieveList$1", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class RetrieveListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;

    public RetrieveListCoroutine(SearchViewModel viewModel, kotlin.coroutines.Continuation<? super RetrieveListCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh coroutine for each call and runs its body at once with Unit, so
        // the object acts as a reusable factory; the call returns Unit, not a suspension marker.
        RetrieveListCoroutine coroutine = new RetrieveListCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine is resumed with a failed result.
        kotlin.ResultKt.throwOnFailure(result);
        CharSequence query = viewModel.query.getValue();
        boolean isNullOrEmpty = query == null || query.length() == 0;
        if (isNullOrEmpty) {
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new RecentSearchRetriever(viewModel).retrieve((kotlin.coroutines.Continuation) continuation), 3, null);
        } else {
            // pick the search for the selected tab
            Integer tab = viewModel.selectedTab.getValue();
            // A null tab, or one outside 0 to 3, launches nothing and leaves the current list as
            // it was. For example, tab 1 with the query "pizza" starts
            // SearchRestaurantContinuation.
            if (tab != null && tab.intValue() == 0) {
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new SearchUserContinuation(viewModel).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
            } else if (tab != null && tab.intValue() == 1) {
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new SearchRestaurantContinuation(viewModel).invoke((kotlin.coroutines.Continuation) continuation), 3, null);
            } else if (tab != null && tab.intValue() == 2) {
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new RecordSearcher(viewModel).search((kotlin.coroutines.Continuation) continuation), 3, null);
            } else if (tab != null && tab.intValue() == 3) {
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, (scope, continuation) -> new ImChatSearcher(viewModel).search((kotlin.coroutines.Continuation) continuation), 3, null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Each start of the coroutine gets a new instance bound to the same view model.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RetrieveListCoroutine(viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}
