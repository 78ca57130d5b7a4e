/*
 * Opens the forwarded post shown inside a post row. On click it reports the view, the position
 * captured at bind time and the forwarded Post's id to ActionListener.onForwardClick. Rows whose
 * model has no forward ignore the click.
 */
package app.collect.ui.listener;

import android.view.View;

import app.restaurant.model.RestaurantEntity;

import com.amplifyframework.datastore.generated.model.Post;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final RestaurantEntity model;
    public final int position;

    public ForwardClickListener(RestaurantEntity restaurantEntity, DiscoveryAdapter discoveryAdapter, int i) {
        this.model = restaurantEntity;
        this.adapter = discoveryAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RestaurantEntity model = this.model;
        DiscoveryAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // When a forward exists, the listener is checked with checkNotNull. A click with no
        // listener set therefore throws instead of being skipped, unlike most row listeners.
        if (model.forward != null) {
            DiscoveryAdapter.ActionListener listener = adapter.listener;
            Intrinsics.checkNotNull(listener);
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Post forward = model.forward;
            Intrinsics.checkNotNull(forward);
            String id = forward.getId();
            Intrinsics.checkNotNullExpressionValue(id, "model.forward!!.id");
            listener.onForwardClick(view, position, id);
        }
    }
}
