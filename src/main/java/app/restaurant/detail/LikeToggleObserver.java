/*
 * LiveData observer that marks the comment at the fragment's lastItemPosition as liked. It
 * increments that bean's likeCount, sets liked, writes the bean back into firstLevelBeans, runs
 * flattenComments(0, "") and redraws the whole list through the fragment's adapter.
 */
package app.restaurant.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bean.CommentGroupBean;
import app.restaurant.model.RestaurantDetailsViewModel;

public final  class LikeToggleObserver implements androidx.lifecycle.Observer {
    public final RestaurantFragment fragment;
    public final RestaurantDetailsViewModel repository;

    public LikeToggleObserver(RestaurantFragment fragment, RestaurantDetailsViewModel repository) {
        this.fragment = fragment;
        this.repository = repository;
    }
@Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = fragment;
        RestaurantDetailsViewModel $this_apply = repository;
        Boolean it = (Boolean) value;

        // Any value other than Boolean false, including null, takes this branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(it, false) == false) {
            // lastItemPosition must be a valid index into firstLevelBeans.
            CommentGroupBean bean = this$0.firstLevelBeans.get(this$0.lastItemPosition);
            bean.likeCount += 1L;
            bean.liked = Boolean.TRUE;
            this$0.firstLevelBeans.set(this$0.lastItemPosition, bean);
            this$0.flattenComments(0, "");
            RecyclerView.Adapter adapter = this$0.adapter;
            kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
            // Notifies the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
            $this_apply.removeBookmark(this$0.postId);
        }

    }
}
