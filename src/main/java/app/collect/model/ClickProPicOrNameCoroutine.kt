package app.collect.model

import app.base.Event
import app.foodrecord.detail.PostEvent
import app.restaurant.model.RestaurantEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A bookmarked post's title (its author's picture or name) opens the author's profile: openEvent
 * carries UserPostOpened(userSub, postId), as the bookmark screen's NavigationObserver opens it. An
 * entry without a post resets the feed, as the other click tasks do. Java launches it as
 * new ClickProPicOrNameCoroutine(model, position, null) through CoroutineUtils.launch.
 */
class ClickProPicOrNameCoroutine(
    private val model: BookMarkModel,
    private val position: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val post = (model.listItems.value?.get(position) as? RestaurantEntity)?.post
        val userSub = post?.user?.userSub
        if (post == null || userSub == null) {
            model.clearFeed()
        } else {
            model.openEvent.value = Event(PostEvent.UserPostOpened(userSub, post.id))
        }
    }
}
