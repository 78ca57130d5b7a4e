/*
 * Binds a flat list of comment rows to four layouts chosen by item type: top-level comments,
 * replies, expand or collapse rows, and empty rows. Each bind creates fresh click listeners that
 * capture the row's bean and this adapter, and every one of them reports to the single
 * actionListener. The two reply dialogs opened from rows are kept in commentDialog and
 * childCommentDialog, so the submit listeners can dismiss them after sending.
 */
package app.ui.comment;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.seltanex.app.R;

import app.ui.bean.CommentGroupBean;
import app.ui.bean.CommentGroupData;
import app.ui.bean.SecondLevelBean;
import app.ui.dialog.RoundedBitmapTransform;
import app.ui.dialog.SpanLinkMovementMethod;

import java.util.List;

public class CommentAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, com.chad.library.adapter.base.BaseViewHolder> {
    
    /**
     * Items must be MultiItemEntity instances whose getItemType returns one of the four registered
     * types; convert casts by type, so a bean of the wrong class throws a ClassCastException
     * there.
     */
    public CommentAdapter(List data, CommentActionListener actionListener) {
        super(data);
        this.actionListener = actionListener;

        // Each addItemType call maps a type number to its row layout, and these numbers must match
        // the case labels in convert.
        this.addItemType(1, R.layout.item_comment_new);
        this.addItemType(2, R.layout.item_comment_child_new);
        this.addItemType(3, R.layout.item_comment_new_more);
        this.addItemType(4, R.layout.item_comment_empty);
    }

    /**
     * Receives every row event through the listener classes built in convert; the constructor sets
     * it.
     */
    public CommentActionListener actionListener;
    /**
     * Holds the dialog opened by the latest reply tap on a top-level comment;
     * ReplySubmitClickListener dismisses it.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog commentDialog;
    /**
     * Plays the same role for the dialog opened from a reply row; ChildReplySubmitClickListener
     * dismisses it.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog childCommentDialog;

    @Override
    public void convert(com.chad.library.adapter.base.BaseViewHolder helper, com.chad.library.adapter.base.entity.MultiItemEntity item) {
        com.chad.library.adapter.base.entity.MultiItemEntity selectableItem = (com.chad.library.adapter.base.entity.MultiItemEntity) item;
        int type = selectableItem.getItemType();
        // 1: comment, 2: reply to a comment, 3: expand/collapse row; empty rows (4) bind nothing
        switch (type) {
            case 1: {
                CommentGroupBean comment = (CommentGroupBean) selectableItem;
                LinearLayout linear = (LinearLayout) helper.getView(R.id.ll_like);
                LinearLayout pop = (LinearLayout) helper.getView(R.id.linRecordDetails);
                RoundedImageView img = (RoundedImageView) helper.getView(R.id.iv_header);
                ImageView like_icon = (ImageView) helper.getView(R.id.iv_like);
                TextView like_count = (TextView) helper.getView(R.id.tv_like_count);
                TextView content = (TextView) helper.getView(R.id.tv_content);
                TextView tvHuiFu = (TextView) helper.getView(R.id.commentListViewItem_huifu);
                ImageView ivThreeDian = (ImageView) helper.getView(R.id.ivThreeDian);
                // Listeners are rebuilt on every bind because recycled views would otherwise keep
                // the bean of a previous row.
                tvHuiFu.setOnClickListener(new ReplyDialogClickListener(this, comment));
                ivThreeDian.setOnClickListener(new ActionClickListener(this, comment));
                linear.setOnClickListener(new LikeClickListener(this, comment));
                // The row's type is stored as the view tag on the details container.
                pop.setTag(type);
                // Registers rl_group as a child click view, so its taps go to the adapter's
                // item-child-click listener and not to the listeners set here.
                helper.addOnClickListener(R.id.rl_group);
                like_icon.setImageResource(comment.liked ? R.mipmap.icon_smile_face_norl : R.mipmap.icon_smile_face_pass);
                // Concatenating with an empty string turns the int into its decimal text; a count
                // of zero or below hides the label entirely.
                like_count.setText(comment.likeCount + "");
                like_count.setVisibility(comment.likeCount <= 0 ? View.GONE : View.VISIBLE);
                helper.setText(R.id.tv_time, comment.time);
                // A null or empty name or body is shown as a single space.
                helper.setText(R.id.tv_user_name, TextUtils.isEmpty(comment.displayname) ? " " : comment.displayname);
                content.setText(TextUtils.isEmpty(comment.content) ? " " : comment.content);
                // Avatar requests crop to fill, show a placeholder while loading, skip the disk
                // cache and pass through RoundedBitmapTransform with 80.
                com.bumptech.glide.request.RequestOptions ro = ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.mipmap.icon_group_message_logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).transform(new RoundedBitmapTransform(80));
                // The avatar value is appended to a fixed base URL.
                com.bumptech.glide.Glide.with(this.mContext).load("https://cdn.example/public/" + comment.avatar).apply(ro).into(img);
            } break;
            case 2: {
                SecondLevelBean comment = (SecondLevelBean) selectableItem;
                LinearLayout linear = (LinearLayout) helper.getView(R.id.ll_like);
                RelativeLayout rlGroup = (RelativeLayout) helper.getView(R.id.rl_group);
                RoundedImageView img = (RoundedImageView) helper.getView(R.id.iv_header);
                ImageView like_icon = (ImageView) helper.getView(R.id.iv_like);
                TextView like_count = (TextView) helper.getView(R.id.tv_like_count);
                TextView content = (TextView) helper.getView(R.id.tv_content);
                TextView tvHuiFu = (TextView) helper.getView(R.id.commentListViewItem_huifu);
                ImageView ivThreeDian = (ImageView) helper.getView(R.id.ivThreeDian);
                // Reply rows use the child listener classes, which carry both the group and the
                // child index from the SecondLevelBean.
                tvHuiFu.setOnClickListener(new ChildReplyClickListener(this, comment));
                linear.setOnClickListener(new ChildLikeClickListener(this, comment));
                ivThreeDian.setOnClickListener(new CommentMoreClickListener(this, comment));
                // Here the tag goes on rl_group itself.
                rlGroup.setTag(type);
                helper.addOnClickListener(R.id.rl_group);
                com.bumptech.glide.request.RequestOptions ro = ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.mipmap.icon_group_message_logo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).transform(new RoundedBitmapTransform(80));
                com.bumptech.glide.Glide.with(this.mContext).load("https://cdn.example/public/" + comment.avatar).apply(ro).into(img);
                like_icon.setImageResource(comment.liked ? R.mipmap.icon_smile_face_norl : R.mipmap.icon_smile_face_pass);
                like_count.setText(comment.likeCount + "");
                like_count.setVisibility(comment.likeCount <= 0 ? View.GONE : View.VISIBLE);
                SpanLinkMovementMethod movementMethod = new SpanLinkMovementMethod();
                String replyUserName = comment.replyUserName;
                // Example: replyUserName "abc" and content "hi" give "abc hi", and the span set
                // below runs from 0 to 4.
                String text = String.format("%s %s", replyUserName, comment.content);
                SpannableString spannable = new SpannableString(text);
                // With an empty name, the text begins with a space and no span is set.
                if (!TextUtils.isEmpty(replyUserName)) {
                    // the clickable span covers the name and the space after it
                    int end = replyUserName.length() + 1;
                    spannable.setSpan(new UserNameClickableSpan(this), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                content.setText(spannable);
                content.setMovementMethod(movementMethod);
                // The same movement method goes to ItemClickListener, which reads its hasSelection
                // flag to decide whether a tap on the text also counts as a tap on the row.
                content.setOnClickListener(new ItemClickListener(movementMethod, helper));
                helper.setText(R.id.tv_time, comment.time);
                helper.setText(R.id.tv_user_name, !TextUtils.isEmpty(comment.displayname) ? comment.displayname : " ");
            } break;
            case 3:{
                CommentGroupData groupData = (CommentGroupData) selectableItem;

                LinearLayout linear = (LinearLayout) helper.getView(R.id.ll_group);
                TextView tv_title = (TextView) helper.getView(R.id.tv_more);
                ImageView iv_more = (ImageView) helper.getView(R.id.iv_more);
                // A hiddenCount of zero shows the collapse label with the up icon; any other
                // count, for example 3, shows the expand label with that number embedded.
                if (groupData.hiddenCount == 0) {
                    tv_title.setText("收起");
                    iv_more.setImageResource(R.mipmap.icon_conmment_top);
                } else {
                    tv_title.setText("展開" + groupData.hiddenCount + "回復");
                    iv_more.setImageResource(R.mipmap.icon_conmment);
                }
                linear.setOnClickListener(new ExpandClickListener(this, groupData));
            }
        }
    }

    /**
     * Callbacks for every row action; the listener classes supply the arguments and pass 1 as pos
     * to both submit methods.
     */
    public interface CommentActionListener {
        public void onReplySubmit(int parentId, int targetId, String commentId, String replyId, int pos, String content);
        public void onActionClick(View view, int commentId);
        public void onLikeClick(View view, int position, int commentId);
        public void onMoreClick(View view, int position, int commentId);
        public void onChildLikeClick(int commentId, int position);
        public void onExpandClick(View view, long parentId, String pos);
        public void onCommentSubmit(int targetId, String commentId, String replyTo, int pos, String content);
    }
}
