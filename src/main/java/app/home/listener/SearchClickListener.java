/*
 * Click handler that starts SearchActivity from the top menu fragment with a plain intent. Unlike
 * the create-post click, no result comes back.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.seltanex.app.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final TopMenuFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getContext(), SearchActivity.class));
    }

    public SearchClickListener(TopMenuFragment fragment) {
        this.fragment = fragment;
    }
}
