/*
 * Handles the share button. It passes the clicked view and the bound RestaurantEntity to
 * ActionListener.onShareClick; no position is involved.
 */
package app.collect.ui.listener;

import android.view.View;

import app.restaurant.model.RestaurantEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final RestaurantEntity model;

    public ShareClickListener(DiscoveryAdapter discoveryAdapter, RestaurantEntity restaurantEntity) {
        this.adapter = discoveryAdapter;
        this.model = restaurantEntity;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        RestaurantEntity model = this.model;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(model, "$model");
        DiscoveryAdapter.ActionListener listener = adapter.listener;
        // The listener must be set before any click arrives: checkNotNull throws when it is null
        // instead of skipping the call.
        Intrinsics.checkNotNull(listener);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onShareClick(view, model);
    }
}
