/*
 * Shows ProductCategoryDisplay items in a RecyclerView, one row per item. ListAdapter owns the
 * current list, and each submitList is diffed with the callback below so that only changed rows
 * are rebound. Binding goes through the ListListener hook onItemsChanged: the base holder ignores
 * it, and CategoryViewHolder reads its item from the current list and sets the title. A tap on a
 * row goes to CategoryClickListener, which calls onItemClickListener with that row's position.
 */
package app.product.category.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.datastore.generated.model.ProductCategory;
import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.ListListener;
import app.ui.helpers.UiHelpers;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The list adapter that populates the [ProductCategory] items.
 */
public final class ProductCategoryAdapter extends ListAdapter {

    /**
     * Set by the hosting screen; while it is null, row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public ProductCategoryAdapter() {
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldObject, Object newObject) {
                ProductCategoryDisplay oldItem = (ProductCategoryDisplay) oldObject;
                ProductCategoryDisplay newItem = (ProductCategoryDisplay) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Two rows count as the same item when they wrap the same category reference, even
                // if the wrappers differ, so a reordered list built from fresh wrappers animates
                // as moves.
                return oldItem.category == newItem.category;
            }

            @Override
            public boolean areContentsTheSame(Object oldObject, Object newObject) {
                ProductCategoryDisplay oldItem = (ProductCategoryDisplay) oldObject;
                ProductCategoryDisplay newItem = (ProductCategoryDisplay) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // Contents match only for the very same wrapper object, so a fresh wrapper around
                // the same category is reported as changed and its row is rebound.
                return oldItem == newItem;
            }

            @Override
            public Object getChangePayload(Object oldObject, Object newObject) {
                ProductCategoryDisplay oldItem = (ProductCategoryDisplay) oldObject;
                ProductCategoryDisplay newItem = (ProductCategoryDisplay) newObject;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                // With no payload, a changed row gets a full bind through onBindViewHolder.
                return null;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = UiHelpers.inflaterOf(parent, "parent");
        // attachToRoot stays false because RecyclerView adds the row itself, and a view already
        // attached to parent could not be added again.
        View view = inflater.inflate(R.layout.view_product_category, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n                R.layout.view_product_category,\n                parent,\n                false\n            )");
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every bind passes an empty payload list, so a holder always redraws its whole row.
        holder.onItemsChanged(position, kotlin.collections.CollectionsKt.emptyList());
    }

    /**
     * Base row holder whose onItemsChanged does nothing, so a row type that doesn't override it is
     * left unbound.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder implements ListListener {
        public BaseViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ProductCategoryAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
        }
    }

    /**
     * The view holder class that holds the category title and count views.
     */
    public final class CategoryViewHolder extends BaseViewHolder {
        public final TextView titleView;

        public CategoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(ProductCategoryAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.vTitle);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.vTitle)");
            TextView textView = (TextView) findViewById;
            this.titleView = textView;
            View findViewById2 = view.findViewById(R.id.vCount);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.vCount)");
            TextView countView = (TextView) findViewById2;
            // One listener per holder, built once here; it reads the holder's position at click
            // time, so a recycled holder reports the row it currently shows.
            view.setOnClickListener(new CategoryClickListener(ProductCategoryAdapter.this, this));
        }

        @Override
        public void onItemsChanged(int position, List<? extends Object> payloads) {
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            // The position indexes getCurrentList, the list the adapter is bound against, so it
            // has to be a valid index into that list.
            Object current = ProductCategoryAdapter.this.getCurrentList().get(position);
            ProductCategoryDisplay display = current instanceof ProductCategoryDisplay ? (ProductCategoryDisplay) current : null;
            if (display == null) {
                return;
            }
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            ProductCategory productCategory = display.category;
            // With a null category, the title keeps whatever text the recycled view last showed.
            if (productCategory != null) {
                this.titleView.setText(AppUtilsKt.getCategoryName(productCategory, context));
            }
        }
    }

    /**
     * Call back interface that handles the click events on the list items.
     */
    public interface OnItemClickListener {
        /**
         * index is the adapter position of the tapped row, which the fragment uses to look up the
         * item.
         */
        void onItemClick(View view, int index);
    }
}
