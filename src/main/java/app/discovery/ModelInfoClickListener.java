/*
 * Click listener that hands the clicked view and the search entity captured at bind time to the
 * adapter listener's onSearchEntityClick.
 */
package app.discovery;

import android.view.View;

import app.chat.entity.SearchEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ModelInfoClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final SearchEntity entity;

    public ModelInfoClickListener(DiscoveryAdapter adapter, SearchEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        SearchEntity entity = this.entity;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(entity, "$model");
        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        // Throws NullPointerException if the adapter has no listener, rather than ignoring the
        // click as the holder-based listeners do.
        Intrinsics.checkNotNull(listener);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        listener.onSearchEntityClick(view, entity);
    }
}
