package app.search;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltanex.app.R;

public final class RefreshObserver implements k.p.v {
    public final SearchFragment fragment;

    public RefreshObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        Boolean isLoading = (Boolean) o;
        View view = fragment.getView();
        e.e.a.a.a.r0(isLoading, "", (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.vSwipeRefreshLayout)));
    }
}
