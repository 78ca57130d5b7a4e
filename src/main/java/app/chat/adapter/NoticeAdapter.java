/*
 * Lists user notices in a RecyclerView. For each notice, it turns the actionType and contentType
 * codes into a sender name, a fixed action text and a time text. Every row is inflated from one
 * layout into a SwipeViewHolder. Binding reads the NoticeEntity at the position, loads the
 * sender's profile picture into a rounded portrait, fills the name and content views through a
 * two-level branch on the codes, and then sets the time. When a listener exists, the row and its
 * right swipe menu get click handlers that share the bound entity through a Ref holder. The
 * adapter does not notify itself when items is replaced.
 */
package app.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import java.util.List;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.chat.entity.NoticeEntity;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class NoticeAdapter extends RecyclerView.Adapter {
    /**
     * Two abstract callbacks carry the work. The two default methods only route to them, so an
     * implementer may override either layer.
     */
    public interface NoticeActionListener {
        void onNoticeAction(NoticeEntity notice, String action);

        void onNoticeClick(NoticeEntity notice);

        /** A tap on the row (FollowClick): the notice's action. */
        default void onFollowClick(NoticeEntity notice, String action) {
            onNoticeAction(notice, action);
        }

        /** A tap on the right swipe menu (PostDetailClick): the notice itself. */
        default void onItemClick(NoticeEntity notice) {
            onNoticeClick(notice);
        }
    }

    /** The listener under the name NoticeFragment implements it by. */
    public interface Listener extends NoticeActionListener {
    }

    /**
     * May be null, in which case rows get no click handlers at all.
     */
    public final NoticeActionListener listener;
    /**
     * Public and replaceable. Each element must be a NoticeEntity, because binding casts every
     * item it shows.
     */
    public List<? extends Object> items;

    public NoticeAdapter(
            List<? extends Object> data,
            NoticeActionListener listener
    ) {
        super();
        // data must be non-null. It is stored as given, so later changes to that list appear on
        // the next bind.
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The count comes straight from items, so an empty list shows no rows.
        return this.items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent without attaching it, so the layout params come from the
        // parent and the RecyclerView adds the row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_message, parent, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
        // There is only one view type, so every row uses the same swipe layout.
        return new SwipeViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwipeViewHolder swipeHolder = (SwipeViewHolder) holder;
        Intrinsics.checkNotNullParameter(swipeHolder, "holder");

        // The entity is held in a Ref so that the click handlers built at the end read this same
        // bound notice.
        Ref.ObjectRef<NoticeEntity> item = new Ref.ObjectRef<>();
        // Any element that is not a NoticeEntity throws ClassCastException here.
        item.element = (NoticeEntity) items.get(position);

        // fromUser may be null. Only its profile picture path is used, appended to a fixed base
        // for the portrait.
        User fromUser = item.element.userNotice.getFromUser();
        String imageUrl = "https://media.app.example/public/" + (fromUser == null ? null : fromUser.getProfilePic());
        if (imageUrl != null) {
            ImageView portrait = swipeHolder.portrait;
            Intrinsics.checkNotNull(portrait);
            // The portrait must exist in the holder or this check throws. Loading and rounding are
            // left to loadRoundedImage.
            AppUtilsKt.loadRoundedImage(portrait, imageUrl);


            // Codes are unboxed only after a null check. A null or unlisted actionType, or an
            // unlisted contentType, sets neither the name view nor the content view.
            Integer actionType = item.element.userNotice.getActionType();
            // Name shown when the notice has no sender
            String displayName = "神秘人 ";
            TextView nameView;
            TextView contentView;

            // For actionType 0, contentType picks one of three "liked your …" texts: 0 for a post,
            // 1 for a restaurant, 2 for a food review. displayName is replaced by the sender's
            // name plus a space only in branches that read fromUser directly. contentType 2
            // without a sender falls back to the default name and the post text.
            if (actionType != null && actionType == 0) {
                Integer contentType = item.element.userNotice.getContentType();
                if (contentType != null && contentType == 0) {
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    if (item.element.userNotice.getFromUser() != null) {
                        displayName = item.element.userNotice.getFromUser().getDisplayname() + " ";
                    }
                    nameView.setText(displayName);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("點贊了你的帖子");
                } else if (contentType != null && contentType == 1) {
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    // Here the name comes from UiHelpers.setUserDisplayName with a space suffix,
                    // not from displayName.
                    UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("點贊了你的餐廳");
                } else if (contentType != null && contentType == 2) {
                    if (item.element.userNotice.getFromUser() != null) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                        contentView = swipeHolder.content;
                        Intrinsics.checkNotNull(contentView);
                        contentView.setText("點贊了你的 食评");
                    } else {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        nameView.setText(displayName);
                        contentView = swipeHolder.content;
                        Intrinsics.checkNotNull(contentView);
                        contentView.setText("點贊了你的帖子");
                    }
                }
            } else if (actionType != null && actionType == 1) {
                // For actionType 1, the texts are "commented on your …", using the same
                // contentType mapping. The post case also logs the sender at error level.
                Integer contentType = item.element.userNotice.getContentType();

                if (contentType != null && contentType == 0) {
                    Log.e("TAG", "userNotice=" + item.element.userNotice.getFromUser());
                    if (item.element.userNotice.getFromUser() == null) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                    } else {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        displayName = item.element.userNotice.getFromUser().getDisplayname() + " ";
                    }

                    nameView.setText(displayName);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("評論了你的 帖子");
                } else if (contentType != null && contentType == 1) {
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("評論了你的 餐厅");
                } else if (contentType != null && contentType == 2) {
                    if (item.element.userNotice.getFromUser() == null) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        nameView.setText("神秘人");
                    } else {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        nameView.setText(item.element.userNotice.getFromUser().getDisplayname() + " ");
                    }

                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("評論了你的 食评");
                }
            } else if (actionType != null && actionType == 2) {
                // For actionType 2, the texts are replies on a post, restaurant or food review for
                // contentType 0, 1 and 2. The name always comes through UiHelpers.
                Integer contentType = item.element.userNotice.getContentType();

                if (contentType != null && contentType == 0) {
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("帖子回复");
                } else if (contentType != null && contentType == 1) {
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("餐厅回复");
                } else if (contentType != null && contentType == 2) {
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("食评回复");
                }
            } else {
                Integer contentType;
                // actionType 3 ignores contentType and shows the follow text with the sender's
                // name or the default.
                if (actionType != null && actionType == 3) {
                    if (item.element.userNotice.getFromUser() == null) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                    } else {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        displayName = item.element.userNotice.getFromUser().getDisplayname() + " ";
                    }

                    nameView.setText(displayName);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("關注了你");
                } else if (actionType != null && actionType == 4) {
                    // For actionType 4, contentType 0, 1 and 2 cover a group chat invite, a
                    // removal from the group and the group's dissolution.
                    contentType = item.element.userNotice.getContentType();
                    if (contentType != null && contentType == 0) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                        contentView = swipeHolder.content;
                        Intrinsics.checkNotNull(contentView);
                        contentView.setText("邀请你加入群聊");
                    } else if (contentType != null && contentType == 1) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                        contentView = swipeHolder.content;
                        Intrinsics.checkNotNull(contentView);
                        contentView.setText("踢出群聊");
                    } else if (contentType != null && contentType == 2) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                        contentView = swipeHolder.content;
                        Intrinsics.checkNotNull(contentView);
                        contentView.setText("群聊解散");
                    }
                } else if (actionType != null && actionType == 5) {
                    // actionTypes 5 and 6 ignore contentType and show a post-report text or a
                    // block text.
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("帖子举报");
                } else if (actionType != null && actionType == 6) {
                    nameView = swipeHolder.name;
                    Intrinsics.checkNotNull(nameView);
                    UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                    contentView = swipeHolder.content;
                    Intrinsics.checkNotNull(contentView);
                    contentView.setText("拉黑用户");
                } else if (actionType != null && actionType == 7) {
                    contentType = item.element.userNotice.getContentType();
                    if (contentType != null && contentType == 0) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                        contentView = swipeHolder.content;
                        Intrinsics.checkNotNull(contentView);
                        contentView.setText("帖子评论@你");
                    } else if (contentType != null && contentType == 1) {
                        nameView = swipeHolder.name;
                        Intrinsics.checkNotNull(nameView);
                        UiHelpers.setUserDisplayName(item.element.userNotice, " ", nameView);
                        contentView = swipeHolder.content;
                        Intrinsics.checkNotNull(contentView);
                        contentView.setText("帖子回复@你");
                    }
                }
            }

            DateDiffCalculator calculator = DateDiffCalculator.instance;
            Temporal.DateTime dateTime = item.element.userNotice.getCreatedAt();
            Intrinsics.checkNotNullExpressionValue(dateTime, "item.userNotice.createdAt");
            // createdAt must be non-null or the check above throws. DateDiffCalculator turns it
            // into a DateDiff, and the row's context is needed to render its text.
            DateDiffCalculator.DateDiff dateDiff = calculator.toDateDiff(dateTime);

            TextView updateTimeView = swipeHolder.updateTime;
            Intrinsics.checkNotNull(updateTimeView);
            Context context = swipeHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
            updateTimeView.setText(dateDiff.toDateTimeString(context));

            // Without a listener, no handler is set on either the row or the menu.
            if (this.listener != null) {
                // The row handler gets the Ref rather than the entity, so it reads the notice
                // bound in this call.
                swipeHolder.itemView.setOnClickListener(new FollowClick(this, item));

                View rightMenu = swipeHolder.rightMenu;
                // rightMenu can be null in the holder, so the menu handler is set only when it
                // exists.
                if (rightMenu != null) {
                    rightMenu.setOnClickListener(new PostDetailClick(this, item, swipeHolder));
                }
            }
        }
    }
}
