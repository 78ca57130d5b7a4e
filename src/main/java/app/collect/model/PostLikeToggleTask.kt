/*
 * Toggles the current user's like on the post in the list row at position and leaves the change
 * itself to the model. If the user, the row or the post is missing, the feed is cleared instead.
 */
package app.collect.model

import android.util.Log
import app.restaurant.model.RestaurantEntity

class PostLikeToggleTask(private val model: BookMarkModel, private val position: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java launches it as new PostLikeToggleTask(model, position, null) through CoroutineUtils.launch. */
    constructor(model: BookMarkModel, position: Int, completion: kotlin.coroutines.Continuation<*>?) : this(model, position)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val currentUser = model.getUserOrNull()
        val restaurantEntity = model.listItems.value?.get(position) as? RestaurantEntity

        var post = restaurantEntity?.post

        if (currentUser == null || restaurantEntity == null || post == null) {
            model.clearFeed()
            return
        }

        // inFlight allows one toggle at a time and is reset once the model call returns; a call
        // made while it is set does nothing.
        if (model.inFlight.compareAndSet(false, true)) {
            Log.e(model.TAG, "likes==${post.likes}")
            when {
                // Exactly one like takes the delete path; zero likes, or two or more, take the
                // create path, so a size of 2 calls createPostLike.
                post.likes.size == 1 -> {
                    model.deletePostLike(post.id, currentUser.id, position)
                }
                else -> {
                    model.createPostLike(post, currentUser, position)
                }
            }
            model.inFlight.compareAndSet(true, false)
        }
    }
}
