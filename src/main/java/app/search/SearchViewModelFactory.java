/*
 * ViewModel factory that builds a SearchViewModel from the application singleton and the
 * fragment's loading view model. It ignores the requested class and casts the result to it, so it
 * must only be asked for SearchViewModel.
 */
package app.search;

import app.base.LoadingViewModel;

import com.seltanex.app.MvmApplication;

public final class SearchViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final SearchFragment fragment;

    public SearchViewModelFactory(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        MvmApplication application = MvmApplication.instance;
        LoadingViewModel loadingViewModel = fragment.getLoadingViewModel();
        return (T) new SearchViewModel(application, loadingViewModel);
    }
}
