/*
 * Applies a confirmed reply edit to the in-memory comment tree, then rebuilds the flattened list
 * and refreshes the adapter.
 */
package app.restaurant.detail

import androidx.lifecycle.Observer
import app.social.model.UpdateFoodShopReplyModel

class ContentUpdateObserver(private val fragment: RestaurantFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null value is ignored, and any other type fails the cast.
        val replyModel = t as UpdateFoodShopReplyModel?
        if (replyModel != null) {
            // The target reply is the one recorded in replyGroupPosition and replyChildPosition
            // when SubCommentMenuListener opened the edit.
            val secondLevelBean =
                fragment.firstLevelBeans[fragment.replyGroupPosition].secondLevelBeans[fragment.replyChildPosition]!!
            secondLevelBean.content = replyModel.updateFoodShopReply.content
            fragment.firstLevelBeans[fragment.replyGroupPosition].secondLevelBeans[fragment.replyChildPosition] =
                secondLevelBean
            fragment.flattenComments(0, "")
            fragment.adapter!!.notifyDataSetChanged()
        }
    }
}
