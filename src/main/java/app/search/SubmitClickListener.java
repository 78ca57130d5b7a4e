/*
 * Applies the filter dialog's choices on a click. The dialog's current filterState is handed to
 * its SearchFilterListener through onApply, then the dialog is dismissed.
 */
package app.search;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final SearchFilterDialogFragment fragment;

    public SubmitClickListener(SearchFilterDialogFragment searchFilterDialogFragment) {
        this.fragment = searchFilterDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchFilterDialogFragment searchFilterDialogFragment = this.fragment;
        SearchFilterDialogFragment.Companion companion = SearchFilterDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(searchFilterDialogFragment, "this$0");
        SearchFilterParam searchFilterParam = searchFilterDialogFragment.filterState;
        if (searchFilterParam != null) {
            SearchFilterDialogFragment.SearchFilterListener searchFilterListener = searchFilterDialogFragment.listener;
            if (searchFilterListener != null) {
                searchFilterListener.onApply(searchFilterParam);
            }
        }
        // Dismiss runs whether or not a state or listener was present, so the button closes the
        // dialog either way, after onApply has returned.
        searchFilterDialogFragment.dismiss();
    }
}
