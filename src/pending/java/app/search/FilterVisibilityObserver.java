package app.search;

import android.view.View;
import android.view.ViewGroup;

import com.seltanex.app.R;

public final class FilterVisibilityObserver implements k.p.v {
    public final SearchFragment fragment;

    public FilterVisibilityObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        Boolean isVisible = (Boolean) o;
        View view = fragment.getView();
        View vFilterContainer = view == null ? null : view.findViewById(R.id.vFilterContainer);
        e.e.a.a.a.o0(isVisible, "", (ViewGroup) vFilterContainer);
    }
}
