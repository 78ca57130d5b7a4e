/*
 * LiveData observer that applies an edited comment to the record detail list. When a non-null
 * model arrives, it copies the updated content into the comment group at the fragment's
 * emotionIndex. It then rebuilds the display list from 0 and tells the adapter that all data
 * changed.
 */
package app.foodrecord.detail;

import app.social.model.UpdateFoodRecordCommentModel;
import app.ui.bean.CommentGroupBean;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CoverUpdateObserver implements Observer {
    public final RecordDetailFragment fragment;

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment recordDetailFragment = this.fragment;
        UpdateFoodRecordCommentModel updateFoodRecordCommentModel2 = (UpdateFoodRecordCommentModel) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(recordDetailFragment, "this$0");
        // Null values are ignored.
        if (updateFoodRecordCommentModel2 != null) {
            // emotionIndex selects the group being edited and must be a valid position in
            // groupItems.
            CommentGroupBean commentGroupBean = recordDetailFragment.groupItems.get(recordDetailFragment.emotionIndex);
            commentGroupBean.content = updateFoodRecordCommentModel2.getUpdateFoodRecordComment().getContent();
            // The same group object is written back at the same index.
            recordDetailFragment.groupItems.set(recordDetailFragment.emotionIndex, commentGroupBean);
            recordDetailFragment.buildDisplayList(0);
            RecyclerView.Adapter adapter = recordDetailFragment.commentListener;
            // commentListener must be set before this observer fires; the check throws when it is
            // null.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    public CoverUpdateObserver(RecordDetailFragment recordDetailFragment) {
        this.fragment = recordDetailFragment;
    }
}
