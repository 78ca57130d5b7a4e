/*
 * Shows food-record cards whose heights carry a random part. The mode given to the constructor
 * drives getItemViewType, and only mode 1 yields foodRecordType, which onCreateViewHolder turns
 * into a record card. onBindViewHolder passes the position to the holder, whose onItemsChanged
 * reads the item through itemAt, expects an AllRestaurantEntity, and fills in the author, title,
 * like count and a picture or video cover. Card and image sizes come from the shared
 * TabCounter.counter value, read when each holder is created.
 */
package app.chat.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.FoodRecords;
import com.amplifyframework.datastore.generated.model.Users;
import com.seltanex.app.R;
import com.seltanex.app.ui.viewutils.RoundAngleImageView;

import app.base.AppUtilsKt;
import app.base.ListListener;
import app.base.TabCounter;
import app.discovery.model.DiscoveryMedia;
import app.food.post.FoodRecordEntity;
import app.foodrecord.detail.AllRestaurantEntity;
import app.restaurant.model.RestaurantEntity;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class FoodRecordAdapter extends ListAdapter {
    /**
     * Fixed at construction: getItemViewType maps 1 to foodRecordType and every other value to 0.
     */
    public final int mode;
    /**
     * View type values; onCreateViewHolder builds a holder only for these two.
     */
    public final int foodRecordType = 1;
    public final int loadMoreType = 10;

    /**
     * Assigned from outside; nothing in this class sets it.
     */
    public FoodActionListener listener;

    /**
     * Reads the item at a position from the current list. List.get throws
     * IndexOutOfBoundsException for a position outside the list.
     */
    public static final Object itemAt(FoodRecordAdapter foodRecordAdapter, int i) {
        return foodRecordAdapter.getCurrentList().get(i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((FoodBaseHolder) holder).onItemsChanged(i, Collections.emptyList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FoodBaseHolder foodBaseHolder = null;
        // Type 0, which is returned for any mode other than 1, matches neither branch, so
        // requireNonNull throws NullPointerException.
        if (i == foodRecordType) {
            View recordView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_food_record, viewGroup, false);
            foodBaseHolder = new FoodRecordHolder(recordView);
        } else if (i == loadMoreType) {
            View loadMoreView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load_more, viewGroup, false);
            foodBaseHolder = new FoodLoadMoreHolder(loadMoreView);
        }
        Objects.requireNonNull(foodBaseHolder);
        return foodBaseHolder;
    }

    public FoodRecordAdapter(int i) {
        super(new DiffUtil.ItemCallback<Object>() {

            @Override
            @SuppressLint({"DiffUtilEquals"})
            public boolean areContentsTheSame(Object obj, Object obj2) {
                // Contents are compared with equals, so an item type without its own equals only
                // matches itself.
                return Objects.equals(obj, obj2);
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                // Entities are the same item when their ids match.
                if ((obj instanceof FoodRecordEntity) && (obj2 instanceof FoodRecordEntity)) {
                    obj = ((FoodRecordEntity) obj).postId;
                    obj2 = ((FoodRecordEntity) obj2).postId;
                } else if ((obj instanceof RestaurantEntity) && (obj2 instanceof RestaurantEntity)) {
                    obj = ((RestaurantEntity) obj).id;
                    obj2 = ((RestaurantEntity) obj2).id;
                }
                // Any other pairing falls through to plain equals. For example, a FoodRecordEntity
                // and a RestaurantEntity are compared as whole objects, not by id.
                return Objects.equals(obj, obj2);
            }
        });
        this.mode = i;

    }

    @Override
    public int getItemViewType(int i) {
        // FoodRecordAdapter(1) gives type 1 for every position; FoodRecordAdapter(2) gives 0 for
        // every position.
        return this.mode == 1 ? this.foodRecordType : 0;
    }

    /**
     * Position-based callbacks for the parts of a record card.
     */
    public interface FoodActionListener {
        void onAvatarClick(int position);

        void onCommentClick(int position);

        void onRecordClick(int position);

        void onFabulousClick(int position);

        void onShareClick(int position);

        void onNameClick(int position);
    }

    /**
     * Common type for both holders, so onBindViewHolder can cast any holder and call
     * onItemsChanged on it.
     */
    public class FoodBaseHolder extends RecyclerView.ViewHolder implements ListListener {

        public FoodBaseHolder(View view) {
            super(view);
        }

        @Override // app.base.ListListener
        public void onItemsChanged(int i, List<? extends Object> list) {
            // Nothing to bind by default.
        }
    }

    public final class FoodRecordHolder extends FoodBaseHolder {

        public final LinearLayout errorView;

        public final FrameLayout recordFrame;

        public final RelativeLayout imageBackground;

        public final RoundAngleImageView recordImage;

        public final ImageView playIcon;

        public final TextView titleView;

        public final ImageView avatarView;

        public final TextView nameView;

        public final ImageView fabulousIcon;

        public final TextView fabulousCountView;

        /**
         * Looks up each child view once and attaches one click object per tappable view, each
         * given the adapter and this holder.
         */
        public FoodRecordHolder(View view) {
            super(view);
            View view1 = view.findViewById(R.id.vFoodiaError);
            this.errorView = (LinearLayout) view1;
            View view2 = view.findViewById(R.id.flFoodRecord);
            this.recordFrame = (FrameLayout) view2;
            View view3 = view.findViewById(R.id.cimgbg);
            this.imageBackground = (RelativeLayout) view3;
            View view4 = view.findViewById(R.id.cimgRecord);
            this.recordImage = (RoundAngleImageView) view4;
            View view5 = view.findViewById(R.id.videoPlay);
            this.playIcon = (ImageView) view5;
            View view6 = view.findViewById(R.id.tvRecordTitle);
            this.titleView = (TextView) view6;
            View view7 = view.findViewById(R.id.imgHeadPortrait);
            this.avatarView = (ImageView) view7;
            View view8 = view.findViewById(R.id.tvRecordName);
            this.nameView = (TextView) view8;
            View view9 = view.findViewById(R.id.imgRecordFabulous);
            this.fabulousIcon = (ImageView) view9;
            View view10 = view.findViewById(R.id.tvFabulousNumber);
            this.fabulousCountView = (TextView) view10;
            view.setOnClickListener(new ItemCommentClick(FoodRecordAdapter.this, this));
            this.titleView.setOnClickListener(new ItemReportClick(FoodRecordAdapter.this, this));
            this.avatarView.setOnClickListener(new ItemShareClick(FoodRecordAdapter.this, this));
            this.nameView.setOnClickListener(new ItemDeleteClick(FoodRecordAdapter.this, this));
            this.fabulousIcon.setOnClickListener(new ItemEditClick(FoodRecordAdapter.this, this));
            this.fabulousCountView.setOnClickListener(new ItemLikeClick(FoodRecordAdapter.this, this));
            int i = TabCounter.counter;
            // The image width is half the counter less 20 pixels; a counter of 1080 gives 520.
            int i2 = (i / 2) - 20;
            // Random extra height for each item.
            int c = RangesKt.random(new IntRange(0, 100), Random.Default);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height taken from
            // the content.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
            // With a counter of 0 the frame keeps those sizes and has no margins. Otherwise its
            // height is twice the random value plus half the counter plus 150 pixels: a counter of
            // 1080 and a draw of 40 give 80 + 540 + 150 = 770, with 10-pixel side margins and 20
            // below.
            if (TabCounter.counter != 0) {
                params.height = (c * 2) + (TabCounter.counter / 2) + 150;
                params.setMarginStart(10);
                params.setMarginEnd(10);
                params.bottomMargin = 20;
            }
            recordFrame.setLayoutParams(params);
            // The image height leaves out the 150, so the same numbers give 80 + 540 = 620. The
            // random value is drawn once per holder, so a recycled holder keeps its size for
            // whatever item it shows next.
            recordImage.setLayoutParams(new RelativeLayout.LayoutParams(i2, (c * 2) + (TabCounter.counter / 2)));
        }

        @Override // app.base.ListListener
        public void onItemsChanged(int i, List<? extends Object> list) {
            AllRestaurantEntity item;
            AllRestaurantEntity item2;
            // Only AllRestaurantEntity items are bound; any other item leaves the card unchanged.
            Object itemAt = FoodRecordAdapter.itemAt(FoodRecordAdapter.this, i);
            if (itemAt instanceof AllRestaurantEntity) {
                item = (AllRestaurantEntity) itemAt;
            } else {
                item = null;
            }
            if (item != null) {
                Object itemAt2 = FoodRecordAdapter.itemAt(FoodRecordAdapter.this, i);
                if (itemAt2 instanceof AllRestaurantEntity) {
                    item2 = (AllRestaurantEntity) itemAt2;
                } else {
                    item2 = null;
                }
                if (item2 != null) {
                    bindRecord(item);
                    FoodRecords foodRecord = item.shop;
                    Integer likeCount = null;
                    if (foodRecord != null) {
                        likeCount = foodRecord.getLikeCount();
                    }
                    // A missing shop or a null like count shows as 0.
                    int intValue = 0;
                    if (likeCount != null) {
                        intValue = likeCount.intValue();
                    }
                    fabulousCountView.setText(String.valueOf(intValue));
                    // No image list is treated as a video: the play icon is shown (0 is VISIBLE)
                    // and the media key is loaded as the cover.
                    if (item2.shop.getImages() == null) {
                        this.playIcon.setVisibility(0);
                        String url = "https://media.example/public/" + item2.shop.getMedia();
                        AppUtilsKt.loadImage(this.recordImage, url);
                    } else {
                        List<String> images = item2.shop.getImages();
                        // 8 is GONE, which hides the play icon for picture records.
                        this.playIcon.setVisibility(8);
                        // An empty image list hides the picture area and shows the error view in
                        // its place.
                        if (images.size() == 0) {
                            this.imageBackground.setVisibility(8);
                            this.errorView.setVisibility(0);
                        } else {
                            this.imageBackground.setVisibility(0);
                            this.errorView.setVisibility(8);
                            // Only the first image is loaded, through the foodie image loader.
                            if (images.size() > 0) {
                                String url2 = "https://media.example/public/" + images.get(0).toString();
                                AppUtilsKt.loadFoodieImage(this.recordImage, url2);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Fills in the name, avatar and title from the record's shop field, which must not be null
         * because getUser is called on it directly.
         */
        public final void bindRecord(AllRestaurantEntity item) {
            itemView.getContext();
            final FoodRecords foodRecord = item.shop;
            final FoodRecordAdapter foodRecordAdapter = FoodRecordAdapter.this;
            Users user = foodRecord.getUser();
            if (user != null) {
                // A 12-character name becomes its first 10 characters plus "...", 13 characters in
                // all; a name of 10 or fewer characters is shown whole.
                if (user.getDisplayname() != null) {
                    // Names longer than 10 characters are shortened.
                    this.nameView.setText(foodRecord.getUser().getDisplayname().length() <= 10
                            ? foodRecord.getUser().getDisplayname()
                            : foodRecord.getUser().getDisplayname().substring(0, 10) + "...");
                }
                // The avatar URL is logged at error level before the rounded image is loaded.
                String avatarUrl = "https://media.example/public/" + user.getProfilePic();
                Log.e("TAG", "App==" + avatarUrl);
                AppUtilsKt.loadRoundedImage(this.avatarView, avatarUrl);
            }
            String title = foodRecord.getTitle();
            if (title != null) {
                this.titleView.setText(title);
            }
            // Content stands in for the title only when the title is null or blank (empty or
            // whitespace only), so a real title always wins.
            String content = foodRecord.getContent();
            if (content != null) {
                String title1 = foodRecord.getTitle();
                if (title1 == null || StringsKt.isBlank(title1)) {
                    this.titleView.setText(content);
                }
            }
            int i = getLayoutPosition();

            if (i == -1) {
                i = getLayoutPosition();
            }
            Object itemAt = FoodRecordAdapter.itemAt(foodRecordAdapter, i);
            if (itemAt instanceof DiscoveryMedia) {
                DiscoveryMedia discoveryMedia = (DiscoveryMedia) itemAt;
            }
        }
    }

    /**
     * Load-more row; it has nothing to bind.
     */
    public final class FoodLoadMoreHolder extends FoodBaseHolder {

        public FoodLoadMoreHolder(View view) {
            super(view);
        }

        @Override
        public void onItemsChanged(int i, List<? extends Object> list) {
        }
    }
}
