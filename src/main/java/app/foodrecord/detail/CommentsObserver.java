/*
 * Rebuilds the record's comment list each time the observed comment data changes. First, each
 * RecordCommentEntity becomes a CommentBean holding its FeedReply replies, stored in the
 * fragment's groups. Next, those beans are copied into CommentGroupBean items with SecondLevelBean
 * children in groupItems. The fragment then flattens them with buildDisplayList(0). Finally, a new
 * CommentAdapter over dispalyItems is stored as commentListener and attached to the
 * dialog_bottomsheet_rv_record RecyclerView with animations turned off. The observer writes these
 * fragment fields directly, and it needs the fragment's context and view to exist when it runs.
 */
package app.foodrecord.detail;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.DateDiffCalculator;
import app.ui.bean.CommentBean;
import app.ui.bean.CommentGroupBean;
import app.ui.bean.FeedReply;
import app.ui.bean.SecondLevelBean;
import app.ui.comment.CommentAdapter;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CommentsObserver implements androidx.lifecycle.Observer {
    public final RecordDetailFragment fragment;

    public CommentsObserver(RecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(Object value) {
        // A null or empty emission returns here, leaving the existing groups, items and adapter as
        // they were.
        List<RecordCommentEntity> it = (List<RecordCommentEntity>) value;
        if (it == null || it.isEmpty()) {
            return;
        }
        Log.e("RecordFragment", "评论列表==" + it.size());
        // A fresh list replaces the previous groups, so each emission rebuilds everything rather
        // than appending to it.
        fragment.groups = new ArrayList<>();
        int x = 0;
        int len = it.size();
        int y;
        int yLen;
        // The do-while loops run their body at least once, so each one is wrapped in a size check
        // like this one to skip empty lists.
        if (len - 1 >= 0) {
            do {
                RecordCommentEntity item = it.get(x);
                DateDiffCalculator.DateDiff dateDiff =
                        DateDiffCalculator.INSTANCE.toDateDiff(item.foodRecordComments.getCreatedAt());
                // A missing like count is treated as 0, so intValue() can be called on it below.
                Number likeCount = item.foodRecordComments.getLikeCount();
                if (likeCount == null) {
                    likeCount = 0;
                }
                // Any entry in the likes list marks the comment as liked.
                boolean isLike = item.foodRecordComments.getLikes().size() != 0;
                // A comment without replies gets a date-and-time string and no reply list. A
                // comment with replies gets a date-only string, built in the else branch.
                if (item.foodRecordComments.getReplys().size() == 0) {
                    CommentBean commentBean = new CommentBean(
                            item.foodRecordComments.getUser().getProfilePic(),
                            item.foodRecordComments.getUser().getDisplayname(),
                            dateDiff.toDateTimeString(Objects.requireNonNull(fragment.getContext())),
                            item.foodRecordComments.getContent(),
                            null,
                            likeCount.intValue(),
                            isLike,
                            item.foodRecordComments.getId(),
                            item.foodRecordComments.getUser().getId(),
                            false
                    );
                    fragment.groups.add(commentBean);
                } else {
                    // Replies are converted in the order of the comment's reply list, so the bean
                    // keeps that order.
                    ArrayList<FeedReply> replys = new ArrayList<>();
                    y = 0;
                    yLen = item.foodRecordComments.getReplys().size();
                    if (yLen - 1 >= 0) {
                        do {
                            DateDiffCalculator.DateDiff replyDateDiff = DateDiffCalculator.INSTANCE
                                    .toDateDiff(item.foodRecordComments.getReplys().get(y).getCreatedAt());
                            Number replyLikeCount = item.foodRecordComments.getReplys().get(y).getLikeCount();
                            if (replyLikeCount == null) {
                                replyLikeCount = 0;
                            }
                            // As with the comment itself, a non-empty likes list marks the reply
                            // as liked, and a null like count becomes 0.
                            boolean replyIsLike = item.foodRecordComments.getReplys().get(y).getLikes().size() != 0;
                            // The last argument is the display name of the user being replied to.
                            FeedReply reply = new FeedReply(
                                    item.foodRecordComments.getReplys().get(y).getFromUser().getProfilePic(),
                                    item.foodRecordComments.getReplys().get(y).getFromUser().getDisplayname(),
                                    item.foodRecordComments.getReplys().get(y).getContent(),
                                    replyDateDiff.toDateString(Objects.requireNonNull(fragment.getContext())),
                                    replyLikeCount.intValue(),
                                    replyIsLike,
                                    item.foodRecordComments.getReplys().get(y).getId(),
                                    item.foodRecordComments.getReplys().get(y).getFromUser().getId(),
                                    item.foodRecordComments.getReplys().get(y).getToUser().getDisplayname()
                            );
                            replys.add(reply);
                            y++;
                        } while (y != yLen);
                    }

                    CommentBean commentBean = new CommentBean(
                            item.foodRecordComments.getUser().getProfilePic(),
                            item.foodRecordComments.getUser().getDisplayname(),
                            dateDiff.toDateString(Objects.requireNonNull(fragment.getContext())),
                            item.foodRecordComments.getContent(),
                            replys,
                            likeCount.intValue(),
                            isLike,
                            item.foodRecordComments.getId(),
                            item.foodRecordComments.getUser().getId(),
                            false
                    );
                    fragment.groups.add(commentBean);
                }
                // Reads the current user from the view model for each comment and only logs its
                // id.
                User user = (User) fragment.getViewModel().currentUser.getValue();
                Log.e("RecordFragment", "user=" + user.getId());
                x++;
            } while (x != len);
        }
        // Flatten comments and their replies into group and child items for the adapter
        fragment.groupItems = new ArrayList<>();
        x = 0;
        // Second pass: each CommentBean in groups becomes a CommentGroupBean at the same index.
        int cLen = fragment.groups.size();
        if (cLen > 0) {
            do {
                CommentGroupBean group = new CommentGroupBean();
                group.content = fragment.groups.get(x).content;
                group.time = fragment.groups.get(x).time;
                group.profilePic = fragment.groups.get(x).profilePic;
                // positionText is the group's zero-based index as text, for example "2" for the
                // third comment.
                group.positionText = x + "";
                group.state = 0;
                group.isLike = fragment.groups.get(x).isLike;
                group.id = fragment.groups.get(x).id;
                group.userId = fragment.groups.get(x).userId;
                group.likeCount = fragment.groups.get(x).likeCount;
                group.displayName = fragment.groups.get(x).displayName;
                // itemPosition is the index plus the group count. With 3 comments, the second one
                // (x = 1) gets 4.
                group.itemPosition = x + fragment.groups.size();
                ArrayList<SecondLevelBean> allMyChild = new ArrayList<>();
                // A comment with no replies still gets an empty children list rather than none.
                if (fragment.groups.get(x).replies.size() == 0) {
                    group.children = allMyChild;
                } else {
                    y = 0;
                    yLen = fragment.groups.get(x).replies.size();
                    if (yLen > 0) {
                        do {
                            SecondLevelBean item = new SecondLevelBean();
                            item.displayName = fragment.groups.get(x).replies.get(y).displayName;
                            item.time = fragment.groups.get(x).replies.get(y).time;
                            item.content = fragment.groups.get(x).replies.get(y).content;
                            item.userId = fragment.groups.get(x).replies.get(y).userId;
                            item.positionText = y + "";
                            item.isLike = fragment.groups.get(x).replies.get(y).isLike;
                            item.state = 0;
                            item.likeCount = fragment.groups.get(x).replies.get(y).likeCount;
                            item.profilePic = fragment.groups.get(x).replies.get(y).profilePic;
                            // pageStartFlag is 1 for replies 0, 5, 10 and so on, marking the first
                            // reply of each block of five. Replies 1 to 4 get 0.
                            if (y % 5 == 0) {
                                item.pageStartFlag = 1;
                            } else {
                                item.pageStartFlag = 0;
                            }
                            // Each child keeps its group index, the comment author's id and the
                            // total reply count, so a reply can be traced back to its comment.
                            item.groupPosition = x;
                            item.id = fragment.groups.get(x).replies.get(y).id;
                            item.commentUserId = fragment.groups.get(x).userId;
                            item.toUserName = fragment.groups.get(x).replies.get(y).toUserName;
                            item.totalCount = fragment.groups.get(x).replies.size();

                            allMyChild.add(item);
                            y++;
                        } while (y != yLen);
                        group.children = allMyChild;
                    }
                }
                fragment.groupItems.add(group);
                x++;
            } while (x != cLen);
        }
        // This runs only after groupItems is complete. The adapter created next is then given the
        // fragment's dispalyItems.
        fragment.buildDisplayList(0);
        CommentAdapter adapter = new CommentAdapter(fragment.dispalyItems, fragment);
        // The adapter is stored in the fragment as commentListener before it is attached. That
        // same field is what the RecyclerView and the click listener use below.
        fragment.commentListener = adapter;
        adapter.setNewData(fragment.dispalyItems);

        // Each of these lookups fetches the RecyclerView again from the fragment's view, so that
        // view must exist at this point.
        View view = fragment.getView();
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.dialog_bottomsheet_rv_record)))
                .setHasFixedSize(true);
        View layoutView = fragment.getView();
        ((RecyclerView) (layoutView == null ? null : layoutView.findViewById(R.id.dialog_bottomsheet_rv_record)))
                .setLayoutManager(new LinearLayoutManager(fragment.getActivity()));

        View animatorView = fragment.getView();
        RecyclerView recyclerView = (RecyclerView) (animatorView == null ? null
                : animatorView.findViewById(R.id.dialog_bottomsheet_rv_record));
        if (recyclerView != null) {
            RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
            // All item animation durations are set to 0 and change animations are disabled, so
            // list updates appear without animating.
            animator.setAddDuration(0);
            animator.setRemoveDuration(0);
            animator.setMoveDuration(0);
            animator.setChangeDuration(0);
            // The cast expects the RecyclerView's animator to be a SimpleItemAnimator, which the
            // default DefaultItemAnimator is.
            androidx.recyclerview.widget.SimpleItemAnimator changeAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator();
            changeAnimator.setSupportsChangeAnimations(false);
        }
        View adapterView = fragment.getView();
        ((RecyclerView) (adapterView == null ? null : adapterView.findViewById(R.id.dialog_bottomsheet_rv_record)))
                .setAdapter(fragment.commentListener);
        com.chad.library.adapter.base.BaseQuickAdapter baseAdapter = fragment.commentListener;
        // Clicks on child views inside the adapter's items go to LikeClickListener2, which
        // receives the fragment.
        baseAdapter.setOnItemChildClickListener(new LikeClickListener2(fragment));
    }
}
