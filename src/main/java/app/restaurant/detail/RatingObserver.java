/*
 * LiveData observer that replaces the content of the comment at the fragment's commentPosition
 * with the content from an UpdateFoodShopCommentModel result. It then runs flattenComments(0, "")
 * and redraws the list through the adapter. A null result is ignored.
 */
package app.restaurant.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bean.CommentGroupBean;
import app.social.model.UpdateFoodShopCommentModel;

public final  class RatingObserver implements androidx.lifecycle.Observer {
    public final RestaurantFragment fragment;

    public RatingObserver(RestaurantFragment fragment) {
        this.fragment = fragment;
    }
@Override
    public final void onChanged(Object value) {
        RestaurantFragment.Companion companion = RestaurantFragment.companion;
        RestaurantFragment this$0 = fragment;
        UpdateFoodShopCommentModel it = (UpdateFoodShopCommentModel) value;

        if (it != null) {
            // commentPosition must be a valid index into firstLevelBeans; only the content field
            // of that bean is replaced.
            CommentGroupBean bean = this$0.firstLevelBeans.get(this$0.commentPosition);
            bean.content = it.getUpdateFoodShopComment().getContent();
            this$0.firstLevelBeans.set(this$0.commentPosition, bean);
            this$0.flattenComments(0, "");
            RecyclerView.Adapter adapter = this$0.adapter;
            kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
            // Notifies the adapter's observers that the data changed
            adapter.notifyDataSetChanged();
        }

    }
}
