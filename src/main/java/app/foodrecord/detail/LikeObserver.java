/*
 * Applies a like to the selected comment group locally, then reloads comments from the view model.
 * Any value other than FALSE, including null, increments likeCount at fragment.selectedPosition
 * and marks the entry liked. It then rebuilds the display list from index 0 and refreshes the
 * adapter.
 */
package app.foodrecord.detail;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.ui.bean.CommentGroupBean;

public final class LikeObserver implements Observer<Boolean> {
    public final RecordDetailFragment fragment;
    public final RecordDetailsViewModel viewModel;

    @Override
    public final void onChanged(Boolean value) {
        if (!Objects.equals(value, Boolean.FALSE)) {
            // selectedPosition must be a valid index into groupItems, or get throws
            // IndexOutOfBoundsException.
            CommentGroupBean commentGroupBean = fragment.groupItems.get(fragment.selectedPosition);
            commentGroupBean.likeCount += 1L;
            commentGroupBean.liked = Boolean.TRUE;
            fragment.groupItems.set(fragment.selectedPosition, commentGroupBean);
            fragment.buildDisplayList(0);
            fragment.commentListener.notifyDataSetChanged();
            viewModel.loadComments(fragment.recordId);
        }
    }

    public LikeObserver(RecordDetailFragment fragment, RecordDetailsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }
}
