package app.post.action

import app.comment.source.CommentFrom
import app.discovery.model.MediaList

/**
 * Navigation events of the post detail screen (PostDetailViewModel.navigationEvents), handled by
 * PostDetailFragment's navigation observer.
 */
sealed class PostAction {
    /** Opens the comments of a post or product. */
    open class CommentFromAction(@JvmField val postId: CommentFrom) : PostAction()

    class StartComment(commentFrom: CommentFrom) : CommentFromAction(commentFrom)

    /** Tapping one's own name or picture: the profile screen opens without input. */
    object EmptyAction : PostAction()

    /** Opens the profile of the user with this userSub. */
    class UserSubAction(@JvmField val userId: String) : PostAction()

    /** Opens the list of users who liked the post. */
    class PostIdAction(@JvmField val postId: String) : PostAction()

    /** Closes the screen, handing the post and its owner back to the caller. */
    class PostUserAction(@JvmField val postId: String?, @JvmField val userId: String?) : PostAction()

    /** Opens the report dialog for the post and its owner. */
    class PostUserPairAction(@JvmField val postId: String, @JvmField val userId: String) : PostAction()

    /** Opens the media viewer at position. */
    class MediaListAction(@JvmField val mediaList: MediaList, @JvmField val position: Int) : PostAction()

    /** Opens the more dialog for another user's post. */
    object NoOpAction : PostAction()
}
