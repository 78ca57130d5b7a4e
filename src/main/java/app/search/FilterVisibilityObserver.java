/*
 * Observer that shows or hides the fragment's vFilterContainer according to a Boolean value it
 * receives from LiveData.
 */
package app.search;

import android.view.View;
import android.view.ViewGroup;

import com.seltanex.app.R;

public final class FilterVisibilityObserver implements androidx.lifecycle.Observer {
    public final SearchFragment fragment;

    public FilterVisibilityObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean isVisible = (Boolean) o;
        View view = fragment.getView();
        // When the fragment has no view, a null container is passed to setViewGroupVisibility.
        View vFilterContainer = view == null ? null : view.findViewById(R.id.vFilterContainer);
        app.ui.helpers.UiHelpers.setViewGroupVisibility(isVisible, "", (ViewGroup) vFilterContainer);
    }
}
