/*
 * Shows dish records as image tiles with titles, reusing the dish image item layout. Each bind
 * builds the image URL from the backend base URL resource, "public/" and the record's first image
 * path, and sets the title or a placeholder. Taps on a tile's image go to an ItemClickListener
 * created once per holder, which forwards the holder's current position to the adapter's
 * itemClickCallback when one is set.
 */
package app.ui.restaurant.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.FoodRecord;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.ListListener;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DishRecordAdapter extends RecyclerView.Adapter<DishRecordAdapter.DishRecordBaseHolder> {
    /**
     * Optional. While null, taps on images are ignored.
     */
    public ItemClickCallback itemClickCallback;
    /**
     * A null list means zero items. Replacing the list needs an adapter change notification before
     * rows redraw.
     */
    public List<FoodRecord> records;

    @Override
    public void onBindViewHolder(DishRecordBaseHolder holder, int position) {
        holder.onItemsChanged(position, EmptyList.INSTANCE);
    }

    @Override
    public DishRecordBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout as the dish image list, so the same view ids are looked up below.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restaurant_dishes_img, null);
        return new DishRecordViewHolder(itemView);
    }

    public DishRecordAdapter(List<FoodRecord> record) {
        records = record;
    }

    @Override
    public int getItemCount() {
        List<FoodRecord> records = this.records;
        return records == null ? 0 : records.size();
    }

    // click
    public interface ItemClickCallback {
        /**
         * Receives the holder's adapter position as read at tap time, not the position it was
         * first bound at.
         */
        void onItemClick(int position);
    }

    public final class DishRecordViewHolder extends DishRecordBaseHolder {
        public final ImageView imageView;
        public final TextView titleView;

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            List<FoodRecord> records = DishRecordAdapter.this.records;
            FoodRecord record;
            List<String> images;
            String imagePath;
            // Only the first image of a record is shown. A missing list, record or image list
            // leaves imagePath null.
            if (records != null && (record = records.get(position)) != null
                    && (images = record.getImages()) != null) {
                imagePath = images.get(0);
            } else {
                imagePath = null;
            }
            List<FoodRecord> titleRecords = DishRecordAdapter.this.records;
            FoodRecord titleRecord;
            String title;
            // The fixed placeholder literal is shown when the record or its title is null.
            if (titleRecords == null || (titleRecord = titleRecords.get(position)) == null
                    || (title = titleRecord.getTitle()) == null) {
                title = "菜品名字";
            }
            titleView.setText(title);
            // The URL is the backend base URL resource, then "public/", then the stored path.
            String imageUrl = imageView.getContext().getString(R.string.backend_base_url) + "public/" + imagePath;
            AppUtilsKt.loadImage(imageView, imageUrl);
        }

        public DishRecordViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imgRestaurantDetailsDishes);
            titleView = (TextView) view.findViewById(R.id.tvRestaurantDetailsName);
            // click
            imageView.setOnClickListener(new ItemClickListener(DishRecordAdapter.this, this));
        }
    }

    public class DishRecordBaseHolder extends RecyclerView.ViewHolder implements ListListener {
        public DishRecordBaseHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
        }
    }
}
