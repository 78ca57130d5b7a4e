/*
 * Forwards a tap on one category row to the adapter's click callback, together with the row's
 * position as the holder knows it at the moment of the click.
 */
package app.product.category.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener class that handles the clicks of the product category items.
 */
public final class CategoryClickListener implements View.OnClickListener {

    public final ProductCategoryAdapter adapter;
    public final ProductCategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(ProductCategoryAdapter adapter, ProductCategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ProductCategoryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder categoryViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(categoryViewHolder, "this$1");
        // The callback is read from the adapter on every click rather than captured once, so a
        // callback set after the holders exist is still used; with none set, the tap is ignored.
        ProductCategoryAdapter.OnItemClickListener onItemClickListener = adapter.onItemClickListener;
        if (onItemClickListener == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        onItemClickListener.onItemClick(it, categoryViewHolder.getAdapterPosition());
    }
}
