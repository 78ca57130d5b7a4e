package app.profile2

import app.network.query.BookMarkUserPostMutation
import app.network.query.DeletePostMutation
import app.social.model.DeletePostResult
import app.social.model.GetPostResult
import app.social.model.UserBookMarkedInput

// The post requests the profile steps make, under the names they call them by.

/** The post with this id. */
suspend fun fetchPost(postId: String?): GetPostResult? = app.network.query.GetPostCoroutine(postId)

/** Deletes the post with this id. */
suspend fun deletePost(postId: String?): DeletePostResult? = DeletePostMutation(postId)

/** Bookmarks the post for the user; bookmarked is the bookmark type. */
suspend fun bookmarkUserPost(userId: String?, postId: String?, bookmarked: Int): UserBookMarkedInput? =
    BookMarkUserPostMutation(userId, postId, bookmarked)
