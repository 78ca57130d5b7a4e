package app.post.action

/**
 * The like state of the post on screen: whether the user likes it now, the like count, and
 * whether the user liked it before the tap.
 */
data class LikeTermParam(val isLike: Boolean, val likeCount: Int, val liked: Boolean)
