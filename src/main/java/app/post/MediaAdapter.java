/*
 * Shows the media chosen for a new post as a list of cells, using DiffUtil through ListAdapter.
 * MediaListObserver submits each new list, and the adapter's current list is the only data source.
 * Every cell uses one layout. Binding reads the item at the position and shows either an add
 * placeholder or a picture, with a play icon for paths ending in "mp4". Clicks on the cell, the
 * remove button and the add button go to click listener classes built with this adapter, which
 * read the public listener field.
 */
package app.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.ListListener;
import app.post.create.CreatePostMedia;
import app.ui.helpers.UiHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaAdapter extends ListAdapter<CreatePostMedia, RecyclerView.ViewHolder> {
    /**
     * Set by the owning screen. The cell click listeners read it, and it stays null until
     * assigned.
     */
    public MediaItemListener listener;
    /**
     * Used at bind time to read display metrics.
     */
    public final Context context;

    /**
     * mediaList is only null-checked and not kept. Items reach the adapter only through
     * submitList.
     */
    public MediaAdapter(LiveData<List<CreatePostMedia>> mediaList,
                        Context context) {
        super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object first, Object second) {
                CreatePostMedia oldItem = (CreatePostMedia) first;
                CreatePostMedia newItem = (CreatePostMedia) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents count as the same when the two items have equal ids, compared with
                // equals, so a null id matches only another null id.
                return Intrinsics.areEqual(oldItem.id, newItem.id);
            }

            @Override
            public boolean areItemsTheSame(Object first, Object second) {
                CreatePostMedia oldItem = (CreatePostMedia) first;
                CreatePostMedia newItem = (CreatePostMedia) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Items count as the same only when they are the same object.
                return oldItem == newItem;
            }

            @Override
            public Object getChangePayload(Object first, Object second) {
                CreatePostMedia oldItem = (CreatePostMedia) first;
                CreatePostMedia newItem = (CreatePostMedia) second;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // A null payload means a changed cell is rebound in full rather than partly.
                return null;
            }
        });
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
        // Binding goes through the holder's onItemsChanged with an empty payload list, so every
        // bind redraws the whole cell.
        mediaViewHolder.onItemsChanged(position, EmptyList.INSTANCE);
        (new ConstraintLayout(this.context)).setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        int width = this.context.getResources().getDisplayMetrics().widthPixels;
        int height = this.context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses view type 0, the only type onCreateViewHolder builds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = UiHelpers.getLayoutInflater(parent, "parent");
        MediaViewHolder viewHolder = null;
        // Any other view type leaves the holder null, and the check below throws.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.view_create_post_media, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n                    R.layout.view_create_post_media,\n                    parent,\n                    false\n                )");
            viewHolder = new MediaViewHolder(view);
        }

        // Throws if no holder was built, rather than returning null to RecyclerView.
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }

    /**
     * The listener as the cell's click listeners call it: onButtonClick from the add button,
     * onItemActionClick from the cell, onRemoveClick from the remove button.
     */
    public interface OnMediaClickListener {
        void onButtonClick(View view);

        void onItemActionClick(View view, int position);

        void onRemoveClick(View view, int position);
    }

    /**
     * Callers implement the three named methods. The defaults below map the cell listeners'
     * onButtonClick and onItemActionClick onto onAddClick and onItemClick.
     */
    public interface MediaItemListener extends OnMediaClickListener {
        void onItemClick(View view, int position);

        /**
         * This has the same signature as the parent's onRemoveClick, so one implementation answers
         * both.
         */
        void onRemoveClick(View view, int position);

        void onAddClick(View view);

        @Override
        default void onButtonClick(View view) {
            onAddClick(view);
        }

        @Override
        default void onItemActionClick(View view, int position) {
            onItemClick(view, position);
        }
    }

    /**
     * Looks up its child views once in the constructor and attaches the click listeners.
     * onItemsChanged then sets visibility and images for each bind.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder implements ListListener {
        public final ImageView addButton;
        public final RelativeLayout background;
        public final ImageView image;
        public final ImageView playIcon;
        public final ImageView removeButton;

        public MediaViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View found = view.findViewById(R.id.vImage);
            // Each lookup fails at once with the id's name if the layout lacks that view, before
            // any cast.
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.vImage)");
            this.image = (ImageView) found;
            found = view.findViewById(R.id.vPlayIcon);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.vPlayIcon)");
            this.playIcon = (ImageView) found;
            found = view.findViewById(R.id.vRemove);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.vRemove)");
            this.removeButton = (ImageView) found;
            found = view.findViewById(R.id.rebg);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.rebg)");
            this.background = (RelativeLayout) found;
            found = view.findViewById(R.id.ivAdd);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.ivAdd)");
            this.addButton = (ImageView) found;
            // The cell, the remove button and the add button each get their own listener instance.
            // The first two also get this holder.
            view.setOnClickListener(new ItemLongClickListener(MediaAdapter.this, this));
            this.removeButton.setOnClickListener(new ItemClickListener(MediaAdapter.this, this));
            this.addButton.setOnClickListener(new ButtonClickListener(MediaAdapter.this));
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // Reads from the adapter's current list, so position has to be within that list's
            // bounds.
            CreatePostMedia item = (CreatePostMedia) MediaAdapter.this.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            // With no context, the cell is left as it was and nothing is loaded.
            if (this.itemView.getContext() != null) {
                // "555" marks the placeholder cell that shows the add button.
                if (Intrinsics.areEqual(item.id, "555")) {
                    // The placeholder shows only the add button. Every other item shows the image
                    // group and hides the add button.
                    AppUtilsKt.setGroupVisible(this.background, false);
                    AppUtilsKt.setVisible(this.addButton, true);
                } else {
                    AppUtilsKt.setGroupVisible(this.background, true);
                    AppUtilsKt.setVisible(this.addButton, false);
                }

                String path = item.path;
                // The match is case-sensitive and needs no dot. For example, "clip.mp4" and
                // "clip_mp4" show the play icon, while "clip.MP4" and a null path do not.
                AppUtilsKt.setVisible(this.playIcon, path != null && kotlin.text.StringsKt.endsWith(path, "mp4", false));
                // Items with id "66" load with a rounded 8 transform, account-circle placeholder
                // and error images, high priority and no disk cache. Every other item goes through
                // loadFoodieImage.
                if (Intrinsics.areEqual(item.id, "66")) {
                    RequestOptions options = (RequestOptions) UiHelpers.applyRoundedTransform(8,
                        ((RequestOptions) UiHelpers.createDefaultOptions()).placeholder(R.mipmap.ic_account_circle).error(R.drawable.ic_account_circle)
                            .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE),
                        "RequestOptions()\n                    .centerCrop()\n                    .placeholder(R.mipmap.ic_account_circle) //\u9884\u52a0\u8f7d\u56fe\u7247\n                    .error(R.drawable.ic_account_circle) //\u52a0\u8f7d\u5931\u8d25\u56fe\u7247\n                    .priority(Priority.HIGH) //\u4f18\u5148\u7ea7\n                    .diskCacheStrategy(DiskCacheStrategy.NONE) //\u7f13\u5b58\n                    .transform(GlideRoundTransform(8))");
                    // The item's url is appended to a fixed base address; a null url is appended
                    // as the text "null".
                    Glide.with(this.itemView).load(Intrinsics.stringPlus("https://media.example/public/", item.url)).apply(options).into(this.image);
                } else {
                    AppUtilsKt.loadFoodieImage(this.image, item.url);
                }
            }

        }
    }
}
