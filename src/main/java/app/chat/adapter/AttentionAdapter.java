/*
 * Shows a list of followed users in a RecyclerView, plus a load-more button row. getItemViewType
 * sorts each list item into type 0 (user row) or type 1 (button), and onCreateViewHolder inflates
 * the matching holder. onBindViewHolder hands only the position to the holder's onItemsChanged,
 * which reads the item back from getCurrentList. Taps on a user row's avatar or name, and on the
 * button, go to click objects that are given this adapter and either the holder or the bound
 * position.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.ListListener;
import app.discovery.model.Defaults;
import app.postlike.state.PostLikeModel;
import app.search.model.FollowModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AttentionAdapter extends ListAdapter {
    /**
     * Assigned from outside; nothing in this class sets it.
     */
    public AttentionActionListener listener;

    @Override
    public int getItemViewType(int i) {
        Object item;
        try {
            item = getCurrentList().get(i);
        } catch (Throwable error) {
            // A position that cannot be read counts as no item.
            item = null;
        }
        // Worked cases: a Defaults item that is not a PostLikeModel gives 1, while a FollowModel,
        // a PostLikeModel or the null from the catch above gives 0. These two values must match
        // the branches in onCreateViewHolder.
        return !(item instanceof PostLikeModel) && item instanceof Defaults ? 1 : 0;
    }

    /**
     * Always passes an empty payload list, because each holder finds its data by position alone.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((AttentionBaseHolder) holder).onItemsChanged(i, Collections.emptyList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        LayoutInflater inflater = LayoutInflater.from(group.getContext());
        AttentionBaseHolder holder;
        // Type 0 inflates the user row and type 1 the load-more button. Any other type leaves
        // holder null, and requireNonNull then throws NullPointerException.
        if (i != 0) {
            if (i != 1) {
                holder = null;
            } else {
                View view = inflater.inflate(R.layout.view_load_more_button, group, false);
                holder = new AttentionLoadMoreHolder(view);
            }
        } else {
            View view = inflater.inflate(R.layout.view_my_atten_tion, group, false);
            holder = new AttentionUserHolder(view);
        }
        Objects.requireNonNull(holder);
        return holder;
    }

    public AttentionAdapter() {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Contents match only for two PostLikeModel items whose postLike ids are equal.
                // Any other pair returns false, so such rows are rebound whenever DiffUtil
                // compares them.
                return oldItem instanceof PostLikeModel && newItem instanceof PostLikeModel
                        ? Objects.equals(((PostLikeModel) oldItem).postLike.getId(), ((PostLikeModel) newItem).postLike.getId()) : false;
            }

            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Items count as the same only when they are the very same object, so a new list
                // of equal but newly built objects is diffed as removals and insertions.
                return oldItem == newItem;
            }
        });
    }

    /**
     * Position-based callbacks for a user row's avatar and name.
     */
    public interface AttentionActionListener {
        void onAvatarClick(int position);

        void onNameClick(int position);
    }

    /**
     * The listener as MyAttentionFragment gives it: callbacks that take the row's FollowModel.
     * Avatar and name taps reach it through AttentionActionListener, which it leaves empty.
     */
    public interface IRecycleViewListener extends AttentionActionListener {
        void onItemClicked(FollowModel followModel);

        void onItemLongClicked(int position, FollowModel followModel, boolean isLongClickAnHelper);

        void onItemDeleteClicked(FollowModel followModel, int tag);

        void onBtnClicked(FollowModel followModel);

        void onCameraClicked(FollowModel followModel);

        @Override
        default void onAvatarClick(int position) {
        }

        @Override
        default void onNameClick(int position) {
        }
    }

    /**
     * Binds a FollowModel item to a rounded avatar and a display-name text.
     */
    public final class AttentionUserHolder extends AttentionBaseHolder {

        public final ImageView avatarView;

        public final TextView nameView;

        public AttentionUserHolder(View view) {
            super(view);
            View view1 = view.findViewById(R.id.vIcon);
            this.avatarView = (ImageView) view1;
            View view2 = view.findViewById(R.id.vTitle);
            this.nameView = (TextView) view2;
            // Click handlers are set once per holder, not on each bind, and are given the adapter
            // and this holder.
            this.avatarView.setOnClickListener(new ReplyClick(AttentionAdapter.this, this));
            this.nameView.setOnClickListener(new ReplyButtonClick(AttentionAdapter.this, this));
        }

        @Override // app.base.ListListener
        public void onItemsChanged(int i, List<? extends Object> list) {
            User user;
            User user2;
            String displayname;
            if (this.itemView.getContext() != null) {
                // Items that are not FollowModel are skipped, and the row is left as it was.
                Object item = AttentionAdapter.this.getCurrentList().get(i);
                FollowModel followModel = null;
                if (item instanceof FollowModel) {
                    followModel = (FollowModel) item;
                }

                if (followModel != null) {
                    ImageView imageView = this.avatarView;
                    user = followModel.user;
                    String profilePic = null;
                    if (user != null) {
                        profilePic = user.getProfilePic();
                    }
                    // The profile picture key is appended to a fixed media base URL and loaded as
                    // a rounded image.
                    AppUtilsKt.loadRoundedImage(imageView, "https://media.example/public/" + profilePic);
                    user2 = followModel.user;
                    if (user2 != null && (displayname = user2.getDisplayname()) != null) {
                        this.nameView.setText(displayname);
                    }
                }
            }
        }
    }

    /**
     * Common type for both row kinds, so onBindViewHolder can cast any holder and call
     * onItemsChanged on it.
     */
    public class AttentionBaseHolder extends RecyclerView.ViewHolder implements ListListener {

        public AttentionBaseHolder(View view) {
            super(view);
        }

        @Override // app.base.ListListener
        public void onItemsChanged(int i, List<? extends Object> list) {
            // Nothing to bind by default.
        }
    }

    public final class AttentionLoadMoreHolder extends AttentionBaseHolder {

        public AttentionLoadMoreHolder(View view) {
            super(view);
        }

        @Override // app.base.ListListener
        public void onItemsChanged(int i, List<? extends Object> list) {
            View itemView = this.itemView;
            AttentionAdapter adapter = AttentionAdapter.this;
            // A new click object is made on each bind with the current position, because a
            // recycled button row can sit at a different position than when it was last bound.
            itemView.setOnClickListener(new AttentionLoadMoreClick(adapter, i));
        }
    }
}
