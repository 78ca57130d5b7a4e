/*
 * Opens the search screen from the home tab fragment when its search view is clicked;
 * HomeTabFragment attaches it in onCreateView.
 */
package app.notice.ui;

import android.content.Intent;
import android.view.View;

import com.seltanex.app.search.SearchActivity;

import java.util.Objects;

public final class SearchClickListener implements View.OnClickListener {
    public final HomeTabFragment fragment;

    public SearchClickListener(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeTabFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        homeFragment.startActivity(new Intent(homeFragment.getActivity(), SearchActivity.class));
    }
}
