/*
 * Forwards a click on a discovery post to the adapter's item action listener, with the position
 * and model captured when this listener was created.
 */
package app.discovery;

import android.view.View;

import app.discovery.model.DiscoveryModel;

import kotlin.jvm.internal.Intrinsics;

public final class PostClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final int position;
    public final DiscoveryModel model;

    public PostClickListener(DiscoveryAdapter discoveryAdapter, int position, DiscoveryModel discoveryModel) {
        this.adapter = discoveryAdapter;
        this.position = position;
        this.model = discoveryModel;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter discoveryAdapter = this.adapter;
        // The position is fixed when the listener is built, whereas ViewHolderClickListener reads
        // the holder's position at click time.
        int position = this.position;
        DiscoveryModel discoveryModel = this.model;
        Intrinsics.checkNotNullParameter(discoveryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(discoveryModel, "$model");
        DiscoveryAdapter.OnItemActionListener onItemActionListener = discoveryAdapter.listener;
        // A missing listener here throws NullPointerException instead of being skipped.
        Intrinsics.checkNotNull(onItemActionListener);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        onItemActionListener.onPostItemClick(view, position, discoveryModel);
    }
}
