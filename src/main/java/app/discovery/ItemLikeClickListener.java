/*
 * Handles the like control of a feed item. It first tells the adapter's listener through
 * onFollowClick, then flips the model's like flag and redraws the like button and label directly
 * from the model.
 */
package app.discovery;

import android.view.View;

import app.base.AppUtilsKt;
import app.discovery.model.DiscoveryModel;

public final class ItemLikeClickListener implements View.OnClickListener {
    public final DiscoveryAdapter.DiscoveryItemViewHolder viewHolder;
    public final DiscoveryAdapter adapter;
    public final DiscoveryModel model;
    public final int position;
    public final boolean selected;

    public ItemLikeClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.DiscoveryItemViewHolder viewHolder, DiscoveryModel discoveryModel, int i, boolean selected) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.model = discoveryModel;
        this.position = i;
        this.selected = selected;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryAdapter adapter = this.adapter;
        DiscoveryAdapter.DiscoveryItemViewHolder viewHolder = this.viewHolder;
        DiscoveryModel model = this.model;
        int position = this.position;
        boolean selected = this.selected;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$model");
        // The listener is called before the flag flips, so it sees the value from before this
        // click; with no listener, the local update still runs.
        DiscoveryAdapter.OnItemActionListener onItemActionListener = adapter.listener;
        if (onItemActionListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            onItemActionListener.onFollowClick(it, viewHolder.getAdapterPosition());
        }
        model.isLike = !model.isLike;
        // The smile face shows only when the post's likes list holds exactly one entry, so a null
        // list, size 0 or size 2 all leave it off; the list itself is not changed here.
        if (model.post.getLikes() == null) {
            AppUtilsKt.setSmileFace(viewHolder.likeButton, false);
        } else {
            AppUtilsKt.setSmileFace(viewHolder.likeButton, model.post.getLikes().size() == 1);
        }
        // The label uses the new flag together with the position and selected state fixed when the
        // listener was made, not the live adapter position used above.
        AppUtilsKt.setLikesText(viewHolder.likeLabel, model.isLike, position, selected);
    }
}
