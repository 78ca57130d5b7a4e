/*
 * Long-press handler for a food-record row. It shows the holder's background view unless the user
 * setting read through the row's context equals the string "false".
 */
package app.collect.ui.listener;

import android.content.Context;
import android.view.View;

import app.base.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ShowButtonLongClickListener implements View.OnLongClickListener {
    public final DiscoveryAdapter.FoodRecordViewHolder holder;

    public ShowButtonLongClickListener(DiscoveryAdapter.FoodRecordViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View it) {
        AppPreferences preferences = AppPreferences.instance;
        Context context = this.holder.itemView.getContext();
        // Only an exact match with "false" skips showing; a null result or any other string makes
        // the background visible.
        if (!Intrinsics.areEqual(AppPreferences.getUserBoolean(context), "false")) {
            this.holder.background.setVisibility(View.VISIBLE);
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
