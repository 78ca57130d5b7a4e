/*
 * Shows a mixed list where FollowModel items become user rows and any other item becomes a
 * load-more row. Clicks report the holder's current position to the listener, which the fragment
 * side handles.
 */
package app.follow;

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
import app.search.model.FollowModel;

/**
 * The follow list: one row per FollowModel (picture, display name, username and a follow button);
 * a tap on the row opens the user, a tap on the button unfollows, the load-more row reloads.
 */
public final class LikeAdapter extends ListAdapter<Object, LikeAdapter.Holder> {
    /**
     * May be null; each click handler checks it, so clicks before it is set are ignored.
     */
    public ItemActionListener listener;

    /**
     * Each method receives the adapter position at click time, not the position at bind time.
     */
    public interface ItemActionListener {
        void onDeleteClick(int position);

        void onFollowClick(int position);

        void onPrimaryClick(int position);
    }

    public LikeAdapter() {
        // Items match by identity, so a new but equal object counts as a different item and its
        // row is replaced, not rebound.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a FollowModel row and 1 is anything else; onCreateViewHolder picks the
        // layout from this same split.
        return getItem(position) instanceof FollowModel ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.view_follow_user_item : R.layout.view_load_more;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = getItem(position);
        // Non-FollowModel items get only a whole-row click to onPrimaryClick and none of the user
        // fields.
        if (!(item instanceof FollowModel)) {
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) listener.onPrimaryClick(holder.getAdapterPosition());
            });
            return;
        }
        FollowModel model = (FollowModel) item;
        User user = model.user;
        AppUtilsKt.loadImage((ImageView) holder.itemView.findViewById(R.id.vIcon), user.getProfilePic());
        ((TextView) holder.itemView.findViewById(R.id.vName)).setText(user.getDisplayname());
        ((TextView) holder.itemView.findViewById(R.id.vUsername)).setText(user.getUsername());
        TextView follow = holder.itemView.findViewById(R.id.vFollow);
        // The label depends on isFollowing: true shows the following text, false shows the follow
        // text.
        follow.setText(model.isFollowing ? R.string.following : R.string.follow);
        // The button reports onDeleteClick. Its handler is set on every bind, so a reused holder
        // never keeps the previous row's click.
        follow.setOnClickListener(view -> {
            if (listener != null) listener.onDeleteClick(holder.getAdapterPosition());
        });
        // A tap on the row outside the button reports onFollowClick with the current position.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) listener.onFollowClick(holder.getAdapterPosition());
        });
    }

    /**
     * A plain holder; views are looked up with findViewById on each bind.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
