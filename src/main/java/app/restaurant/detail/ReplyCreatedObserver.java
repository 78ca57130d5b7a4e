/*
 * LiveData observer that turns a newly created reply into a SecondLevelBean and appends it under
 * the comment at the fragment's replyCommentPosition. It copies the content, the author's picture
 * and name, the target user's id and name, and the reply id from the CreateFoodShopReplyResult. It
 * formats the creation time as a relative string through DateDiffCalculator and the fragment's
 * activity, and starts the like count at zero and liked at false. Then it runs flattenComments(0,
 * "") and redraws the list. A null result is ignored.
 */
package app.restaurant.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DateDiffCalculator;
import app.ui.bean.SecondLevelBean;
import app.restaurant.model.RestaurantDetailsViewModel;
import app.social.model.CreateFoodShopReplyResult;

import com.amplifyframework.core.model.temporal.Temporal;

public final  class ReplyCreatedObserver implements androidx.lifecycle.Observer {
    public final RestaurantFragment fragment;
    public final RestaurantDetailsViewModel repository;

    public ReplyCreatedObserver(RestaurantFragment fragment, RestaurantDetailsViewModel repository) {
        this.fragment = fragment;
        this.repository = repository;
    }
@Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = fragment;
        RestaurantDetailsViewModel $this_apply = repository;
        CreateFoodShopReplyResult result = (CreateFoodShopReplyResult) value;

        if (result != null) {
            DateDiffCalculator calculator = DateDiffCalculator.INSTANCE;
            Temporal.DateTime createdAt = result.getCreateFoodShopReply().getCreatedAt();
            // The creation time is first turned into a DateDiff, which toDateString renders using
            // the activity; a detached fragment therefore makes checkNotNull throw below.
            DateDiffCalculator.DateDiff dateDiff = calculator.toDateDiff(createdAt);
            SecondLevelBean $this$apply = new SecondLevelBean();
            $this$apply.content = result.getCreateFoodShopReply().getContent();
            FragmentActivity activity = this$0.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
            $this$apply.timeAgo = dateDiff.toDateString(activity);
            $this$apply.fromUserPic = result.getCreateFoodShopReply().getFromUser().getProfilePic();
            // id holds the reply id turned into a string with stringPlus, while replyId keeps the
            // value as returned.
            $this$apply.id = kotlin.jvm.internal.Intrinsics.stringPlus(result.getCreateFoodShopReply().getId(), "");
            $this$apply.layer = 0;
            $this$apply.likeCount = 0L;
            $this$apply.liked = Boolean.FALSE;
            $this$apply.replyId = result.getCreateFoodShopReply().getId();
            $this$apply.fromUserName = result.getCreateFoodShopReply().getFromUser().getDisplayname();
            $this$apply.level = 1;
            $this$apply.toUserId = result.getCreateFoodShopReply().getToUser().getId();
            $this$apply.toUserName = result.getCreateFoodShopReply().getToUser().getDisplayname();
            $this$apply.itemType = 3L;
            // replyCommentPosition must be a valid index into firstLevelBeans; the new reply is
            // added at the end of that comment's children.
            this$0.firstLevelBeans.get(this$0.replyCommentPosition).children.add($this$apply);
            this$0.flattenComments(0, "");
            RecyclerView.Adapter adapter = this$0.adapter;
            kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
            // Notifies the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
            kotlin.jvm.internal.Intrinsics.checkNotNull(this$0.adapter);
            $this_apply.removeBookmark(this$0.postId);
        }

    }
}
