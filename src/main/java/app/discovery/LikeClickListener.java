/*
 * Click listener for a profile row's like button. It first reports the click to the adapter's item
 * listener, if one is set. It then flips the post state's like flag and redraws the button and
 * label from the new flag at once, without waiting for any reply. The like count and show-count
 * flag are the values captured when the row was bound.
 */
package app.discovery;

import android.view.View;

import app.base.AppUtilsKt;
import app.post.state.PostState;
import kotlin.jvm.internal.Intrinsics;

public final class LikeClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.ProfileViewHolder holder;
    public final PostState model;
    /**
     * Count captured at bind time and passed unchanged to the label update, together with the new
     * liked flag.
     */
    public final int likeCount;
    public final boolean showCount;

    public LikeClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.ProfileViewHolder holder, PostState model, int likeCount, boolean showCount) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
        this.likeCount = likeCount;
        this.showCount = showCount;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        DiscoveryAdapter.ProfileViewHolder holder = this.holder;
        PostState model = this.model;
        int likeCount = this.likeCount;
        boolean showCount = this.showCount;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(model, "$model");
        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onLikeClick(view, holder.getAdapterPosition());
        }

        // Toggle the like state locally and refresh the like views
        boolean liked = model.isLike ^ true;
        // XOR with true is plain negation, so false becomes true and true becomes false. The
        // shared PostState is changed in place, so rebinding the same object keeps the flip.
        model.isLike = liked;
        AppUtilsKt.updateLikeButton(holder.likeButton, liked);
        // Reads model.isLike after the write above, so the label shows the same state as the
        // button.
        AppUtilsKt.updateLikeLabel(holder.likeLabel, model.isLike, likeCount, showCount);
    }
}
