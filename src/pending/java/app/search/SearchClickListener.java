package app.search;

import android.view.View;

import app.base.Event;
import app.search.model.SearchEvent;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SearchViewModel viewModel = fragment.getViewModel();
        k.p.u navigation = viewModel.navigation;
        SearchFilterParam searchFilterParam = (SearchFilterParam) viewModel.filter.d();
        navigation.l(new Event<>(new SearchEvent.ApplyFilter(searchFilterParam)));
    }
}
