/*
 * Shows post comments and campaign product comments, mixed in one list, with a single row layout.
 * DiffUtil matches rows by the id from idOf and compares contents with equals. Binding reads the
 * user, text and time from whichever comment type the row holds; any other type leaves the row
 * blank. Clicks reach two optional listener fields, which the inner holder reads when the click
 * happens.
 */
package app.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.CampaignProductComment;
import com.amplifyframework.datastore.generated.model.PostComment;
import com.amplifyframework.datastore.generated.model.User;
import com.bumptech.glide.Glide;
import com.seltanex.app.R;

import java.util.Objects;

import app.base.DateDiffCalculator;

/**
 * The comment list under a post (PostDetailFragment) or a product (ProductDetailFragment): one row
 * per PostComment or CampaignProductComment with the author's picture and name, the text and the
 * time.
 */
public final class CommentAdapter extends ListAdapter<Object, CommentAdapter.CommentHolder> {
    /**
     * Either field may stay null. They can be set at any time, since the holders read them at
     * click time.
     */
    public CommentItemListener clickListener;
    public CommentListener commentListener;

    public CommentAdapter() {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Items of any other type have a null id, so two of them count as the same item.
                return Objects.equals(idOf(oldItem), idOf(newItem));
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Content equality is the comment models' own equals, so any changed field
                // triggers a rebind.
                return oldItem.equals(newItem);
            }
        });
    }

    static String idOf(Object item) {
        if (item instanceof PostComment) return ((PostComment) item).getId();
        if (item instanceof CampaignProductComment) return ((CampaignProductComment) item).getId();
        return null;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_item, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        // getCurrentList().get(position) returns the same item that getItem(position) would.
        Object item = getCurrentList().get(position);
        User user = null;
        String content = null;
        Temporal.DateTime createdAt = null;
        if (item instanceof PostComment) {
            user = ((PostComment) item).getUser();
            content = ((PostComment) item).getContent();
            createdAt = ((PostComment) item).getCreatedAt();
        } else if (item instanceof CampaignProductComment) {
            user = ((CampaignProductComment) item).getUser();
            content = ((CampaignProductComment) item).getContent();
            createdAt = ((CampaignProductComment) item).getCreatedAt();
        }
        // The text fields are always set, with empty text for a missing user or time, so a
        // recycled row never shows the previous comment's values.
        holder.nameView.setText(user == null ? "" : user.getDisplayname());
        holder.contentView.setText(content);
        // The time is shown as the difference from createdAt, formatted with the row's context.
        holder.timeView.setText(createdAt == null ? ""
                : DateDiffCalculator.INSTANCE.toDateDiff(createdAt).toDateTimeString(holder.itemView.getContext()));
        String profilePic = user == null ? null : user.getProfilePic();
        if (profilePic != null) {
            String base = holder.itemView.getContext().getString(R.string.backend_base_url);
            // The picture URL is backend_base_url + "public/" + profilePic. It is cropped to a
            // circle and shows the account icon while loading.
            Glide.with(holder.iconView).load(base + "public/" + profilePic).circleCrop()
                    .placeholder(R.mipmap.ic_account_circle).into(holder.iconView);
        } else {
            // Without a picture, the default icon is set explicitly, replacing whatever image the
            // recycled row last held.
            holder.iconView.setImageResource(R.mipmap.ic_account_circle);
        }
    }

    /** Clicks on the post detail screen's comments. */
    public interface CommentItemListener {
        void onItemAction(int id);

        /**
         * The adapter's row click passes the adapter position as this type argument.
         */
        void onItemClick(View view, int type);
    }

    /** Clicks on the product screen's comments. */
    public interface CommentListener {
        void onProfileClick(View view, int position);

        void onItemClick(int position);
    }

    /**
     * Inner rather than static, so the click lambdas can reach the adapter's listener fields.
     */
    public final class CommentHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final TextView contentView;
        public final TextView timeView;

        public CommentHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.vIcon);
            nameView = view.findViewById(R.id.vName);
            contentView = view.findViewById(R.id.vDesc);
            timeView = view.findViewById(R.id.vTime);
            // The position is read at click time and can be RecyclerView.NO_POSITION (-1) if the
            // row has been removed.
            iconView.setOnClickListener(v -> {
                if (commentListener != null) commentListener.onProfileClick(v, getAdapterPosition());
            });
            nameView.setOnClickListener(v -> {
                if (commentListener != null) commentListener.onProfileClick(v, getAdapterPosition());
            });
            // A row tap notifies both listeners when both are set, commentListener first.
            view.setOnClickListener(v -> {
                if (commentListener != null) commentListener.onItemClick(getAdapterPosition());
                if (clickListener != null) clickListener.onItemClick(v, getAdapterPosition());
            });
        }
    }
}
