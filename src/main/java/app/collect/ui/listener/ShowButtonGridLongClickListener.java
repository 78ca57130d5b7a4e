/*
 * Long-press handler for a restaurant grid cell. It shows the holder's background view unless the
 * user setting read from the view's context equals the string "false".
 */
package app.collect.ui.listener;

import android.content.Context;
import android.view.View;

import app.base.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ShowButtonGridLongClickListener implements View.OnLongClickListener {
    public final DiscoveryAdapter.RestaurantViewHolder holder;

    public ShowButtonGridLongClickListener(DiscoveryAdapter.RestaurantViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        AppPreferences preferences = AppPreferences.instance;
        Context context = this.holder.itemView.getContext();
        // Only the exact string "false" keeps the background hidden; null or any other value shows
        // it.
        if (!Intrinsics.areEqual(AppPreferences.getUserBoolean(context), "false")) {
            this.holder.background.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so Android does not deliver a normal click after
        // it.
        return true;
    }
}
