/*
 * Click handler for a DiscoveryAdapter profile row that sends the clicked view and the holder's
 * current adapter position to the listener's onLikeClick.
 */
package app.discovery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdActionClickListener implements View.OnClickListener {

    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.ProfileInfoViewHolder holder;

    public ThirdActionClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.ProfileInfoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        // The listener is looked up per click and may be null; the position reflects any moves
        // since binding.
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            listener.onLikeClick(it, holder.getAdapterPosition());
        }
    }
}
