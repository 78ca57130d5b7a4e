/*
 * Mirrors LikeStateObserver for an unlike result. The reply found at fragment.latitude and
 * fragment.longitude loses one like and is marked not liked. Then the list is rebuilt and
 * removeBookmark is called for the post.
 */
package app.restaurant.detail

import androidx.lifecycle.Observer
import app.restaurant.model.RestaurantDetailsViewModel

class UnlikeStateObserver(
    private val fragment: RestaurantFragment,
    private val viewModel: RestaurantDetailsViewModel
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // False results are ignored, and a non-Boolean value fails the cast.
        if (t as Boolean) {
            val secondLevelBean =
                fragment.firstLevelBeans[fragment.latitude].secondLevelBeans[fragment.longitude]!!
            secondLevelBean.likeCount = secondLevelBean.likeCount - 1
            secondLevelBean.liked = false
            fragment.firstLevelBeans[fragment.latitude].secondLevelBeans[fragment.longitude] =
                secondLevelBean
            fragment.flattenComments(0, "")
            fragment.adapter!!.notifyDataSetChanged()
            viewModel.removeBookmark(fragment.postId)
        }
    }
}
