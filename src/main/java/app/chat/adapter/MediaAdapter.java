/*
 * Shows the media picked for a new post in a RecyclerView. Because it is a ListAdapter, submitted
 * lists are diffed by item id. Every item uses one layout. A holder binds either the add-media
 * placeholder, which shows only the add icon, or a real item, whose image Glide loads and whose
 * play icon depends on the file path. Each holder wires its tap handlers once, in its constructor:
 * on the whole row, on the remove icon and on the add icon.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.ListListener;
import app.post.create.CreatePostMedia;
import app.ui.helpers.UiHelpers;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaAdapter extends ListAdapter<CreatePostMedia, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The constructor leaves this null, and it stays null until a caller assigns it.
     */
    public MediaActionListener listener;

    /**
     * Receives item, add and remove taps. Only onItemClick and onRemoveClick carry a position.
     */
    public interface MediaActionListener {
        void onItemClick(View view, int position);

        void onAddClick(View view);

        void onRemoveClick(View view, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, which is the only type onCreateViewHolder builds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = UiHelpers.getLayoutInflater(parent, "parent");
        MediaViewHolder itemView = null;
        if (viewType == 0) {
            View rootView = inflater.inflate(R.layout.view_create_post_media, parent, false);
            Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(\n                    R.layout.view_create_post_media,\n                    parent,\n                    false\n                )");
            itemView = new MediaViewHolder(rootView);
        }
        // Any viewType other than 0 leaves itemView null, and this check then throws.
        Intrinsics.checkNotNull(itemView);
        return itemView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaHolder = (MediaViewHolder) holder;
        Intrinsics.checkNotNullParameter(mediaHolder, "holder");
        // The holder does the binding itself, always with an empty payload list, so each bind
        // redraws the whole cell.
        mediaHolder.onItemsChanged(position, EmptyList.INSTANCE);
        new ConstraintLayout(this.context);

    }

    public MediaAdapter(
            LiveData<List<CreatePostMedia>> mediaList,
            Context context
    ) {
        super(new DiffUtil.ItemCallback<CreatePostMedia>() {
            @Override
            public boolean areItemsTheSame(CreatePostMedia oldItem, CreatePostMedia newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Items with equal ids count as the same entry. If an id changes, DiffUtil treats
                // it as a removal plus an insertion.
                return Intrinsics.areEqual((Object) oldItem.id, (Object) newItem.id);
            }

            @Override
            public boolean areContentsTheSame(CreatePostMedia oldItem, CreatePostMedia newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents match only for the very same instance, so a new object with identical
                // data still triggers a rebind.
                return oldItem == newItem;
            }

            @Override
            public Object getChangePayload(CreatePostMedia oldItem, CreatePostMedia newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // No partial payload is produced, so a changed item is rebound in full.
                return null;
            }
        });
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder implements ListListener {
        public final ImageView addIcon;
        public final RelativeLayout background;
        public final ImageView image;
        public final ImageView playIcon;
        public final ImageView removeIcon;

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // Reads the list last submitted, so the position must be valid for that list.
            CreatePostMedia item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            // With no context, the cell keeps whatever it showed from its previous bind.
            if (this.itemView.getContext() == null) {
                return;
            }
            // The item with id "555" is the placeholder for adding new media
            if (Intrinsics.areEqual((Object) item.id, (Object) "555")) {
                // Hides the image group and shows the add icon. Every other item gets the reverse.
                AppUtilsKt.setGroupVisible(this.background, false);
                AppUtilsKt.setVisible(this.addIcon, true);
            } else {
                AppUtilsKt.setGroupVisible(this.background, true);
                AppUtilsKt.setVisible(this.addIcon, false);
            }

            // The options are: center-crop, a placeholder and error drawable, high priority, and
            // no disk cache, so each bind loads from the source again. They pass through
            // UiHelpers.fetchDefaultByIndex with index 4, and its result is used as the Glide
            // options.
            RequestOptions requestOptions = (RequestOptions) UiHelpers.fetchDefaultByIndex(4,
                    new RequestOptions().centerCrop().placeholder(R.mipmap.icon_group_message_logo).error(R.drawable.icon_group_message_logo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE),
                    "RequestOptions()\n                .centerCrop()\n                .placeholder(R.mipmap.icon_group_message_logo) //预加载图片\n                .error(R.drawable.icon_group_message_logo) //加载失败图片\n                .priority(Priority.HIGH) //优先级\n                .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存\n                .transform(GlideRoundTransform(4))");

            String realPath = item.realPath;
            // The play icon shows when realPath contains "mp4" anywhere, as in "/sdcard/clip.mp4".
            // A null realPath hides it.
            AppUtilsKt.setVisible(this.playIcon, realPath != null && realPath.contains("mp4"));
            // Loads from uri, not from realPath. The request is tied to the item view and replaces
            // any earlier request into the same ImageView.
            Glide.with(this.itemView).load(item.uri).apply(requestOptions).into(this.image);

        }

        public MediaViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(MediaAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");

            // Each child view is looked up once and kept in a field. A missing id makes the
            // matching check throw.
            View child = view.findViewById(R.id.vImage);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.vImage)");
            this.image = (ImageView) child;

            child = view.findViewById(R.id.vPlayIcon);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.vPlayIcon)");

            this.playIcon = (ImageView) child;
            child = view.findViewById(R.id.vRemove);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.vRemove)");

            this.removeIcon = (ImageView) child;
            child = view.findViewById(R.id.rebg);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.rebg)");
            this.background = (RelativeLayout) child;
            child = view.findViewById(R.id.ivAdd);
            Intrinsics.checkNotNullExpressionValue(child, "itemView.findViewById(R.id.ivAdd)");
            this.addIcon = (ImageView) child;
            // Listeners are attached only after all fields are set. The row and remove handlers
            // receive this holder; the add handler receives only the adapter.
            view.setOnClickListener(new ItemTapClick(MediaAdapter.this, this));

            this.removeIcon.setOnClickListener(new ItemViewClick(MediaAdapter.this, this));
            this.addIcon.setOnClickListener(new ItemViewTapClick(MediaAdapter.this));
        }
    }
}
