/*
 * Shows a mixed product list of one pager row, single product rows and a trailing load-more row.
 * getItemViewType picks a holder kind from each element's class, and onCreateViewHolder inflates
 * the matching layout. Binding and recycling are handed to each holder's onItemsChanged and
 * recycle. Holders reach back into the outer adapter for the current list and the shared
 * ProductItemListener. The load-more holder reports its position as soon as it is bound, so
 * binding that row is the signal sent to the listener.
 */
package app.product;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.CampaignProduct;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.base.ListListener;
import app.base.ProgressBarData;
import app.discovery.model.Defaults;
import app.ui.helpers.UiHelpers;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListAdapter extends ListAdapter<Object, ProductListAdapter.BaseViewHolder> {
    /**
     * Set by the owner after construction. Every caller checks it for null when the event happens,
     * so leaving it null turns all callbacks off without errors.
     */
    public ProductItemListener listener;

    /**
     * In this adapter, onItemSelected gets a position only, from the load-more row. onItemAction
     * gets the pager row's position together with the id of the product tapped inside the pager.
     */
    public interface ProductItemListener {
        void onItemAction(int i, String str);

        void onItemSelected(int i);
    }

    /**
     * Base holder with no-op hooks: onItemsChanged is the bind step and recycle undoes it.
     * Payloads are always empty here because onBindViewHolder passes an empty list.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements ListListener {
        public BaseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void onItemsChanged(int adapterPosition, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
        }

        public void recycle() {
        }
    }

    /**
     * Holds no views of its own; its only work is the callback made when it is bound.
     */
    public final class LoadMoreViewHolder extends BaseViewHolder {

        public LoadMoreViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void onItemsChanged(int adapterPosition, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            ProductItemListener listener = ProductListAdapter.this.listener;
            if (listener != null) {
                // Runs on every bind, including rebinding after the row scrolls back into view, so
                // the listener can hear the same position more than once and must tolerate
                // repeats.
                listener.onItemSelected(adapterPosition);
            }
        }

        @Override
        public void recycle() {
        }
    }

    public final class PagerViewHolder extends BaseViewHolder {
        public final ViewPager viewPager;

        public PagerViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View pagerView = view.findViewById(R.id.vProductViewPager);
            Intrinsics.checkNotNullExpressionValue(pagerView, "itemView.findViewById(R.id.vProductViewPager)");
            this.viewPager = (ViewPager) pagerView;
            // With clipping to padding off and equal side padding, the neighbouring pages show at
            // the edges. With the 16dp padding and 8dp margin used here, each page is inset 16dp
            // on both sides and set 8dp apart from the next.
            this.viewPager.setClipToPadding(false);
            int dimensionPixelOffset = view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_16dp);
            this.viewPager.setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0);
            this.viewPager.setPageMargin(view.getContext().getResources().getDimensionPixelOffset(R.dimen.padding_8dp));
        }

        @Override
        public void onItemsChanged(int adapterPosition, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // An element at this position that is not a ProductPagerItem becomes null and is
            // handed to the pager adapter as a null productPagerItem, rather than failing the
            // cast.
            Object obj = ProductListAdapter.this.getCurrentList().get(adapterPosition);
            if (!(obj instanceof ProductPagerItem)) {
                obj = null;
            }
            final ViewPager viewPager = this.viewPager;
            // A new pager adapter and listener are built on every bind, so no page adapter state
            // carries over from one bind to the next.
            ProductPagerAdapter productPagerAdapter = new ProductPagerAdapter();
            productPagerAdapter.productPagerItem = (ProductPagerItem) obj;
            productPagerAdapter.listener = new ProductPagerAdapter.ProductSelectListener() {
                @Override
                public void onItemSelected(String productId) {
                    Intrinsics.checkNotNullParameter(productId, "productId");
                    ProductItemListener listener = ProductListAdapter.this.listener;
                    if (listener != null) {
                        // The position is read at click time through getAdapterPosition rather
                        // than taken from bind time, so it stays right after items move; it is
                        // NO_POSITION (-1) if the holder is no longer attached.
                        listener.onItemAction(PagerViewHolder.this.getAdapterPosition(), productId);
                    }
                }
            };
            viewPager.setAdapter(productPagerAdapter);
        }

        @Override
        public void recycle() {
            // Removing the adapter on recycle lets go of the pager adapter, its item and its
            // listener, so a recycled view holds nothing from its last bind.
            this.viewPager.setAdapter(null);
        }
    }

    /**
     * Looks up every card view once when the holder is created. Each lookup is checked for
     * non-null, so a layout missing any of these ids fails as soon as it is inflated, not later at
     * bind time.
     */
    public final class ProductViewHolder extends BaseViewHolder {
        public final TextView category;
        public final TextView day;
        public final TextView description;
        public final ImageView icon;
        public final TextView price;
        public final ProgressBar progressBar;
        public final TextView quota;
        public final TextView quotaTerm;
        public final TextView title;
        public final TextView warning;

        public ProductViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View iconView = view.findViewById(R.id.vIcon);
            Intrinsics.checkNotNullExpressionValue(iconView, "itemView.findViewById(R.id.vIcon)");
            this.icon = (ImageView) iconView;
            View titleView = view.findViewById(R.id.vTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.vTitle)");
            this.title = (TextView) titleView;
            View categoryView = view.findViewById(R.id.vCategory);
            Intrinsics.checkNotNullExpressionValue(categoryView, "itemView.findViewById(R.id.vCategory)");
            this.category = (TextView) categoryView;
            View descriptionView = view.findViewById(R.id.vDesc);
            Intrinsics.checkNotNullExpressionValue(descriptionView, "itemView.findViewById(R.id.vDesc)");
            this.description = (TextView) descriptionView;
            View warningView = view.findViewById(R.id.vWarning);
            Intrinsics.checkNotNullExpressionValue(warningView, "itemView.findViewById(R.id.vWarning)");
            this.warning = (TextView) warningView;
            View progressBarView = view.findViewById(R.id.vProgressBar);
            Intrinsics.checkNotNullExpressionValue(progressBarView, "itemView.findViewById(R.id.vProgressBar)");
            this.progressBar = (ProgressBar) progressBarView;
            View quotaView = view.findViewById(R.id.vQuota);
            Intrinsics.checkNotNullExpressionValue(quotaView, "itemView.findViewById(R.id.vQuota)");
            this.quota = (TextView) quotaView;
            View quotaTermView = view.findViewById(R.id.vQuotaTerm);
            Intrinsics.checkNotNullExpressionValue(quotaTermView, "itemView.findViewById(R.id.vQuotaTerm)");
            this.quotaTerm = (TextView) quotaTermView;
            View priceSignView = view.findViewById(R.id.vPriceSign);
            Intrinsics.checkNotNullExpressionValue(priceSignView, "itemView.findViewById(R.id.vPriceSign)");
            TextView priceSign = (TextView) priceSignView;
            View priceView = view.findViewById(R.id.vPrice);
            Intrinsics.checkNotNullExpressionValue(priceView, "itemView.findViewById(R.id.vPrice)");
            this.price = (TextView) priceView;
            View dayView = view.findViewById(R.id.vDay);
            Intrinsics.checkNotNullExpressionValue(dayView, "itemView.findViewById(R.id.vDay)");
            this.day = (TextView) dayView;
            View dayTermView = view.findViewById(R.id.vDayTerm);
            Intrinsics.checkNotNullExpressionValue(dayTermView, "itemView.findViewById(R.id.vDayTerm)");
            TextView dayTerm = (TextView) dayTermView;
        }

        @Override
        public void onItemsChanged(int adapterPosition, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // An element that is not a CampaignProduct becomes null, and the branch below then
            // binds nothing, leaving the card as recycle left it.
            Object obj = getCurrentList().get(adapterPosition);
            if (!(obj instanceof CampaignProduct)) {
                obj = null;
            }
            CampaignProduct campaignProduct = (CampaignProduct) obj;
            Context context = this.itemView.getContext();
            if (context != null) {
                context.getResources().getDimensionPixelOffset(R.dimen.padding_8dp);
                if (campaignProduct != null) {
                    // A new click listener is set on each bind, carrying this adapter, the bound
                    // position and the product.
                    this.itemView.setOnClickListener(new ItemClickListener(ProductListAdapter.this, adapterPosition, campaignProduct));
                    // The image address is a fixed media prefix joined with the product's featured
                    // image name.
                    AppUtilsKt.loadFoodieImage(this.icon, Intrinsics.stringPlus("https://media.example/public/", campaignProduct.getFeaturedImage()));
                    String title2 = campaignProduct.getTitle();
                    // A null title, category or product name leaves that view unchanged; recycle
                    // clears them to empty beforehand, so a reused card shows blanks, not old
                    // text.
                    if (title2 != null) {
                        this.title.setText(title2);
                    }
                    String category2 = campaignProduct.getCategory();
                    if (category2 != null) {
                        this.category.setText(AppUtilsKt.getCategoryName(AppUtilsKt.toProductCategory(category2), context));
                    }
                    String productName = campaignProduct.getProductName();
                    if (productName != null) {
                        this.description.setText(productName);
                    }
                    // The orange tint is applied only to almost sold-out products. recycle
                    // restores the blue tint, which is why a reused card does not stay orange.
                    if (AppUtilsKt.isAlmostSoldOut(campaignProduct)) {
                        int color = ContextCompat.getColor(context, R.color.color_orange);
                        this.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                        this.quota.setTextColor(color);
                        this.quotaTerm.setTextColor(color);
                    }
                    // The bar's max and progress and the remaining-count text all come from one
                    // getQuotaStats result, so they describe the same numbers.
                    ProgressBarData quotaStats = AppUtilsKt.getQuotaStats(campaignProduct);
                    this.progressBar.setMax(quotaStats.max);
                    this.progressBar.setProgress(quotaStats.progress);
                    this.quota.setText(String.valueOf(quotaStats.remain));
                    Number price2 = campaignProduct.getPrice();
                    if (price2 != null) {
                        double doubleValue = price2.doubleValue();
                        // The price is shown through String.valueOf(double), so a price of 12
                        // appears as "12.0".
                        this.price.setText(String.valueOf(doubleValue));
                    }
                    Temporal.DateTime endDate = campaignProduct.getEndDate();
                    if (endDate != null) {
                        // The day text comes from the difference to the end date. A past end date
                        // also turns it orange, and recycle resets it to the dark colour.
                        DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.instance.toDateDiff(endDate);
                        this.day.setText(dateDiff.toDayCount(context));
                        if (dateDiff.isPast()) {
                            this.day.setTextColor(ContextCompat.getColor(context, R.color.color_orange));
                        }
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE: the warning shows only for products
                    // on sale and takes up no space otherwise.
                    this.warning.setVisibility(AppUtilsKt.isOnSale(campaignProduct) ? 0 : 8);
                    return;
                }
                return;
            }
        }

        @Override
        public void recycle() {
            // Resets every property that bind may change, including text, image, tints, bar range
            // and day colour, so each bind starts from the same clean card.
            Context context = this.itemView.getContext();
            if (context != null) {
                this.title.setText("");
                this.category.setText("");
                this.description.setText("");
                this.warning.setVisibility(8);
                this.icon.setImageDrawable(null);
                int color = ContextCompat.getColor(context, R.color.color_nice_blue);
                this.progressBar.setProgressTintList(ColorStateList.valueOf(color));
                this.quota.setTextColor(color);
                this.quotaTerm.setTextColor(color);
                this.progressBar.setMax(0);
                this.progressBar.setProgress(0);
                this.quota.setText("");
                this.day.setTextColor(ContextCompat.getColor(context, R.color.color_dark_two));
                this.day.setText("");
            }
        }
    }

    // View types: 0 = load more, 1 = product pager, 2 = single product.
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // A position of -1 keeps type 0. Any element that is neither a ProductPagerItem nor a
        // CampaignProduct, Defaults included, also keeps type 0 and becomes the load-more row.
        if (position != -1) {
            Object obj = getCurrentList().get(position);
            if (obj instanceof ProductPagerItem) {
                viewType = 1;
            } else if (obj instanceof CampaignProduct) {
                viewType = 2;
            } else {
                boolean isDefaults = obj instanceof Defaults;
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Always binds with an empty payload list and getChangePayload returns null, so every
        // change rebinds the whole holder.
        holder.onItemsChanged(position, CollectionsKt.emptyList());
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Cleanup belongs to each holder; the base recycle does nothing.
        holder.recycle();
    }

    public ProductListAdapter() {
        // Pager items count as the same when their product lists are equal, and products when
        // their ids match. Anything else, including two Defaults rows, never counts as the same,
        // so the load-more row is removed and inserted again on each new list.
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                if (oldItem instanceof ProductPagerItem && newItem instanceof ProductPagerItem) {
                    return Intrinsics.areEqual(((ProductPagerItem) oldItem).productList, ((ProductPagerItem) newItem).productList);
                }
                if (oldItem instanceof CampaignProduct && newItem instanceof CampaignProduct) {
                    return Intrinsics.areEqual(((CampaignProduct) oldItem).getId(), ((CampaignProduct) newItem).getId());
                }
                return false;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Contents compare by identity, so a new object with equal data counts as changed.
                // For example, a product fetched again as a new instance keeps its row because its
                // id matches, but it is rebound.
                return oldItem == newItem;
            }

            @Override
            public Object getChangePayload(Object oldItem, Object newItem) {
                return null;
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = UiHelpers.getLayoutInflater(parent, "parent");
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case 0:
                View inflate = layoutInflater.inflate(R.layout.view_load_more, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(\n                    R.layout.view_load_more,\n                    parent,\n                    false\n                )");
                baseViewHolder = new LoadMoreViewHolder(inflate);
                break;
            case 1:
                View inflate2 = layoutInflater.inflate(R.layout.view_product_pager_container, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(\n                    R.layout.view_product_pager_container,\n                    parent,\n                    false\n                )");
                baseViewHolder = new PagerViewHolder(inflate2);
                break;
            case 2:
                View inflate3 = layoutInflater.inflate(R.layout.view_product_item, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflater.inflate(\n                    R.layout.view_product_item,\n                    parent,\n                    false\n                )");
                baseViewHolder = new ProductViewHolder(inflate3);
                break;
        }
        // A view type other than 0, 1 or 2 leaves the holder null, and checkNotNull throws here.
        Intrinsics.checkNotNull(baseViewHolder);
        return baseViewHolder;
    }
}
