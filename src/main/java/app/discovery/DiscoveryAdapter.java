/*
 * Feeds a RecyclerView with a mixed list of discovery posts, profile posts, a profile header, a
 * follow button, search results, an uploading placeholder and a load-more footer. getItemViewType
 * maps each item's class to a code, and onCreateViewHolder maps that code to a holder. Both bind
 * paths hand the position and any payloads to the holder's onItemsChanged, which reads its item
 * from getCurrentList and casts it to the model it expects. The DiffUtil callback matches posts by
 * id and builds change payloads, so a like or post change can rebind only the parts it touches.
 * User actions go out through the public listener field, which holders read at click or bind time,
 * so setting it later still applies to later events.
 */
package app.discovery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppPreferences;
import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.base.ListListener;
import app.chat.entity.SearchEntity;
import app.discovery.model.Defaults;
import app.discovery.model.DiscoveryMedia;
import app.discovery.model.DiscoveryModel;
import app.discovery.model.FollowItem;
import app.discovery.model.UpLoadingPost;
import app.post.state.PostState;
import app.post.state.ProfileUserModel;
import app.ui.helpers.UiHelpers;
import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;
import com.seltanex.app.ui.viewutils.RoundAngleImageView;
import com.seltanex.app.view.ShowMoreTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Items are plain Objects, so every holder checks the class of its item before using it. Holders
 * are inner classes so they can reach getCurrentList, context and listener directly.
 */
public final class DiscoveryAdapter extends androidx.recyclerview.widget.ListAdapter {

    /**
     * Read fresh on each click and bind rather than copied into holders. The media-strip clicks
     * and the load-more footer check it for null before calling it.
     */
    public OnItemActionListener listener;

    /**
     * Used by DiscoveryItemViewHolder.bindLikes to fetch the likes string. Other holders take
     * their context from their own itemView.
     */
    public final Context context;

    /**
     * Helper the holders use to read their current item. The position must lie inside
     * getCurrentList, or the list's get throws.
     */
    public static final Object getItemAt(DiscoveryAdapter adapter, int position) {
        return adapter.getCurrentList().get(position);
    }

    // View types: 0 uploading, 1 discovery post, 2 profile post, 3 load more,
    // 4 profile info, 5 follow button, 6 search result
    @Override
    public int getItemViewType(int position) {
        Object item;
        // A lookup that throws, such as a stale position outside the current list, is treated as a
        // null item rather than crashing layout.
        try {
            item = getCurrentList().get(position);
        } catch (Throwable error) {
            item = null;
        }
        // 0 is the fallback code. UpLoadingPost, null and any unrecognised class all map to the
        // uploading holder. Example: a Defaults item gives 3, a String gives 0.
        int viewType = 0;
        if (item instanceof DiscoveryModel) {
            viewType = 1;
        } else if (item instanceof PostState) {
            viewType = 2;
        } else if (!(item instanceof UpLoadingPost)) {
            if (item instanceof Defaults) {
                viewType = 3;
            } else if (item instanceof ProfileUserModel) {
                viewType = 4;
            } else if (item instanceof FollowItem) {
                viewType = 5;
            } else if (item instanceof SearchEntity) {
                viewType = 6;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A full bind passes an empty payload list, which the post holders treat as a request to
        // rebind everything.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.onItemsChanged(position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payloads come from getChangePayload. RecyclerView may merge several into one list or
        // pass none, which is why the post holders scan the list instead of taking its first
        // entry.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.onItemsChanged(position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch inflates with attachToRoot false, because RecyclerView attaches the
        // returned view itself.
        LayoutInflater inflater = UiHelpers.getLayoutInflater(parent, "parent");

        BaseViewHolder holder;
        int layout;
        View view;
        // The cases match getItemViewType's codes 0 to 6 one to one. Any other code leaves the
        // holder null.
        switch (viewType) {
            case 0:
                layout = R.layout.view_discovery_uploading;
                view = inflater.inflate(layout, parent, false);
                holder = new UploadingViewHolder(view);
                break;
            case 1:
                layout = R.layout.discovery_item_layout;
                view = inflater.inflate(layout, parent, false);
                holder = new DiscoveryItemViewHolder(view);
                break;
            case 4:
                layout = R.layout.view_profile_info;
                view = inflater.inflate(layout, parent, false);
                holder = new ProfileInfoViewHolder(view);
                break;
            case 5:
                layout = R.layout.view_follow_button;
                view = inflater.inflate(layout, parent, false);
                holder = new FollowButtonViewHolder(view);
                break;
            case 2:
                layout = R.layout.view_profile_item;
                view = inflater.inflate(layout, parent, false);
                holder = new ProfileViewHolder(view);
                break;
            case 3:
                layout = R.layout.view_load_more;
                view = inflater.inflate(layout, parent, false);
                holder = new LoadMoreViewHolder(view);
                break;
            case 6:
                layout = R.layout.view_search_item;
                view = inflater.inflate(layout, parent, false);
                holder = new SearchItemViewHolder(view);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Every holder created above is a BaseViewHolder, so the cast holds. recycle lets each
        // holder clear text and images before the view is reused for another position.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.recycle();
    }

    public DiscoveryAdapter(androidx.lifecycle.AndroidViewModel viewmodels, Context mContext) {
        // This callback decides identity, content equality and partial-update payloads for every
        // list submitted to the adapter.
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback<Object>() {
            @Override
            @SuppressLint("DiffUtilEquals")
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Content equality relies on each model's equals. The lint warning about calling
                // equals through Object is suppressed.
                return Objects.equals(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Posts of the same class are matched by id, so an edited or newly liked post
                // stays the same row and can be animated in place. Mixed classes and all other
                // item types fall through to whole-object equality. Example: two DiscoveryModels
                // with id a and a but different isLike count as the same item, contents differ,
                // and getChangePayload runs.
                if (oldItem instanceof DiscoveryModel && newItem instanceof DiscoveryModel) {
                    oldItem = ((DiscoveryModel) oldItem).id;
                    newItem = ((DiscoveryModel) newItem).id;
                } else if (oldItem instanceof PostState && newItem instanceof PostState) {
                    oldItem = ((PostState) oldItem).id;
                    newItem = ((PostState) newItem).id;
                }

                return Objects.equals(oldItem, newItem);
            }

            @Override
            public Object getChangePayload(Object oldItem, Object newItem) {
                Object payload;
                // Each flag records whether one field differs, and the post comparison feeds two
                // of the flags. Example: only isLike flips from false to true, so the like flag is
                // true and the blocked, post and state flags are false, and the holder rebinds
                // just the likes.
                if (oldItem instanceof DiscoveryModel && newItem instanceof DiscoveryModel) {
                    DiscoveryModel oldModel = (DiscoveryModel) oldItem;
                    DiscoveryModel newModel = (DiscoveryModel) newItem;
                    boolean likeChanged = oldModel.isLike != newModel.isLike;
                    payload = new DiscoveryModel.DiscoveryModelPayload(
                            likeChanged, oldModel.isBlocked != newModel.isBlocked, !Objects.equals(oldModel.post, newModel.post), !Objects.equals(oldModel.post, newModel.post), oldModel.isState != newModel.isState);
                } else if (oldItem instanceof PostState && newItem instanceof PostState) {
                    // PostState pairs get the same flags, minus the state comparison that only
                    // DiscoveryModel carries.
                    PostState oldState = (PostState) oldItem;
                    PostState newState = (PostState) newItem;
                    boolean likeChanged = oldState.isLike != newState.isLike;
                    payload = new PostState.PostChangePayload(
                            likeChanged, oldState.isBlocked != newState.isBlocked, !Objects.equals(oldState.post, newState.post), !Objects.equals(oldState.post, newState.post));
                } else {
                    // Other item types return no payload, so RecyclerView does a full rebind for
                    // them.
                    payload = null;
                }

                return payload;
            }
        });
        this.context = mContext;
        new ArrayList<>();
    }

    /**
     * Row for a FollowItem. Its button click goes to an ItemClickListener2 built from the adapter
     * and this holder, attached once when the holder is created.
     */
    public final class FollowButtonViewHolder extends BaseViewHolder {

        public final TextView followButton;

        public FollowButtonViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.vFollowButton);
            this.followButton = (TextView) found;
            this.followButton.setOnClickListener(new ItemClickListener2(DiscoveryAdapter.this, this));
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            // Any item that is not a FollowItem leaves the button as the layout or an earlier bind
            // left it.
            Object item = getItemAt(DiscoveryAdapter.this, position);
            FollowItem followItem;
            if (item instanceof FollowItem) {
                followItem = (FollowItem) item;
            } else {
                followItem = null;
            }
            Context ctx = itemView.getContext();
            // Guards the resource lookups below, which all need a context.
            if (ctx == null) {
                return;
            }
            if (followItem != null) {
                Log.e("DiscoveryAdapter", "isFollowing=" + Boolean.FALSE);
                // A bound FollowItem always gets the following look: a disabled background, white
                // text and the following label. Nothing here switches it back.
                this.followButton.setBackground(androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.button_background_disable));
                this.followButton.setTextColor(androidx.core.content.ContextCompat.getColor(ctx, R.color.color_white));
                this.followButton.setText(ctx.getString(R.string.following));
            }
        }

        @Override
        public void recycle() {
        }
    }

    /**
     * Row for a SearchEntity result. It reads the title, introduction, member count, cover icon
     * and up to three member avatars from model.post.
     */
    public final class SearchItemViewHolder extends BaseViewHolder {

        public final TextView nameText;
        public final TextView userNumText;
        public final ImageView iconView;
        public final TextView contentNameText;
        public final TextView numStateText;

        public final ImageView avatar1;
        public final ImageView avatar2;
        public final ImageView avatar3;

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Object item = getItemAt(DiscoveryAdapter.this, position);
            SearchEntity model;
            if (item instanceof SearchEntity) {
                model = (SearchEntity) item;
            } else {
                model = null;
            }

            com.bumptech.glide.request.RequestOptions options;
            if (model != null) {
                // The state counter is hidden on every search row.
                this.numStateText.setVisibility(View.GONE);

                this.contentNameText.setText(model.post.getIntroduction());
                this.userNumText.setVisibility(View.VISIBLE);
                // A null user count shows 0. Otherwise the count's int value is shown, in both
                // cases followed by the same unit suffix. Example: getUserNum() of 12 shows 12
                // plus the suffix.
                if (model.post.getUserNum() == null) {
                    this.userNumText.setText("0人");
                } else {
                    this.userNumText.setText(model.post.getUserNum().intValue() + "人");
                }

                // The whole row gets a click listener built from the adapter and this model,
                // replacing the one from any earlier bind of this recycled view.
                itemView.setOnClickListener(new ModelInfoClickListener(DiscoveryAdapter.this, model));
                this.nameText.setText(model.post.getTitle());

                // The options are center crop, an error icon, high priority and no disk cache.
                // They pass through UiHelpers.fetchDefaultByIndex with 200, and the cast result is
                // reused for the icon and every avatar.
                options = (com.bumptech.glide.request.RequestOptions) UiHelpers.fetchDefaultByIndex(200,
                        new com.bumptech.glide.request.RequestOptions().centerCrop().error(R.mipmap.ic_account_circle).priority(com.bumptech.glide.Priority.HIGH).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE),
                        "RequestOptions()\n                    .centerCrop()\n//                    .placeholder(R.mipmap.ic_account_circle) //\u9884\u52a0\u8f7d\u56fe\u7247\n                    .error(R.mipmap.ic_account_circle) //\u52a0\u8f7d\u5931\u8d25\u56fe\u7247\n                    .priority(Priority.HIGH) //\u4f18\u5148\u7ea7\n                    .diskCacheStrategy(DiskCacheStrategy.NONE) //\u7f13\u5b58\n                    .transform(GlideRoundTransform(200))");

                // Image keys stored on the model are appended to a fixed media base prefix to form
                // the address Glide loads.
                com.bumptech.glide.Glide.with(itemView).load("https://media.example/public/" + model.post.getImage()).apply(options).into(this.iconView);

                // Without a userChat list the avatars are not touched, and binding ends here.
                if (model.post.getUserChat() == null) {
                    return;
                }

                // The number of avatars follows the list size. 3 or more shows the first three, 2
                // shows two, 1 shows one, and 0 hides all three. Example: a size of 5 loads
                // entries 0, 1 and 2 and ignores the rest.
                int size = model.post.getUserChat().size();
                if (size >= 3) {
                    this.avatar1.setVisibility(View.VISIBLE);
                    this.avatar2.setVisibility(View.VISIBLE);
                    this.avatar3.setVisibility(View.VISIBLE);

                    // Each avatar is the profile picture of that chat entry's user.
                    com.bumptech.glide.Glide.with(itemView).load("https://media.example/public/"
                            + model.post.getUserChat().get(0).getUser().getProfilePic()).apply(options).into(this.avatar1);
                    com.bumptech.glide.Glide.with(itemView).load("https://media.example/public/"
                            + model.post.getUserChat().get(1).getUser().getProfilePic()).apply(options).into(this.avatar2);
                    com.bumptech.glide.Glide.with(itemView).load("https://media.example/public/"
                            + model.post.getUserChat().get(2).getUser().getProfilePic()).apply(options).into(this.avatar3);
                } else if (size == 2) {
                    this.avatar1.setVisibility(View.VISIBLE);
                    this.avatar2.setVisibility(View.VISIBLE);
                    this.avatar3.setVisibility(View.GONE);

                    com.bumptech.glide.Glide.with(itemView).load("https://media.example/public/"
                            + model.post.getUserChat().get(0).getUser().getProfilePic()).apply(options).into(this.avatar1);
                    com.bumptech.glide.Glide.with(itemView).load("https://media.example/public/"
                            + model.post.getUserChat().get(1).getUser().getProfilePic()).apply(options).into(this.avatar2);
                } else if (size == 1) {
                    this.avatar1.setVisibility(View.VISIBLE);
                    this.avatar2.setVisibility(View.GONE);
                    this.avatar3.setVisibility(View.GONE);

                    com.bumptech.glide.Glide.with(itemView).load("https://media.example/public/"
                            + model.post.getUserChat().get(0).getUser().getProfilePic()).apply(options).into(this.avatar1);
                } else {
                    this.avatar1.setVisibility(View.GONE);
                    this.avatar2.setVisibility(View.GONE);
                    this.avatar3.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Views are looked up by id once and cast to their widget types. A layout whose ids point
         * at other widget types fails here, when the holder is created.
         */
        public SearchItemViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.tvName);
            this.nameText = (TextView) found;

            found = view.findViewById(R.id.userNum);
            this.userNumText = (TextView) found;

            found = view.findViewById(R.id.vIcon);
            this.iconView = (ImageView) found;

            found = view.findViewById(R.id.tvContentName);
            this.contentNameText = (TextView) found;

            found = view.findViewById(R.id.tvNumState);
            this.numStateText = (TextView) found;

            found = view.findViewById(R.id.iv1);
            this.avatar1 = (ImageView) found;

            found = view.findViewById(R.id.iv2);
            this.avatar2 = (ImageView) found;

            found = view.findViewById(R.id.iv3);
            this.avatar3 = (ImageView) found;

            found = view.findViewById(R.id.llItem);
            RelativeLayout itemLayout = (RelativeLayout) found;
        }
    }

    /**
     * Header row for a ProfileUserModel, with avatar, name and four counters. Each counter area
     * gets its own click listener.
     */
    public final class ProfileInfoViewHolder extends BaseViewHolder {

        public final ImageView avatarView;
        public final TextView nameText;
        public final LinearLayout articleLayout;
        public final LinearLayout followerLayout;
        public final LinearLayout followingLayout;
        public final LinearLayout bookmarkLayout;
        public final TextView followerCountText;
        public final TextView followingCountText;
        public final TextView articleCountText;
        public final TextView bookmarkCountText;

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Object item = getItemAt(DiscoveryAdapter.this, position);
            ProfileUserModel model;
            if (item instanceof ProfileUserModel) {
                model = (ProfileUserModel) item;
            } else {
                model = null;
            }

            // An item that is not a ProfileUserModel leaves the header exactly as it was last
            // bound.
            if (model == null) {
                return;
            }

            // The bookmark area is hidden when the stored user flag reads "false", or when the
            // signed-in user's id differs from the profile user's id. The bookmark counter
            // therefore shows only on a matching profile.
            String boolString = AppPreferences.getUserBoolean(itemView.getContext());
            if (Objects.equals(boolString, "false")) {
                this.bookmarkLayout.setVisibility(View.GONE);
            }
            if (!Objects.equals(AppPreferences.getUserId(itemView.getContext()), model.user.getId())) {
                this.bookmarkLayout.setVisibility(View.GONE);
            }

            User user = model.user;

            // The avatar address is the media prefix plus the profile picture key, loaded as a
            // rounded image.
            String url = "https://media.example/public/" + user.getProfilePic();
            AppUtilsKt.loadRoundedImage(this.avatarView, url);

            TextView textView = this.nameText;
            String displayName = user.getDisplayname();
            // Null name and follow counts fall back to empty text and 0, so no value from a
            // previously bound profile remains.
            if (displayName != null) {
                textView.setText(displayName);
            } else {
                textView.setText("");
            }

            textView = this.followerCountText;
            Integer followerCount = user.getFollowerCount();
            if (followerCount != null) {
                textView.setText(String.valueOf(followerCount));
            } else {
                textView.setText("0");
            }

            textView = this.followingCountText;
            Integer followingCount = user.getFollowingCount();
            if (followingCount != null) {
                textView.setText(String.valueOf(followingCount));
            } else {
                textView.setText("0");
            }

            textView = this.articleCountText;
            // The article and bookmark counters are the sizes of the user's posts and bookmarks
            // collections.
            String countText = String.valueOf(user.getPostsByUser().size());
            if (countText != null) {
                textView.setText(countText);
            } else {
                textView.setText("0");
            }

            textView = this.bookmarkCountText;
            countText = String.valueOf(user.getBookmarks().size());
            if (countText != null) {
                textView.setText(countText);
            } else {
                textView.setText("0");
            }
        }

        @Override
        public void recycle() {
            // Clears the avatar and text. The article and bookmark counters reset to 0, while the
            // follow counters reset to empty.
            this.avatarView.setImageDrawable(null);
            this.nameText.setText("");
            this.followerCountText.setText("");
            this.followingCountText.setText("");
            this.articleCountText.setText("0");
            this.bookmarkCountText.setText("0");
        }

        public ProfileInfoViewHolder(View view) {
            super(view);

            View found = view.findViewById(R.id.vIcon);
            avatarView = (ImageView) found;

            found = view.findViewById(R.id.vName);
            nameText = (TextView) found;

            found = view.findViewById(R.id.lyArticle);
            articleLayout = (LinearLayout) found;

            found = view.findViewById(R.id.lyFollower);
            followerLayout = (LinearLayout) found;

            found = view.findViewById(R.id.lyFollowing);
            followingLayout = (LinearLayout) found;

            found = view.findViewById(R.id.lyBookmark);
            bookmarkLayout = (LinearLayout) found;

            found = view.findViewById(R.id.vNumberOfFollower);
            followerCountText = (TextView) found;

            found = view.findViewById(R.id.vNumberOfFollowing);
            followingCountText = (TextView) found;

            found = view.findViewById(R.id.vNumberArticle);
            articleCountText = (TextView) found;

            found = view.findViewById(R.id.vNumberOfBookmark);
            bookmarkCountText = (TextView) found;
            // Each area's listener is built from the adapter and this holder and is attached once,
            // because it does not depend on the bound item.
            this.articleLayout.setOnClickListener(new FirstActionClickListener(DiscoveryAdapter.this, this));
            this.followerLayout.setOnClickListener(new SecondActionClickListener(DiscoveryAdapter.this, this));
            this.followingLayout.setOnClickListener(new ThirdActionClickListener(DiscoveryAdapter.this, this));
            this.bookmarkLayout.setOnClickListener(new FourthActionClickListener(DiscoveryAdapter.this, this));
        }
    }

    /**
     * Row for a PostState on a profile, with author, content text, time, a horizontal media strip,
     * likes, comments and, for shared posts, a card describing the forwarded post.
     */
    public final class ProfileViewHolder extends BaseViewHolder {

        /**
         * Media count that means no media, compared with UiHelpers.getPostMediaCount for the
         * forwarded post.
         */
        public static final int TYPE_NONE = 0;

        public final LinearLayout contentLayout;
        public final ConstraintLayout clipLayout;
        public final ImageView iconView;
        public final RecyclerView mediaList;
        public final ImageView likeButton;
        public final TextView nameText;
        public final TextView descText;
        public final TextView timeText;
        public final TextView likeLabel;
        public final TextView commentCount;
        public final LinearLayout commentContainer;
        public final ImageView moreButton;
        public final ImageView shareButton;

        public final ImageView profileForwardIcon;
        public final LinearLayout profileForwardContainer;
        public final LinearLayout noDataLayout;
        public final TextView noDataText;
        public final ImageView forwardPicView;
        public final TextView forwardNameText;
        public final TextView forwardTimeText;
        public final ShowMoreTextView forwardContentText;
        public final RoundAngleImageView forwardImageView;

        public final TextView chakanText;
        public final ShowMoreTextView folderText;

        public ProfileViewHolder(View view) {
            super(view);

            View found = view.findViewById(R.id.ll);
            this.contentLayout = (LinearLayout) found;

            found = view.findViewById(R.id.clbg);
            this.clipLayout = (ConstraintLayout) found;

            found = view.findViewById(R.id.vIcon);
            this.iconView = (ImageView) found;

            found = view.findViewById(R.id.vMediaList);
            this.mediaList = (RecyclerView) found;

            found = view.findViewById(R.id.vLike);
            this.likeButton = (ImageView) found;

            found = view.findViewById(R.id.vComment);
            ImageView commentButton = (ImageView) found;

            found = view.findViewById(R.id.vName);
            this.nameText = (TextView) found;

            found = view.findViewById(R.id.vDesc);
            this.descText = (TextView) found;

            found = view.findViewById(R.id.vTime);
            this.timeText = (TextView) found;

            found = view.findViewById(R.id.vLikeTerms);
            this.likeLabel = (TextView) found;

            found = view.findViewById(R.id.vCommentNumber);
            this.commentCount = (TextView) found;

            found = view.findViewById(R.id.vCommentContainer);
            this.commentContainer = (LinearLayout) found;

            found = view.findViewById(R.id.vMore);
            this.moreButton = (ImageView) found;

            found = view.findViewById(R.id.vShare);
            this.shareButton = (ImageView) found;

            found = view.findViewById(R.id.ivprofilePost);
            this.profileForwardIcon = (ImageView) found;

            found = view.findViewById(R.id.llprofileForward);
            this.profileForwardContainer = (LinearLayout) found;

            found = view.findViewById(R.id.llNoData);
            this.noDataLayout = (LinearLayout) found;

            found = view.findViewById(R.id.tvNoData);
            this.noDataText = (TextView) found;

            found = view.findViewById(R.id.reContent);
            LinearLayout reContentLayout = (LinearLayout) found;

            found = view.findViewById(R.id.vprofileforwardPic);
            this.forwardPicView = (ImageView) found;

            found = view.findViewById(R.id.tvprofileforwardName);
            this.forwardNameText = (TextView) found;

            found = view.findViewById(R.id.tvprofileforwardTime);
            this.forwardTimeText = (TextView) found;

            found = view.findViewById(R.id.tvprofileforwardContent);
            this.forwardContentText = (ShowMoreTextView) found;

            found = view.findViewById(R.id.ivprofileforwardPostImg);
            this.forwardImageView = (RoundAngleImageView) found;

            found = view.findViewById(R.id.tvcankan);
            this.chakanText = (TextView) found;

            found = view.findViewById(R.id.tv_folder_1);
            this.folderText = (ShowMoreTextView) found;

            // The row, avatar, name and comment area each get a listener built from the adapter
            // and this holder. Only the share, more and view-forward buttons are rewired per bind.
            view.setOnClickListener(new ViewClickListener(DiscoveryAdapter.this, this));
            this.iconView.setOnClickListener(new HolderClickListener(DiscoveryAdapter.this, this));
            this.nameText.setOnClickListener(new ItemTapListener(DiscoveryAdapter.this, this));
            this.commentContainer.setOnClickListener(new ItemAltClickListener(DiscoveryAdapter.this, this));
            // Setting a listener makes this area clickable, so taps inside it go to
            // NoOpClickListener.INSTANCE instead of reaching the row's listener.
            this.clipLayout.setOnClickListener(NoOpClickListener.INSTANCE);

            // The forward icon starts hidden on profile rows, and this holder never shows it.
            profileForwardIcon.setVisibility(View.GONE);

            mediaList.getContext();
            // Orientation 0 is horizontal, so media thumbnails scroll sideways inside the row.
            mediaList.setLayoutManager(new LinearLayoutManager(mediaList.getContext(), 0, false));
            this.mediaList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            MediaAdapter mediaAdapter = new MediaAdapter();
            // Media clicks read the adapter position at click time, so the reported row stays
            // correct after items move. That position may be RecyclerView.NO_POSITION while a
            // layout update is pending. The listener is looked up fresh and skipped when null.
            mediaAdapter.clickListener = new MediaAdapter.OnMediaClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    OnItemActionListener actionListener = DiscoveryAdapter.this.listener;
                    if (actionListener != null) {
                        int adapterPosition = ProfileViewHolder.this.getAdapterPosition();
                        actionListener.onMediaItemClick(view, adapterPosition, index);
                    }
                }
            };
            mediaList.setAdapter(mediaAdapter);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Object item = getItemAt(DiscoveryAdapter.this, position);
            PostState model;
            if (item instanceof PostState) {
                model = (PostState) item;
            } else {
                model = null;
            }

            if (model != null) {
                // Finds the first DiscoveryModelPayload among the delivered payloads. If there is
                // none, payload ends up null.
                Iterator<? extends Object> iterator = payloads.iterator();
                Object payload;
                while (true) {
                    if (!iterator.hasNext()) {
                        payload = null;
                        break;
                    }

                    payload = iterator.next();
                    if (payload instanceof DiscoveryModel.DiscoveryModelPayload) {
                        break;
                    }
                }

                DiscoveryModel.DiscoveryModelPayload change;
                if (payload instanceof DiscoveryModel.DiscoveryModelPayload) {
                    change = (DiscoveryModel.DiscoveryModelPayload) payload;
                } else {
                    change = null;
                }

                // With no usable payload, both content and likes are rebound. Otherwise only the
                // flagged parts are, so a like change alone does not reload the avatar or media.
                if (change == null) {
                    this.bindContent(model);
                    this.bindLikes(model);
                } else {
                    if (change.isPostChanged) {
                        this.bindContent(model);
                    }

                    if (change.isLikeChanged) {
                        this.bindLikes(model);
                    }
                }

                // These buttons get new listeners on every bind because each listener captures the
                // current model and position.
                this.shareButton.setOnClickListener(new ModelClickListener(DiscoveryAdapter.this, model));
                this.chakanText.setOnClickListener(new ForwardClickListener(model, DiscoveryAdapter.this, position));
                this.moreButton.setOnClickListener(new PositionedModelClickListener(DiscoveryAdapter.this, position, model));

                // Share type 1 marks a shared post. Any other value, or null, hides the forward
                // card and shows the media strip.
                Integer shareType = model.post.getShareType();
                if (shareType == null || shareType.intValue() != 1) {
                    profileForwardContainer.setVisibility(View.GONE);
                    mediaList.setVisibility(View.VISIBLE);
                } else if (model.forward != null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);

                    AppUtilsKt.loadRoundedImage(this.forwardPicView,
                            "https://media.example/public/" + model.forward.getUser().getProfilePic());

                    forwardNameText.setText(model.forward.getUser().getDisplayname());
                    DateDiffCalculator calculator = DateDiffCalculator.instance;

                    Temporal.DateTime createdAt = model.forward.getCreatedAt();
                    DateDiffCalculator.DateDiff startTime = calculator.toDateDiff(createdAt);

                    this.forwardTimeText.setText(startTime.toDateTimeString(itemView.getContext()));

                    String forwardContent = model.forward.getContent();
                    // Only the text before the postInfo marker is shown. Example:
                    // Nice[<postInfo>]p42 shows Nice.
                    List forwardParts = kotlin.text.StringsKt.split(forwardContent, new String[]{"[<postInfo>]"}, false, 0);
                    this.forwardContentText.setContent((String) forwardParts.get(0));

                    // The image shows only when media exists and its count is not TYPE_NONE. Only
                    // the first media key is loaded.
                    if (model.forward.getMedia() != null && UiHelpers.getPostMediaCount(model.forward) != TYPE_NONE) {
                        this.forwardImageView.setVisibility(View.VISIBLE);
                        com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.mipmap.ic_account_circle)
                                .error(R.drawable.ic_account_circle).priority(com.bumptech.glide.Priority.HIGH)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(itemView.getContext());
                        requestManager.load("https://media.example/public/" + model.forward.getMedia().get(0))
                                .apply(options).into(this.forwardImageView);
                    } else {
                        this.forwardImageView.setVisibility(View.GONE);
                    }

                    this.profileForwardContainer.setVisibility(View.VISIBLE);
                    this.mediaList.setVisibility(View.GONE);

                } else {
                    // A shared post whose forwarded post is absent is split on the marker. With
                    // exactly one marker, the part after it is handed to the listener with this
                    // position, unless NumState is set, in which case the no-data text replaces
                    // the no-data layout.
                    String postContent = model.post.getContent();
                    List parts = kotlin.text.StringsKt.split(postContent, new String[]{"[<postInfo>]"}, false, 0);
                    if (parts.size() == 2) {
                        if (model.NumState) {
                            this.noDataLayout.setVisibility(View.GONE);
                            this.noDataText.setVisibility(View.VISIBLE);
                        } else {
                            String postInfo = (String) parts.get(1);
                            OnItemActionListener actionListener = DiscoveryAdapter.this.listener;
                            actionListener.onContentClick(postInfo, position);
                        }
                    }
                }

                // The content layout is made visible on every PostState bind.
                contentLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void recycle() {
            // Clears author, text, likes and comments, and restores the media strip that shared
            // rows hide.
            this.iconView.setImageDrawable(null);
            this.nameText.setText("");
            this.descText.setText("");
            this.descText.setText("");
            this.likeLabel.setText("");
            this.commentCount.setText("");
            this.mediaList.setVisibility(View.VISIBLE);
        }

        /**
         * The like count comes from post.getLikeCount, or 0 when the post or count is null.
         * Example: a count of 7 with isLike true gives a listener holding 7 and true, a liked face
         * and a label built from 7.
         */
        public final void bindLikes(PostState model) {
            boolean isLiked = model.isLike;
            Post post = model.post;

            int likeCount = 0;

            if (post != null && post.getLikeCount() != null) {
                int tempLikes = post.getLikeCount();
                likeCount = tempLikes;
            }

            // The listener captures this bind's count and liked state. A later likes rebind
            // replaces it with fresh values.
            this.likeButton.setOnClickListener(new LikeClickListener(DiscoveryAdapter.this, this, model, likeCount, isLiked));
            AppUtilsKt.setSmileFace(this.likeButton, model.isLike);
            AppUtilsKt.setLikesText(this.likeLabel, model.isLike, likeCount, isLiked);
        }

        /**
         * Fills author, text, time, media strip and comment count from model.post. The post must
         * be non-null, because getUser is called on it directly.
         */
        public final void bindContent(PostState model) {
            Context context = itemView.getContext();

            Post post = model.post;
            User user = post.getUser();

            // A null author leaves the name and avatar untouched. A null display name keeps
            // whatever name text was already there.
            if (user != null) {
                String displayName = user.getDisplayname();
                if (displayName != null) {
                    nameText.setText(displayName);
                }

                AppUtilsKt.loadRoundedImage(iconView, "https://media.example/public/" + user.getProfilePic());
            }

            String content = post.getContent();
            if (content != null) {
                // The text before the marker is used only when the content splits into exactly two
                // parts. With no marker or several markers, the raw content is shown. Example:
                // a[<postInfo>]b shows a, while a[<postInfo>]b[<postInfo>]c is shown whole.
                List parts = kotlin.text.StringsKt.split(content, new String[]{"[<postInfo>]"}, false, 0);
                if (parts.size() != 2) {
                    this.folderText.setContent(content);
                } else {
                    this.folderText.setContent((String) parts.get(0));
                }
            }

            Temporal.DateTime createdAt = post.getCreatedAt();

            // A null creation time leaves the previous time text in place.
            if (createdAt != null) {
                DateDiffCalculator.DateDiff createdDate = DateDiffCalculator.instance.toDateDiff(createdAt);

                this.timeText.setText(createdDate.toDateTimeString(context));
            }

            Iterable media = post.getMedia();
            if (media != null) {
                // The list capacity is the collection size when it is known, else 10. Each media
                // key becomes a DiscoveryMedia built from null, the key and 1.
                ArrayList<DiscoveryMedia> mediaItems = new ArrayList<>(
                        media instanceof Collection ? ((Collection) media).size() : 10);
                for (Object mediaPath : media) {
                    mediaItems.add(new DiscoveryMedia(null, (String) mediaPath, 1));
                }

                // The list goes to the strip's MediaAdapter. An adapter of any other type is left
                // alone.
                RecyclerView.Adapter adapter = this.mediaList.getAdapter();
                if (adapter instanceof MediaAdapter) {
                    ((MediaAdapter) adapter).submitList(mediaItems);
                }

                // An empty media list hides the strip, as does null media below.
                this.mediaList.setVisibility(mediaItems.isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                this.mediaList.setVisibility(View.GONE);
            }

            Integer comments = post.getCommentCount();
            // A null comment count shows 0.
            this.commentCount.setText(comments == null ? "0" : String.valueOf(comments));
        }
    }

    /**
     * Row for a DiscoveryModel in the feed. It plays the same roles as the profile post row, plus
     * a forward icon and a clickable likes label.
     */
    public final class DiscoveryItemViewHolder extends BaseViewHolder {
        public final ImageView iconView;
        public final RecyclerView mediaList;
        public final ImageView likeButton;
        public final TextView nameText;
        public final TextView descText;
        public final TextView timeText;
        public final TextView likeLabel;
        public final TextView commentCount;
        public final LinearLayout commentContainer;
        public final ImageView moreButton;
        public final ImageView shareButton;
        public final ImageView forwardIcon;
        public final LinearLayout forwardContainer;
        public final ImageView forwardPicView;

        public final TextView forwardNameText;
        public final TextView forwardTimeText;
        public final ShowMoreTextView forwardContentText;
        public final RoundAngleImageView forwardImageView;
        public final LinearLayout noDataLayout;
        public final TextView noDataText;

        public final ShowMoreTextView folderText;
        public final TextView chakanText;

        public DiscoveryItemViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.vIcon);
            this.iconView = (ImageView) found;

            found = view.findViewById(R.id.vMediaList);
            this.mediaList = (RecyclerView) found;

            found = view.findViewById(R.id.vLike);
            this.likeButton = (ImageView) found;

            found = view.findViewById(R.id.vComment);
            ImageView commentButton = (ImageView) found;

            found = view.findViewById(R.id.vName);
            this.nameText = (TextView) found;

            found = view.findViewById(R.id.vDesc);
            this.descText = (TextView) found;

            found = view.findViewById(R.id.vTime);
            this.timeText = (TextView) found;

            found = view.findViewById(R.id.vLikeTerms);
            this.likeLabel = (TextView) found;

            found = view.findViewById(R.id.vCommentNumber);
            this.commentCount = (TextView) found;

            found = view.findViewById(R.id.vCommentContainer);
            this.commentContainer = (LinearLayout) found;

            found = view.findViewById(R.id.vMore);
            this.moreButton = (ImageView) found;

            found = view.findViewById(R.id.vShare);
            this.shareButton = (ImageView) found;

            found = view.findViewById(R.id.ivForWardPost);
            this.forwardIcon = (ImageView) found;

            found = view.findViewById(R.id.llForward);
            this.forwardContainer = (LinearLayout) found;

            found = view.findViewById(R.id.vforwardPic);
            this.forwardPicView = (ImageView) found;

            found = view.findViewById(R.id.tvforwardName);
            this.forwardNameText = (TextView) found;

            found = view.findViewById(R.id.tvforwardTime);
            this.forwardTimeText = (TextView) found;

            found = view.findViewById(R.id.tvforwardContent);
            this.forwardContentText = (ShowMoreTextView) found;

            found = view.findViewById(R.id.ivforwardPostImg);
            this.forwardImageView = (RoundAngleImageView) found;

            found = view.findViewById(R.id.llNoData);
            this.noDataLayout = (LinearLayout) found;

            found = view.findViewById(R.id.tvNoData);
            this.noDataText = (TextView) found;

            found = view.findViewById(R.id.tv_folder_1);
            this.folderText = (ShowMoreTextView) found;

            found = view.findViewById(R.id.tvchakan);
            this.chakanText = (TextView) found;

            // The row, avatar, name, comment area and likes label each get a listener built from
            // the adapter and this holder, attached once.
            view.setOnClickListener(new ViewHolderClickListener(DiscoveryAdapter.this, this));
            this.iconView.setOnClickListener(new ItemMenuClickListener(DiscoveryAdapter.this, this));
            this.nameText.setOnClickListener(new ItemOptionClickListener(DiscoveryAdapter.this, this));
            this.commentContainer.setOnClickListener(new ItemActionClickListener(DiscoveryAdapter.this, this));
            this.likeLabel.setOnClickListener(new ItemDetailClickListener(DiscoveryAdapter.this, this));

            mediaList.getContext();
            // Horizontal media strip. Its clicks report the row's current adapter position and the
            // tapped media index.
            mediaList.setLayoutManager(new LinearLayoutManager(mediaList.getContext(), 0, false));
            MediaAdapter mediaAdapter = new MediaAdapter();
            mediaAdapter.clickListener = new MediaAdapter.OnMediaClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    OnItemActionListener actionListener = DiscoveryAdapter.this.listener;
                    if (actionListener != null) {
                        int adapterPosition = DiscoveryItemViewHolder.this.getAdapterPosition();
                        actionListener.onMediaItemClick(view, adapterPosition, index);
                    }
                }
            };
            mediaList.setAdapter(mediaAdapter);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Object item = getItemAt(DiscoveryAdapter.this, position);
            DiscoveryModel model;
            if (item instanceof DiscoveryModel) {
                model = (DiscoveryModel) item;
            } else {
                model = null;
            }

            if (model != null) {
                // The forward icon is shown whenever the post has an author.
                if (model.post.getUser() != null) {
                    forwardIcon.setVisibility(View.VISIBLE);
                }

                // Same payload handling as the profile row: the first DiscoveryModelPayload
                // decides what to rebind, and none means a full rebind.
                Iterator<? extends Object> iterator = payloads.iterator();
                Object payload;
                while (true) {
                    if (!iterator.hasNext()) {
                        payload = null;
                        break;
                    }

                    payload = iterator.next();
                    if (payload instanceof DiscoveryModel.DiscoveryModelPayload) {
                        break;
                    }
                }

                DiscoveryModel.DiscoveryModelPayload change;
                if (payload instanceof DiscoveryModel.DiscoveryModelPayload) {
                    change = (DiscoveryModel.DiscoveryModelPayload) payload;
                } else {
                    change = null;
                }

                if (change == null) {
                    this.bindContent(model);
                    this.bindLikes(model);
                } else {
                    if (change.isPostChanged) {
                        this.bindContent(model);
                    }
                    if (change.isLikeChanged) {
                        this.bindLikes(model);
                    }
                }

                // The share listener captures the model from this bind.
                this.shareButton.setOnClickListener(new ItemClickListener(DiscoveryAdapter.this, model));

                // Items with isState set skip all forward handling.
                if (!model.isState) {
                    Integer shareType = model.post.getShareType();
                    // A shared post (type 1) with a forward fills the forward card. Without a
                    // forward, the text after the postInfo marker goes to the listener unless
                    // numState is set.
                    if (shareType != null && shareType.intValue() == 1) {
                        if (model.forward != null) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);

                            AppUtilsKt.loadRoundedImage(this.forwardPicView,
                                    "https://media.example/public/" + model.forward.getUser().getProfilePic());

                            forwardNameText.setText(model.forward.getUser().getDisplayname());
                            DateDiffCalculator calculator = DateDiffCalculator.instance;

                            Temporal.DateTime createdAt = model.forward.getCreatedAt();
                            DateDiffCalculator.DateDiff startTime = calculator.toDateDiff(createdAt);

                            this.forwardTimeText.setText(startTime.toDateTimeString(itemView.getContext()));

                            String forwardContent = model.forward.getContent();
                            List forwardParts = kotlin.text.StringsKt.split(forwardContent, new String[]{"[<postInfo>]"}, false, 0);
                            this.forwardContentText.setContent((String) forwardParts.get(0));

                            if (model.forward.getMedia() != null && UiHelpers.getPostMediaCount(model.forward) != 0) {
                                this.forwardImageView.setVisibility(View.VISIBLE);
                                com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) ((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop().placeholder(R.mipmap.ic_account_circle)
                                        .error(R.drawable.ic_account_circle).priority(com.bumptech.glide.Priority.HIGH)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(itemView.getContext());
                                requestManager.load("https://media.example/public/" + model.forward.getMedia().get(0))
                                        .apply(options).into(this.forwardImageView);
                            } else {
                                this.forwardImageView.setVisibility(View.GONE);
                            }

                            this.forwardContainer.setVisibility(View.VISIBLE);
                            mediaList.setVisibility(View.GONE);

                        } else {
                            String postContent = model.post.getContent();
                            List parts = kotlin.text.StringsKt.split(postContent, new String[]{"[<postInfo>]"}, false, 0);
                            if (parts.size() == 2) {
                                if (model.numState) {
                                    this.noDataLayout.setVisibility(View.GONE);
                                    this.noDataText.setVisibility(View.VISIBLE);
                                } else {
                                    String postInfo = (String) parts.get(1);
                                    OnItemActionListener actionListener = DiscoveryAdapter.this.listener;
                                    actionListener.onContentClick(postInfo, position);
                                }
                            }
                        }
                    }
                }

                // The view-forward and more listeners capture this bind's model and position.
                this.chakanText.setOnClickListener(new ItemForwardClickListener(model, DiscoveryAdapter.this, position));
                this.moreButton.setOnClickListener(new PostClickListener(DiscoveryAdapter.this, position, model));

                // With null media the bind ends here, so the forward container and media strip
                // keep the visibility set above.
                if (model.post.getMedia() == null) {
                    return;
                }

                // With non-null media, the strip shows only if the list has entries. Example: an
                // empty list hides the strip.
                if (model.post.getMedia().size() != 0) {
                    mediaList.setVisibility(View.VISIBLE);
                } else {
                    mediaList.setVisibility(View.GONE);
                }

                // Any non-null media list, empty or not, hides the forward container, including
                // one just made visible above.
                forwardContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public void recycle() {
            // Clears author, text, likes and comments. Strip and forward visibility are left for
            // the next bind to set.
            this.iconView.setImageDrawable(null);
            this.nameText.setText("");
            this.descText.setText("");
            this.descText.setText("");
            this.likeLabel.setText("");
            this.commentCount.setText("");
        }

        /**
         * Sets the label to the count followed by the likes string, then hands the label and
         * button to the helpers. Example: 3 likes gives 3 followed by the likes string, which
         * setLikesText may then rewrite.
         */
        @SuppressLint("SetTextI18n")
        public final void bindLikes(DiscoveryModel model) {
            boolean isLiked = model.isLike;
            Post post = model.post;
            boolean hasSingleLike = false;

            int likeCount = 0;

            if (post != null && post.getLikeCount() != null) {
                int tempLikes = post.getLikeCount();
                likeCount = tempLikes;
            }

            this.likeLabel.setText(likeCount + DiscoveryAdapter.this.context.getString(R.string.likes));
            this.likeButton.setOnClickListener(new ItemLikeClickListener(DiscoveryAdapter.this, this, model, likeCount, isLiked));

            // The value passed to setSmileFace is true only when the post's likes list holds
            // exactly one entry. A null list gives false.
            if (model.post.getLikes() != null && model.post.getLikes().size() == 1) {
                hasSingleLike = true;
            }

            AppUtilsKt.setSmileFace(this.likeButton, hasSingleLike);
            AppUtilsKt.setLikesText(this.likeLabel, model.isLike, likeCount, isLiked);
        }

        /**
         * Follows the same rules as the profile row's bindContent, except that media visibility is
         * left to onItemsChanged and the forward icon gets a listener capturing the model.
         */
        public final void bindContent(DiscoveryModel model) {
            Context context = itemView.getContext();

            Post post = model.post;
            User user = post.getUser();

            if (user != null) {
                if (user.getDisplayname() != null) {
                    nameText.setText(post.getUser().getDisplayname());
                }
                String avatar = "https://media.example/public/" + user.getProfilePic();
                AppUtilsKt.loadRoundedImage(iconView, avatar);
            }

            String content = post.getContent();
            if (content != null) {
                List parts = kotlin.text.StringsKt.split(content, new String[]{"[<postInfo>]"}, false, 0);
                if (parts.size() != 2) {
                    this.folderText.setContent(content);
                } else {
                    this.folderText.setContent((String) parts.get(0));
                }
            }

            Temporal.DateTime createdAt = post.getCreatedAt();

            if (createdAt != null) {
                DateDiffCalculator.DateDiff createdDate = DateDiffCalculator.instance.toDateDiff(createdAt);

                this.timeText.setText(createdDate.toDateTimeString(context));
            }

            // Media entries are rebuilt and submitted to the strip. Its visibility is decided in
            // onItemsChanged.
            Iterable media = post.getMedia();
            if (media != null) {
                ArrayList<DiscoveryMedia> mediaItems = new ArrayList<>(
                        media instanceof Collection ? ((Collection) media).size() : 10);
                for (Object mediaPath : media) {
                    mediaItems.add(new DiscoveryMedia(null, (String) mediaPath, 1));
                }

                RecyclerView.Adapter adapter = this.mediaList.getAdapter();
                if (adapter instanceof MediaAdapter) {
                    ((MediaAdapter) adapter).submitList(mediaItems);
                }
            }

            Integer comments = post.getCommentCount();
            this.commentCount.setText(comments == null ? "0" : String.valueOf(comments));
            // Rewired on every content bind so the click carries the current model.
            this.forwardIcon.setOnClickListener(new ItemTextSubmitClickListener(DiscoveryAdapter.this, model, this));
        }
    }

    /**
     * Row for the uploading item. Binding builds a message string and changes no view.
     */
    public final class UploadingViewHolder extends BaseViewHolder {
        public UploadingViewHolder(View view) {
            super(view);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            String message = "onBind DiscoveryUploadingViewHolder: " + position;
        }

        @Override
        public void recycle() {
        }
    }

    /**
     * Footer row. Binding it is what asks the host for more items.
     */
    public final class LoadMoreViewHolder extends BaseViewHolder {

        public LoadMoreViewHolder(View view) {
            super(view);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            // Each bind of the footer calls onLoadMore with its position, so every rebind of this
            // row repeats the call. A null listener skips it.
            OnItemActionListener actionListener = DiscoveryAdapter.this.listener;
            if (actionListener != null) {
                actionListener.onLoadMore(position);
            }
        }

        @Override
        public void recycle() {
        }
    }

    /**
     * Common holder type. The adapter binds and recycles rows only through these two methods,
     * which do nothing unless a subclass overrides them.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements ListListener {
        public BaseViewHolder(View view) {
            super(view);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
        }

        public void recycle() {
        }
    }

    /**
     * Callbacks from every row type to the host. The abstract methods must be implemented, while
     * hosts may leave the defaults below untouched.
     */
    public interface OnItemActionListener {
        /**
         * Called with the footer's position each time the footer is bound.
         */
        void onLoadMore(int position);

        void onItemClick(View view, int position);

        void onShareClick(View view, DiscoveryModel model);

        void onPostItemClick(View view, int position, DiscoveryModel model);

        void onAvatarClick(View view, int position);

        void onCommentClick(View view, int position);

        void onLikeClick(View view, int position);

        void onLikesTextClick(View view, int position);

        void onSearchItemClick(View view, SearchEntity model);

        void onArticleClick(View view, int position);

        /**
         * The position is the row's adapter position at click time, and mediaIndex is the tapped
         * entry within that row's media strip.
         */
        void onMediaItemClick(View view, int position, int mediaIndex);

        /**
         * Receives the text after the postInfo marker of a shared post whose forward is absent,
         * together with the row position. It is called during binding, not on a tap.
         */
        void onContentClick(String postInfo, int position);

        void onFollowerClick(View view, int position);

        void onViewForwardClick(View view, int position, String postInfo);

        void onFollowingClick(View view, int position);

        void onProfilePostClick(View view, int position, PostState model);

        void onBookmarkClick(View view, int position);

        void onFollowClick(View view, int position);

        void onProfileCardClick(View view, PostState model);

        void onPostTagClick(View view, DiscoveryModel model, String tag);

        // The names the feed's row listeners and DiscoveryFragment use besides the ones above.
        default void onPostClick(View view, int position, DiscoveryModel model) {}

        /**
         * Forwards to the three-argument onShareClick with an empty time string.
         */
        default void onPostClick(View view, DiscoveryModel model) {
            onShareClick(view, model, "");
        }

        default void onShareClick(View view, DiscoveryModel model, String time) {}

        default void onPostItemClick(View view, DiscoveryModel model) {}

        default void onSharePostClick(View view, SearchEntity search) {}

        /**
         * Delegates to onSearchItemClick, so a host that implements only that method still
         * receives these clicks.
         */
        default void onSearchEntityClick(View view, SearchEntity entity) {
            onSearchItemClick(view, entity);
        }

        default void onPostDetailClick(View view, int position, String postId) {}

        /**
         * Delegates to onPostDetailClick with the same arguments.
         */
        default void onTagClick(View view, int position, String postId) {
            onPostDetailClick(view, position, postId);
        }

        default void onMoreClick(View view, int position) {}

        default void onShareClick(View view, int position) {}

        default void onCardClick(View view, int position) {}

        default void onProfileLikeClick(View view, int position) {}

        default void onProfileShareClick(View view, int position) {}

        default void onProfileCommentClick(View view, int position) {}

        default void onItemViewClick(View view, int position) {}

        default void onItemAltClick(View view, int position) {}

        default void onItemTap(View view, int position) {}

        default void onFollowButtonClick(View view, int position) {}

        // The names the profile's post list listener (app.notice.ui.PostListListener) also implements.
        default void onPostLikeClick(View view, int position) {}

        default void onPostCardClick(View view, int position) {}

        default void onPostUserClick(View view, PostState item) {}

        default void onDiscoveryItemClick(View view, DiscoveryModel item) {}

        default void onModelClick(View view, PostState model) {}

        default void onPositionedModelClick(View view, int position, PostState model) {}

        default void onForwardClick(View view, int position, String postId) {}
    }
}
