/*
 * Observer for the result of creating a reply. On a non-null result it builds a SecondLevelBean
 * from the created reply: content, author picture and name, the target user's id and name, and a
 * date string from DateDiffCalculator. It appends the bean under the group at the fragment's
 * replyGroupIndex, rebuilds the display list and refreshes the adapter. Finally it asks the view
 * model to reload comments for the fragment's recordId.
 */
package app.foodrecord.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.model.temporal.Temporal;

import app.base.DateDiffCalculator;
import app.social.model.FoodRecordReplyResult;
import app.ui.bean.SecondLevelBean;

import kotlin.jvm.internal.Intrinsics;

public final class CreateReplyObserver implements Observer {
    public final RecordDetailFragment fragment;
    public final RecordDetailsViewModel viewModel;

    public CreateReplyObserver(RecordDetailFragment recordDetailFragment, RecordDetailsViewModel recordDetailsViewModel) {
        this.fragment = recordDetailFragment;
        this.viewModel = recordDetailsViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        RecordDetailFragment fragment = this.fragment;
        RecordDetailsViewModel viewModel = this.viewModel;
        FoodRecordReplyResult foodRecordReplyResult = (FoodRecordReplyResult) o;
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
        // A null value leaves the list and adapter untouched.
        if (foodRecordReplyResult != null) {
            DateDiffCalculator calculator = DateDiffCalculator.INSTANCE;
            Temporal.DateTime createdAt = foodRecordReplyResult.getCreateFoodRecordReply().getCreatedAt();
            Intrinsics.checkNotNullExpressionValue(createdAt, "it.createFoodRecordReply.createdAt");
            DateDiffCalculator.DateDiff fromDateTime = calculator.toDateDiff(createdAt);
            SecondLevelBean secondLevelBean = new SecondLevelBean();
            secondLevelBean.content = foodRecordReplyResult.getCreateFoodRecordReply().getContent();
            FragmentActivity activity = fragment.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            // The date string needs the hosting activity, so checkNotNull throws here if the
            // fragment is detached.
            secondLevelBean.dateText = fromDateTime.toDateString(activity);
            secondLevelBean.avatarUrl = foodRecordReplyResult.getCreateFoodRecordReply().getFromUser().getProfilePic();
            // id holds the reply id converted to a string, while replyId keeps the raw value.
            secondLevelBean.id = Intrinsics.stringPlus(foodRecordReplyResult.getCreateFoodRecordReply().getId(), "");
            // A new reply starts with no likes, not liked, timestamp 0, level 1 and order 3.
            secondLevelBean.likeCount = 0;
            secondLevelBean.timestamp = 0L;
            secondLevelBean.liked = Boolean.FALSE;
            secondLevelBean.replyId = foodRecordReplyResult.getCreateFoodRecordReply().getId();
            secondLevelBean.userName = foodRecordReplyResult.getCreateFoodRecordReply().getFromUser().getDisplayname();
            secondLevelBean.level = 1;
            secondLevelBean.replyToUserId = foodRecordReplyResult.getCreateFoodRecordReply().getToUser().getId();
            secondLevelBean.replyToUserName = foodRecordReplyResult.getCreateFoodRecordReply().getToUser().getDisplayname();
            secondLevelBean.order = 3L;
            // replyGroupIndex must be a valid index into groupItems. buildDisplayList(0) runs
            // after the append so it sees the new child, and only then is the adapter notified.
            fragment.groupItems.get(fragment.replyGroupIndex).children.add(secondLevelBean);
            fragment.buildDisplayList(0);
            // The adapter in commentListener must already be set, or checkNotNull throws before
            // notifyDataSetChanged.
            RecyclerView.Adapter adapter = fragment.commentListener;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            Intrinsics.checkNotNull(fragment.commentListener);
            // After the local insert, comments for recordId are reloaded through the view model.
            viewModel.loadComments(fragment.recordId);
        }
    }
}
