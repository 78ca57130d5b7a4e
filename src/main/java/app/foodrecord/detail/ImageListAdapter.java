/*
 * Shows a record's media URLs in a RecyclerView, with a play badge on videos and a one-based page
 * counter. Each holder is inflated from record_details_img_item, and its container is sized from
 * TabCounter.counter. The holder binds by joining the backend base URL, "public/" and the stored
 * entry.
 */
package app.foodrecord.detail;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppUtilsKt;
import app.base.ListListener;
import app.base.TabCounter;
import app.discovery.model.MediaType;

import com.seltanex.app.R;
import com.seltanex.app.ui.viewutils.RoundAngleImageView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * Never assigned inside the adapter, so it stays null until set from outside.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * May be null; getItemCount then reports zero, so no holder is bound against it.
     */
    public final List<String> imageUrls;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // Delegates to the holder with an empty payload list, so every bind reloads the image,
        // badge and counter in full.
        imageHolder.onItemsChanged(position, Collections.emptyList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout_ attributes from the XML are not
        // applied; RecyclerView gives the view default params when it adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.record_details_img_item, null);
        return new ImageViewHolder(view);
    }

    public ImageListAdapter(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        List<String> urls = imageUrls;
        return urls == null ? 0 : urls.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final class ImageViewHolder extends BaseViewHolder {
        public final RoundAngleImageView imageView;
        public final ImageView playIcon;
        public final FrameLayout container;
        public final TextView pageIndex;

        public ImageViewHolder(View view) {
            super(view);
            imageView = (RoundAngleImageView) view.findViewById(R.id.imgRecordDetails);
            playIcon = (ImageView) view.findViewById(R.id.vPlay);
            container = (FrameLayout) view.findViewById(R.id.linRecordDetails);
            pageIndex = (TextView) view.findViewById(R.id.vRecordPage);
            // Each holder attaches its own listener to the whole item view, built from this
            // adapter and this holder.
            view.setOnClickListener(new ReplyClickListener(ImageListAdapter.this, this));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // A nonzero value sets both width and height in pixels, so 300 gives a 300x300
            // container. Zero keeps MATCH_PARENT in both directions.
            int size = TabCounter.counter;
            if (size != 0) {
                layoutParams.width = size;
                layoutParams.height = size;
            }
            container.setLayoutParams(layoutParams);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Log.e("TAG", "list==" + imageUrls);
            // With entries ["a.jpg","b.jpg","c.mp4"], position 2 gives the base URL followed by
            // "public/c.mp4".
            String imageUrl = itemView.getContext().getString(R.string.backend_base_url) + "public/" + imageUrls.get(position);
            if (imageUrl == null) {
                return;
            }
            AppUtilsKt.loadImage(imageView, imageUrl);
            // The badge shows only when createMediaItem yields a value equal to MediaType.Video
            // for the same URL. Any other result hides it, which also resets a recycled holder.
            if (Objects.equals(AppUtilsKt.createMediaItem(imageUrl), new MediaType.Video(imageUrl))) {
                AppUtilsKt.setVisible(playIcon, true);
            } else {
                AppUtilsKt.setVisible(playIcon, false);
            }
            // Position 0 of 5 items reads "1/5".
            pageIndex.setText(position + 1 + "/" + imageUrls.size());
        }
    }

    /**
     * Base holder whose onItemsChanged does nothing; ImageViewHolder overrides it with the real
     * binding.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements ListListener {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> items) {
        }
    }
}
