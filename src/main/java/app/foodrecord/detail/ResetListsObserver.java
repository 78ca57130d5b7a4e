/*
 * When the observed flag is true, replaces the fragment's comment lists with empty ones and
 * refreshes the comment adapter. It then asks the view model to load the record's comments again.
 * False does nothing.
 */
package app.foodrecord.detail;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class ResetListsObserver implements Observer<Boolean> {
    public final RecordDetailFragment fragment;
    public final RecordDetailsViewModel viewModel;

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            // New lists are assigned rather than the existing ones cleared in place.
            fragment.groupItems = new ArrayList<>();
            fragment.groupList = new ArrayList<>();
            fragment.commentListener.notifyDataSetChanged();
            viewModel.loadComments(fragment.recordId);
        }
    }

    public ResetListsObserver(RecordDetailFragment fragment, RecordDetailsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
