/*
 * Turns each emitted list of post comments into the fragment's two-level comment tree and wires a
 * fresh adapter to the bottom-sheet RecyclerView. A first pass maps every PostDetailsCommentEntity
 * to a CommentBean, nesting its replies as FeedReply objects with relative timestamps. A second
 * pass copies those beans into CommentGroupBean parents with SecondLevelBean children, appended to
 * fragment.firstLevelItems. The fragment then rebuilds its flat list, and a new CommentAdapter is
 * stored in fragment.callbacks, attached with animations switched off, and given the child-click
 * listener; later observers read and notify that same state.
 */
package app.comment;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DateDiffCalculator;
import app.ui.bean.CommentBean;
import app.ui.bean.CommentGroupBean;
import app.ui.bean.FeedReply;
import app.ui.bean.SecondLevelBean;
import app.chat.entity.PostDetailsCommentEntity;
import app.ui.comment.CommentAdapter;
import app.ui.helpers.UiHelpers;
import com.seltanex.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentListObserver implements androidx.lifecycle.Observer {
  public final CommentFragment fragment;
  public CommentListObserver(CommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object object) {
    CommentFragment fragment = this.fragment;
    List items = (List) object;
    CommentFragment.Companion companion = CommentFragment.Companion;

    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // A null emission does nothing: the cache, tree and adapter from the previous emission stay as
    // they were.
    if (items != null) {
      // cachedItems is replaced on every emission, so it only holds beans from the latest list.
      fragment.cachedItems = new ArrayList<>();
      int i = 0;
      for (int size = items.size(); i < size; i++) {
        PostDetailsCommentEntity item = (PostDetailsCommentEntity) items.get(i);
        // Timestamps are rendered as text with the fragment's context below, so the fragment must
        // be attached when this runs or checkNotNull throws.
        DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.instance.toDateDiff(item.mPostComment.getCreatedAt());
        Number likeCount = item.mPostComment.getLikeCount();
        // Comments with no like count show 0 rather than failing on intValue().
        if (likeCount == null) {
          likeCount = 0;
        }

        // Liked is true whenever the likes list has any entry at all.
        boolean liked = item.mPostComment.getLikes().size() != 0;

        // Comments without replies get a null reply list; otherwise the replies are converted
        // first and passed in.
        if(item.mPostComment.getReplyByCommentId().size() ==0) {
          Context context = fragment.getContext();
          Intrinsics.checkNotNull(context);
          CommentBean commentBean = new CommentBean(item.mPostComment.getUser().getProfilePic(),
              item.mPostComment.getUser().getDisplayname(),
              dateDiff.toDateTimeString(context),
              item.mPostComment.getContent(),
              null,
              likeCount.intValue(),
              liked,
              item.mPostComment.getId(),
              item.mPostComment.getUser().getId(),
              false
          );
          fragment.cachedItems.add(commentBean);
        }else{
          CommentBean commentBean;
          ArrayList<FeedReply> list=new ArrayList<>();
          for (int y = 0; y < item.mPostComment.getReplyByCommentId().size(); y++) {
            DateDiffCalculator.DateDiff commentDate = DateDiffCalculator.instance.toDateDiff(item.mPostComment.getReplyByCommentId().get(
                y).getCreatedAt());

            Number replyLikeCount = item.mPostComment.getReplyByCommentId().get(y).getLikeCount();
            if (replyLikeCount == null) {
              replyLikeCount = 0;
            }

            boolean replyLiked = item.mPostComment.getReplyByCommentId().get(y).getLikes().size() != 0;

            FeedReply feedReply;
            // Replies whose fromUser is null are dropped, so the nested list can be shorter than
            // getReplyByCommentId().
            if(item.mPostComment.getReplyByCommentId().get(y).getFromUser()!=null){
              Context context = fragment.getContext();
              Intrinsics.checkNotNull(context);
              feedReply =new FeedReply(
                  item.mPostComment.getReplyByCommentId().get(y).getFromUser().getProfilePic()==null?"":item.mPostComment.getReplyByCommentId().get(y).getFromUser().getProfilePic(),
                  item.mPostComment.getReplyByCommentId().get(y).getFromUser().getDisplayname(),
                  item.mPostComment.getReplyByCommentId().get(y).getContent(),
                  commentDate.toDateTimeString(context),
                  replyLikeCount.intValue(),
                  replyLiked,
                  item.mPostComment.getReplyByCommentId().get(y).getId(),
                  item.mPostComment.getReplyByCommentId().get(y).getFromUser().getId(),
                  item.mPostComment.getReplyByCommentId().get(y).getToUser().getDisplayname()


              );
              list.add(feedReply);
            }
          }
          Context context = fragment.getContext();
          Intrinsics.checkNotNull(context);
          commentBean = new CommentBean(item.mPostComment.getUser().getProfilePic(),
              item.mPostComment.getUser().getDisplayname(),
              dateDiff.toDateTimeString(context),
              item.mPostComment.getContent(),
              list,
              likeCount.intValue(),
              liked,
              item.mPostComment.getId(),
              item.mPostComment.getUser().getId(),
              false

          );
          fragment.cachedItems.add(commentBean);
        }

      }

      int groupIndex = 0;

      // One group per cached bean, in the same order, so group index i matches cachedItems index
      // i.
      for (int groupCount = fragment.cachedItems.size(); groupIndex < groupCount; groupIndex++) {
        CommentGroupBean parentItem = new CommentGroupBean();
        parentItem.content = fragment.cachedItems.get(groupIndex).content;
        parentItem.time = fragment.cachedItems.get(groupIndex).time;
        parentItem.avatar = fragment.cachedItems.get(groupIndex).avatar;
        // The key is the group index as text, e.g. the third group gets "2".
        parentItem.key = UiHelpers.concatIntString(groupIndex, "");
        parentItem.viewType = 0;
        parentItem.liked = fragment.cachedItems.get(groupIndex).liked;
        parentItem.id = fragment.cachedItems.get(groupIndex).id;
        parentItem.userId = fragment.cachedItems.get(groupIndex).userId;
        parentItem.likeCount = fragment.cachedItems.get(groupIndex).likeCount;
        parentItem.displayname = fragment.cachedItems.get(groupIndex).displayname;
        // Position is offset by the total number of groups: with 3 comments the groups get
        // positions 3, 4 and 5.
        parentItem.position = fragment.cachedItems.size() + groupIndex;
        ArrayList<SecondLevelBean> seconds = new ArrayList<>();
        int replyCount;
        int replyIndex;
        // A group with no replies still gets an empty, non-null children list, which
        // NewReplyObserver can later append to.
        if (fragment.cachedItems.get(groupIndex).replies.size() == 0) {
          parentItem.children = seconds;
        } else {
          replyIndex = 0;

          for (replyCount = fragment.cachedItems.get(groupIndex).replies.size();
               replyIndex < replyCount; ++replyIndex) {
            SecondLevelBean secondLevelBean = new SecondLevelBean();
            secondLevelBean.content = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).content;
            secondLevelBean.time = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).time;
            secondLevelBean.avatar = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).avatar;
            secondLevelBean.userId = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).userId;
            // Reply keys restart at "0" in each group, so they are unique only within their
            // parent.
            secondLevelBean.key = UiHelpers.concatIntString(replyIndex, "");
            secondLevelBean.liked = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).liked;
            secondLevelBean.viewType = 0;
            secondLevelBean.likeCount = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).likeCount;
            secondLevelBean.displayname = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).displayname;
            // every fifth reply gets the badge
            secondLevelBean.badge = replyIndex % 5 == 0 ? 1 : 0;
            secondLevelBean.groupIndex = groupIndex;
            secondLevelBean.id = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).id;
            // parentId holds the parent comment's user id, not its comment id.
            secondLevelBean.parentId = fragment.cachedItems.get(groupIndex).userId;
            secondLevelBean.toName = fragment.cachedItems.get(groupIndex).replies.get(replyIndex).toName;
            // Every child carries its group's full reply count, e.g. 4 on each of four replies.
            secondLevelBean.replyCount = fragment.cachedItems.get(groupIndex).replies.size();
            seconds.add(secondLevelBean);

            parentItem.children = seconds;
          }
        }

        // Groups are appended; anything already in firstLevelItems stays ahead of them.
        fragment.firstLevelItems.add(parentItem);

      }

      // Runs before fragment.adapterItems is read, so the new adapter is built from the rebuilt
      // list.
      fragment.rebuildFlatList(0, "");
      ArrayList<com.chad.library.adapter.base.entity.MultiItemEntity> adapterItems = fragment.adapterItems;

      // A new adapter is made on each emission and kept in fragment.callbacks, which the reply and
      // like observers later notify.
      CommentAdapter commentAdapter = new CommentAdapter(adapterItems, fragment);
      fragment.callbacks = commentAdapter;
      commentAdapter.setNewData(fragment.adapterItems);
      View rootView = fragment.getView();

      ((RecyclerView)rootView.findViewById(R.id.dialog_bottomsheet_rv_comment)).setHasFixedSize(true);
      View layoutView = fragment.getView();
      RecyclerView recyclerView = (RecyclerView)layoutView.findViewById(R.id.dialog_bottomsheet_rv_comment);
      FragmentActivity activity = fragment.getActivity();
      // A LinearLayoutManager with the activity as context lays the comments out as one vertical
      // list.
      recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      layoutView = fragment.getView();
      RecyclerView commentList = (RecyclerView)(layoutView == null ? null : layoutView.findViewById(R.id.dialog_bottomsheet_rv_comment));
      // This lookup tolerates a missing view; the animator setup is then skipped.
      if (commentList != null) {
        RecyclerView.ItemAnimator itemAnimator = commentList.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator);
        // Zero durations make inserts, changes, moves and removals show at once when the data is
        // reset.
        itemAnimator.setAddDuration(0L);
        itemAnimator = commentList.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator);
        itemAnimator.setChangeDuration(0L);
        itemAnimator = commentList.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator);
        itemAnimator.setMoveDuration(0L);
        itemAnimator = commentList.getItemAnimator();
        Intrinsics.checkNotNull(itemAnimator);
        itemAnimator.setRemoveDuration(0L);
        // The cast relies on the animator being a SimpleItemAnimator, as RecyclerView's default
        // one is; turning off change animations keeps rebound rows from cross-fading.
        androidx.recyclerview.widget.SimpleItemAnimator simpleAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) commentList.getItemAnimator();
        Intrinsics.checkNotNull(simpleAnimator);
        simpleAnimator.setSupportsChangeAnimations(false);
      }

      View adapterView = fragment.getView();
      ((RecyclerView)adapterView.findViewById(R.id.dialog_bottomsheet_rv_comment)).setAdapter(fragment.callbacks);
      // Reads callbacks back so the listener goes on the adapter just attached.
      com.chad.library.adapter.base.BaseQuickAdapter baseAdapter = fragment.callbacks;
      Intrinsics.checkNotNull(baseAdapter);
      // The child-click listener is assigned after attachment and holds the fragment.
      baseAdapter.setOnItemChildClickListener(new CommentChildClickListener(fragment));
    }
  }
}
