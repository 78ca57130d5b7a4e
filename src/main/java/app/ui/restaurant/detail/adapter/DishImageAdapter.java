/*
 * Shows a grid or strip of dish images with their names. Each bind builds a full image URL from
 * the backend base URL resource, a "public/" prefix and the first path in the dish's image list,
 * and hands it to the shared loadImage helper. Names fall back to a fixed placeholder text when
 * missing.
 */
package app.ui.restaurant.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.FoodImage;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.ListListener;

import java.util.List;

import kotlin.collections.EmptyList;

public final class DishImageAdapter extends RecyclerView.Adapter<DishImageAdapter.DishImageBaseHolder> {
    /**
     * The field is public and reassignable. Changing it only shows on screen once the adapter is
     * told its data changed.
     */
    public List<FoodImage> images;

    @Override
    public void onBindViewHolder(DishImageBaseHolder holder, int position) {
        holder.onItemsChanged(position, EmptyList.INSTANCE);
    }

    @Override
    public DishImageBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout width and height are not applied.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_restaurant_dishes_img, null);
        return new DishImageViewHolder(itemView);
    }

    public DishImageAdapter(List<FoodImage> imgs) {
        images = imgs;
    }

    @Override
    public int getItemCount() {
        List<FoodImage> images = this.images;
        // A null list yields zero items.
        return images == null ? 0 : images.size();
    }

    public final class DishImageViewHolder extends DishImageBaseHolder {
        public final ImageView imageView;
        public final TextView nameView;

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            List<FoodImage> images = DishImageAdapter.this.images;
            FoodImage image;
            List<String> foodImage;
            String imagePath;
            // Only the first image path of each dish is used. When the list, the item or its image
            // list is null, imagePath stays null.
            if (images != null && (image = images.get(position)) != null
                    && (foodImage = image.getFoodImage()) != null) {
                imagePath = foodImage.get(0);
            } else {
                imagePath = null;
            }
            List<FoodImage> nameImages = DishImageAdapter.this.images;
            FoodImage nameImage;
            String name;
            // The fixed placeholder literal stands in whenever the list, the item or its name is
            // null.
            if (nameImages == null || (nameImage = nameImages.get(position)) == null
                    || (name = nameImage.getName()) == null) {
                name = "菜品名字";
            }
            nameView.setText(name);
            // For example, a path "dishes/a.jpg" becomes the base URL resource followed by
            // "public/dishes/a.jpg".
            String imageUrl = imageView.getContext().getString(R.string.backend_base_url) + "public/" + imagePath;
            AppUtilsKt.loadImage(imageView, imageUrl);
        }

        public DishImageViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.imgRestaurantDetailsDishes);
            nameView = (TextView) view.findViewById(R.id.tvRestaurantDetailsName);
        }
    }

    public class DishImageBaseHolder extends RecyclerView.ViewHolder implements ListListener {
        public DishImageBaseHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
        }
    }
}
