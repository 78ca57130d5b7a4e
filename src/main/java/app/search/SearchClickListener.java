/*
 * Click handler that wraps the view model's current filter in an ApplyFilter event, puts that in
 * an Event and posts it to the navigation LiveData; the filter is null if none has been set.
 */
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
        androidx.lifecycle.MutableLiveData navigation = viewModel.navigation;
        SearchFilterParam searchFilterParam = (SearchFilterParam) viewModel.filter.getValue();
        navigation.setValue(new Event<>(new SearchEvent.ApplyFilter(searchFilterParam)));
    }
}
