/*
 * RecyclerView list adapter that shows DiscoveryMedia items, each as a single image tile with a
 * page counter and a play icon for videos. DiffUtil matches items by id and, for a changed item,
 * builds a payload from comparing the old and new url. Both onBindViewHolder overloads pass the
 * position and payloads to the holder's onItemsChanged, which reloads the image only when there is
 * no payload or its flag is true. Clicks go to listeners built from this adapter and the holder.
 */
package app.discovery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import app.discovery.model.DiscoveryMedia;
import app.discovery.model.MediaType;
import com.seltanex.app.ui.viewutils.RoundAngleImageView;

import java.util.List;

import kotlin.NotImplementedError;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends ListAdapter {
    /**
     * Written by getItemViewType with the last position it was asked about.
     */
    public int selectedPosition;
    /**
     * Null until setOnMediaClickListener is called.
     */
    public OnMediaClickListener clickListener;
    
    /** The click listener, as the bookmark list's Kotlin adapter sets it (onMediaClickListener). */
    public OnMediaClickListener getOnMediaClickListener() {
        return clickListener;
    }

    public void setOnMediaClickListener(OnMediaClickListener listener) {
        clickListener = listener;
    }

    /**
     * The DiffUtil callback decides what submitList treats as a move, a change or a replacement.
     */
    public MediaAdapter() {
        super(new DiffUtil.ItemCallback<DiscoveryMedia>() {
            @Override
            public boolean areContentsTheSame(DiscoveryMedia oldItem, DiscoveryMedia newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(DiscoveryMedia oldItem, DiscoveryMedia newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Identity is the id alone, while contents use equals on the whole object, so an
                // edited item with the same id becomes a change with a payload rather than a
                // remove and insert.
                return oldItem.id == newItem.id;
            }

            @Override
            public Object getChangePayload(DiscoveryMedia oldItem, DiscoveryMedia newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // The flag is the result of url equality: old "a.jpg" and new "a.jpg" give true,
                // new "b.jpg" gives false; the holders read it as isUrlChanged.
                return new DiscoveryMedia.DiscoveryMediaPayload(Intrinsics.areEqual(oldItem.url, newItem.url));
            }
        });
    }
    
    @Override
    public int getItemViewType(int i2) {
        Object result;
        try {
            result = (DiscoveryMedia) getCurrentList().get(i2);
        } catch (Throwable throwable) {
            result = kotlin.ResultKt.createFailure(throwable);
        }
        DiscoveryMedia item = (DiscoveryMedia) (result instanceof Result.Failure ? null : result);
        
        selectedPosition = i2;
        return 1;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        // Full bind: the empty payload list makes the holder load the image.
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
        mediaViewHolder.onItemsChanged(i2, EmptyList.INSTANCE);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2, List list) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(mediaViewHolder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        mediaViewHolder.onItemsChanged(i2, list);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        MediaViewHolder holder;
        // Type 1 inflates the single-media layout and 3 the three-image layout; any other type
        // leaves holder null, and checkNotNull then throws.
        if (i2 == 1) {
            View inflate = layoutInflater.inflate(com.seltanex.app.R.layout.view_media, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layout.view_media, parent, false)");
            holder = new SingleMediaViewHolder(inflate);
        } else if (i2 != 3) {
            holder = null;
        } else {
            View inflate2 = layoutInflater.inflate(com.seltanex.app.R.layout.view_media_three, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(R.layout.view_media_three, parent, false)");
            holder = new TripleMediaViewHolder(inflate2);
        }
        Intrinsics.checkNotNull(holder);
        return holder;
    }
    
    /**
     * onMediaClick defaults to onItemClick, so an implementation only has to supply onItemClick.
     */
    public interface OnMediaClickListener {
        void onItemClick(View view, int position);

        default void onMediaClick(View view, int position) {
            onItemClick(view, position);
        }
    }
    
    /**
     * Base holder; each subclass overrides onItemsChanged to bind the item at a position together
     * with its payloads.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder implements ListListener {
        public MediaViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        @Override
        public void onItemsChanged(int i2, List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "payloads");
            throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
        }
    }

    /**
     * One media tile: a rounded image, a play icon and a page label such as "2/5".
     */
    public final class SingleMediaViewHolder extends MediaViewHolder {
        public final RoundAngleImageView image;
        public final ImageView playIcon;
        public final TextView pageLabel;

        public SingleMediaViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.vImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.vImage)");
            this.image = (RoundAngleImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.vPlay);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.vPlay)");
            this.playIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.vPage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.vPage)");
            this.pageLabel = (TextView) findViewById3;
            // Clicks anywhere on the tile go to a CommentClickListener built from this adapter and
            // holder.
            view.setOnClickListener(new CommentClickListener(MediaAdapter.this, this));
        }

        @Override
        public void onItemsChanged(int i2, List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "payloads");
            Object item = MediaAdapter.this.getCurrentList().get(i2);
            DiscoveryMedia media = item instanceof DiscoveryMedia ? (DiscoveryMedia) item : null;
            // An entry that is not a DiscoveryMedia is skipped, so the recycled views keep
            // whatever they showed before.
            if (media == null) {
                return;
            }
            
            // 8 is View.GONE and 0 is View.VISIBLE, so the label hides when the list holds one
            // item; position 1 in a list of 4 reads "2/4".
            this.pageLabel.setVisibility(MediaAdapter.this.getItemCount() == 1 ? 8 : 0);
            this.pageLabel.setText((i2 + 1) + "/" + MediaAdapter.this.getItemCount());
            
            Object obj = null;
            // Uses the first DiscoveryMediaPayload found, since DiffUtil can batch several
            // payloads into one bind.
            for (Object next : list) {
                if (next instanceof DiscoveryMedia.DiscoveryMediaPayload) {
                    obj = next;
                    break;
                }
            }
            DiscoveryMedia.DiscoveryMediaPayload payload = (DiscoveryMedia.DiscoveryMediaPayload) obj;
            // With no payload (a full bind) or a payload whose flag is true, the image is loaded
            // again; otherwise the current image stays.
            if (payload == null || payload.isUrlChanged) {
                bindImage(media);
            }
        }

        public final void bindImage(DiscoveryMedia media) {
            Context context = itemView.getContext();
            // Loading stops quietly when the view has no context or the item has no url.
            if (context == null) return;
            
            String url = media.url;
            if (url == null) return;
            
            // media.url is appended to a fixed base address, so it is expected to be a relative
            // path.
            String image = Intrinsics.stringPlus("https://media.example/public/", url);
            
            // No memory or disk cache, so every bind fetches again; center crop; one drawable for
            // both loading and error; for videos a frame at 100,000 microseconds (0.1 s); high
            // priority.
            RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).centerCrop().placeholder(com.seltanex.app.R.mipmap.icon_foodie_error).error(com.seltanex.app.R.mipmap.icon_foodie_error).frame(1000L * 100L).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
            Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n                .skipMemoryCache(true)\n                .centerCrop()\n                .placeholder(R.mipmap.icon_foodie_error) //预加载图片\n                .error(R.mipmap.icon_foodie_error) //加载失败图片\n                .frame(100 * 1000)\n                .priority(Priority.HIGH) //优先级\n                .diskCacheStrategy(DiskCacheStrategy.NONE)");
            
            Glide.with(context)
                    .load(image)
                    .apply(requestOptions)
                    .into(this.image);
            
            // The play icon shows only when the address is classed as video; an Image result or
            // any other type hides it.
            MediaType mediaType = AppUtilsKt.createMediaItem(image);
            boolean z = !(mediaType instanceof MediaType.Image) && (mediaType instanceof MediaType.Video);
            AppUtilsKt.setVisible(this.playIcon, z);
        }
    }

    /**
     * Holder for the three-image layout; only the first image view is kept in a field and bound.
     */
    public final class TripleMediaViewHolder extends MediaViewHolder {
        public final ImageView image;

        public TripleMediaViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.imgMediaThree1);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgMediaThree1)");
            this.image = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.imgMediaThree2);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.imgMediaThree2)");
            ImageView imageView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imgMediaThree3);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.imgMediaThree3)");
            ImageView imageView2 = (ImageView) findViewById3;
            // Clicks on the whole view go to a CommentItemClickListener.
            view.setOnClickListener(new CommentItemClickListener(MediaAdapter.this, this));
        }

        @Override
        public void onItemsChanged(int i2, List<? extends Object> list) {
            Intrinsics.checkNotNullParameter(list, "payloads");
            Object item = MediaAdapter.this.getCurrentList().get(i2);
            DiscoveryMedia media = item instanceof DiscoveryMedia ? (DiscoveryMedia) item : null;
            if (media == null) {
                return;
            }
            Object obj = null;
            for (Object next : list) {
                if (next instanceof DiscoveryMedia.DiscoveryMediaPayload) {
                    obj = next;
                    break;
                }
            }
            DiscoveryMedia.DiscoveryMediaPayload payload = (DiscoveryMedia.DiscoveryMediaPayload) obj;
            // Same rule as the single tile: reload only without a payload or when its flag is
            // true.
            if (payload == null || payload.isUrlChanged) {
                bindImage(media);
            }
        }

        public final void bindImage(DiscoveryMedia media) {
            if (itemView.getContext() == null) {
                return;
            }
            
            String url = media.url;
            if (url == null) return;
            
            String image = Intrinsics.stringPlus("https://media.example/public/", url);
            
            // Loads through AppUtilsKt.loadFoodieImage rather than the Glide options used by the
            // single tile.
            AppUtilsKt.loadFoodieImage(this.image, image);
            
            MediaType mediaType = AppUtilsKt.createMediaItem(image);
            if (!(mediaType instanceof MediaType.Image)) {
                boolean z = mediaType instanceof MediaType.Video;
            }
        }
    }
}
