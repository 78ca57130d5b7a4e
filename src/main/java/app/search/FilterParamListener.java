/*
 * Filter dialog callback that stores the applied filter in the view model's filter LiveData and
 * then refreshes the results.
 */
package app.search;

public final class FilterParamListener implements SearchFilterDialogFragment.SearchFilterListener {
    public final SearchFragment fragment;

    public FilterParamListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onApply(SearchFilterParam searchFilterParam) {
        SearchViewModel viewModel = fragment.getViewModel();
        viewModel.filter.setValue(searchFilterParam);
        viewModel.refresh();
    }
}
