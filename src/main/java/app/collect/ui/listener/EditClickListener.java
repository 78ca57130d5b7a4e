/*
 * Handles the edit button on a post row. It passes the clicked view, the bound RestaurantEntity
 * and the row's current text to ActionListener.onEditClick, so editing can start from what is
 * shown. With no listener set, the click is ignored.
 */
package app.collect.ui.listener;

import android.view.View;

import app.restaurant.model.RestaurantEntity;

import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.PostViewHolder holder;
    public final RestaurantEntity model;

    public EditClickListener(DiscoveryAdapter discoveryAdapter, RestaurantEntity restaurantEntity, DiscoveryAdapter.PostViewHolder postViewHolder) {
        this.adapter = discoveryAdapter;
        this.model = restaurantEntity;
        this.holder = postViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        RestaurantEntity model = this.model;
        DiscoveryAdapter.PostViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        DiscoveryAdapter.ActionListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The text is read from contentText at click time, not from the model, so it is
            // whatever the TextView displays at that moment.
            listener.onEditClick(view, model, holder.contentText.getText().toString());
        }
    }
}
