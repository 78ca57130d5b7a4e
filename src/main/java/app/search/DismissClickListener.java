/*
 * Closes the filter dialog on a click by calling dismiss on the SearchFilterDialogFragment it was
 * built with. Unlike SubmitClickListener, it does not call onApply, so the dialog's current
 * choices are not handed to any listener.
 */
package app.search;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final SearchFilterDialogFragment fragment;

    public DismissClickListener(SearchFilterDialogFragment searchFilterDialogFragment) {
        this.fragment = searchFilterDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.fragment;
        SearchFilterDialogFragment.Companion companion = SearchFilterDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
