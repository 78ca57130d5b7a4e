/*
 * Handles the like button on a post row in two steps. First it notifies ActionListener.onLikeClick
 * if a listener is set. Then it updates the row's icons locally without waiting for any result: it
 * flips the model's isBlocked flag, which this code treats as the liked state, and sets the smile
 * face from the post's likes list. Finally it redraws the like button with the new state, the
 * position and the liked value captured at bind time.
 */
package app.collect.ui.listener;

import android.view.View;
import android.widget.ImageView;

import app.base.AppUtilsKt;
import app.restaurant.model.RestaurantEntity;

import com.amplifyframework.datastore.generated.model.Post;

import kotlin.jvm.internal.Intrinsics;

public final class LikeClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.PostViewHolder holder;
    public final boolean liked;
    public final RestaurantEntity model;
    public final int position;

    public LikeClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryAdapter.PostViewHolder postViewHolder, RestaurantEntity restaurantEntity, int i, boolean z) {
        this.adapter = discoveryAdapter;
        this.holder = postViewHolder;
        this.model = restaurantEntity;
        this.position = i;
        this.liked = z;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        DiscoveryAdapter.PostViewHolder holder = this.holder;
        RestaurantEntity model = this.model;
        int position = this.position;
        boolean liked = this.liked;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Intrinsics.checkNotNullParameter(model, "$model");
        DiscoveryAdapter.ActionListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onLikeClick(view, holder.getAdapterPosition());
        }
        boolean wasLiked = model.isBlocked;
        boolean showIcon = true;
        // The flag is flipped before updateLikeButton reads it, so each click alternates the
        // button between its two states. The likes list itself is not changed in this method.
        model.isBlocked = !wasLiked;
        Post post = model.post;
        Intrinsics.checkNotNull(post);
        // A null likes list always shows the unliked face. checkNotNull above throws if the model
        // has no post at all.
        if (post.getLikes() == null) {
            AppUtilsKt.setSmileFace(holder.likesIcon, false);
        } else {
            ImageView likesIcon = holder.likesIcon;
            Post currentPost = model.post;
            Intrinsics.checkNotNull(currentPost);
            // The liked face shows only when the likes list holds exactly one entry; with 0 or 3 entries
            // the unliked face shows, as with a null list.
            AppUtilsKt.setSmileFace(likesIcon, currentPost.getLikes().size() != 1 ? false : showIcon);
        }
        AppUtilsKt.updateLikeButton(holder.likeView, model.isBlocked, position, liked);
    }
}
