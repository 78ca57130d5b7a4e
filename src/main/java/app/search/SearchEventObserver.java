/*
 * Turns one-shot navigation events from SearchFragment's view model into screen actions.
 * SearchFragment builds it with itself, its context and the search box, and observes navigation
 * with it. Each event is unwrapped once and matched by type, then either starts another screen,
 * shows the filter dialog or rewrites the search box.
 */
package app.search;

import android.content.Context;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.Event;
import app.search.model.SearchEvent;

import com.seltanex.app.product.detail.ProductDetailActivity;
import com.seltanex.app.profile.ProfileActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEventObserver implements Observer {
    public final SearchFragment fragment;
    public final Context context;
    public final EditText editText;

    public SearchEventObserver(SearchFragment searchFragment, Context context, EditText editText) {
        this.fragment = searchFragment;
        this.context = context;
        this.editText = editText;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SearchFragment searchFragment = this.fragment;
        Context context = this.context;
        EditText editText = this.editText;
        Event e = (Event) obj;
        int i = SearchFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // If the content comes back null, every instanceof test below is false, so nothing
        // happens.
        SearchEvent navigation = (SearchEvent) e.getContentIfNotHandled();
        if (navigation instanceof SearchEvent.ClearHistory) {
            Objects.requireNonNull((SearchEvent.ClearHistory) navigation);
            // The reply goes to the fragment's onActivityResult under request code 10002, not to
            // any of its launchers.
            searchFragment.startActivityForResult(ProductDetailActivity.newIntent(context, null), 10002);
        } else if (navigation instanceof SearchEvent.OpenUserProfile) {
            searchFragment.profileLauncher.launch(new ProfileActivity.Input(((SearchEvent.OpenUserProfile) navigation).userSub, null, 2), null);
        } else if (navigation instanceof SearchEvent.ResetSearch) {
            searchFragment.profileLauncher.launch(null, null);
        } else if (navigation instanceof SearchEvent.ApplyFilter) {
            FragmentActivity activity = searchFragment.getActivity();
            if (activity != null) {
                // The dialog needs the activity's fragment manager, so it is skipped while the
                // fragment is detached; FilterParamListener carries the chosen filter back to the
                // fragment.
                SearchFilterDialogFragment.Companion.newInstance(((SearchEvent.ApplyFilter) navigation).filterParam, new FilterParamListener(searchFragment))
                        .show(activity.getSupportFragmentManager(), "SearchFilterDialogFragment");
            }
        } else if (navigation instanceof SearchEvent.DismissFilters) {
            // Clearing the box also runs SearchFragment's TextWatcher, so the view model's query
            // becomes empty as well.
            editText.setText("");
        } else if (navigation instanceof SearchEvent.SubmitSearch) {
            // setText runs SearchFragment's TextWatcher first, which copies searchString into
            // viewModel.query and sets textEdited, before saveRecentQuery is called.
            editText.setText(((SearchEvent.SubmitSearch) navigation).searchString);
            searchFragment.getViewModel().saveRecentQuery();
        }
    }
}
