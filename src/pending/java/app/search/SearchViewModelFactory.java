package app.search;

import app.base.LoadingViewModel;

import com.seltanex.app.MvmApplication;

public final class SearchViewModelFactory implements k.p.f0 {
    public final SearchFragment fragment;

    public SearchViewModelFactory(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public <T extends k.p.c0> T a(Class<T> modelClass) {
        MvmApplication application = MvmApplication.instance;
        LoadingViewModel loadingViewModel = fragment.getLoadingViewModel();
        return (T) new SearchViewModel(application, loadingViewModel);
    }
}
