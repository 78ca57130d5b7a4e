/*
 * Adds a newly created reply to the comment group the user selected and refreshes the list. The
 * reply result becomes a SecondLevelBean with a formatted date, zero likes, and the reply id as
 * key and parentId. It is appended to the children of fragment.firstLevelItems at
 * fragment.selectedIndex, and the flat list is rebuilt before the whole adapter redraws.
 */
package app.comment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DateDiffCalculator;
import app.ui.bean.SecondLevelBean;
import app.social.model.CreatePostReplyResult;

import kotlin.jvm.internal.Intrinsics;

public final class NewReplyObserver implements androidx.lifecycle.Observer {
  public final CommentFragment fragment;

    @Override
    public final void onChanged(Object object) {
        CommentFragment fragment = this.fragment;
        CreatePostReplyResult it = (CreatePostReplyResult) object;
        CommentFragment.Companion companion = CommentFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result is ignored.
        if (it != null) {

            DateDiffCalculator.DateDiff date= DateDiffCalculator.instance.toDateDiff(it.getCreatePostReply().getCreatedAt());
            SecondLevelBean secondLevelBean =new SecondLevelBean();
            secondLevelBean.content = it.getCreatePostReply().getContent();
            FragmentActivity activity = fragment.getActivity();
            // The date is rendered with the activity, so the fragment must be attached or
            // checkNotNull throws.
            Intrinsics.checkNotNull(activity);
            secondLevelBean.time = date.toDateString(activity);
            secondLevelBean.avatar = it.getCreatePostReply().getFromUser().getProfilePic();
            // stringPlus turns the id into text, giving "null" if the id is null.
            secondLevelBean.key = Intrinsics.stringPlus(it.getCreatePostReply().getId(), "");
            secondLevelBean.viewType = 0;
            secondLevelBean.likeCount = 0L;
            secondLevelBean.liked = Boolean.FALSE;
            secondLevelBean.parentId = it.getCreatePostReply().getId();
            secondLevelBean.displayname = it.getCreatePostReply().getFromUser().getDisplayname();
            secondLevelBean.badge = 1;
            // userId and toName both come from the reply's target user, not from its author.
            secondLevelBean.userId = it.getCreatePostReply().getToUser().getId();
            secondLevelBean.toName = it.getCreatePostReply().getToUser().getDisplayname();
            secondLevelBean.replyCount = 3;

            // selectedIndex must point at an existing group whose children list is non-null, or
            // this throws.
            fragment.firstLevelItems.get(fragment.selectedIndex).children.add(secondLevelBean);
            fragment.rebuildFlatList(0, "");
            RecyclerView.Adapter adapter = fragment.callbacks;
            Intrinsics.checkNotNull(adapter);
            // notifyDataSetChanged redraws every row because the flat list was rebuilt rather than
            // edited in place.
            adapter.notifyDataSetChanged();

            Intrinsics.checkNotNull(fragment.callbacks);



        }
    }
  public NewReplyObserver(CommentFragment fragment) {
    this.fragment = fragment;
  }


}
