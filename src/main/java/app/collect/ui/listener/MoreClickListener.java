/*
 * Opens the overflow actions for a row. It passes the clicked view, the position captured at bind
 * time and the bound RestaurantEntity to ActionListener.onMoreClick.
 */
package app.collect.ui.listener;

import android.view.View;

import app.restaurant.model.RestaurantEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MoreClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final RestaurantEntity model;
    public final int position;

    public MoreClickListener(DiscoveryAdapter discoveryAdapter, int i, RestaurantEntity restaurantEntity) {
        this.adapter = discoveryAdapter;
        this.position = i;
        this.model = restaurantEntity;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        int position = this.position;
        RestaurantEntity model = this.model;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        DiscoveryAdapter.ActionListener listener = adapter.listener;
        // The listener is required here: checkNotNull throws if the adapter has none, unlike the
        // listeners that skip a null one.
        Intrinsics.checkNotNull(listener);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onMoreClick(view, position, model);
    }
}
