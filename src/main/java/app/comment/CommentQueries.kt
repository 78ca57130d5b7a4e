package app.comment

import app.network.query.CommentsByProductIdQuery
import app.network.query.GetCommentsByPostIdCoroutine
import app.social.model.CampaignProductCommentList
import app.social.model.PostCommentList
import app.social.model.SearchPostCommentsResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The list queries, the empty-list marker and the submit rule of the comment screen, under the
 * names this package's Kotlin code uses for them.
 */

/** The Java singleton app.discovery.model.Defaults, written here as a value (object form). */
val Defaults: app.discovery.model.Defaults get() = app.discovery.model.Defaults.INSTANCE

/** One page of a post's comments, with the [userId]'s likes (searchPostComments by replyToID). */
@Suppress("UNCHECKED_CAST")
suspend fun getCommentsByPostId(
    userId: String,
    postId: String,
    sortDirection: String,
    limit: Int,
    nextToken: String?
): SearchPostCommentsResult? = withContext(
    Dispatchers.IO,
    GetCommentsByPostIdCoroutine(userId, postId, sortDirection, limit, nextToken, null)
        as suspend kotlinx.coroutines.CoroutineScope.() -> SearchPostCommentsResult?
)

/** The page the comment query returned. */
val SearchPostCommentsResult.page: PostCommentList get() = searchPostComments

/** One page of a product's comments. */
suspend fun commentsByProductId(
    productId: String,
    sortDirection: String,
    limit: Int,
    nextToken: String?
): CampaignProductCommentList? = CommentsByProductIdQuery(productId, sortDirection, limit, nextToken)

/** canSubmit follows the input: true while it holds some text. */
class CanSubmitObserver(private val viewModel: CommentViewModel) : androidx.lifecycle.Observer<String> {
    override fun onChanged(value: String) {
        viewModel.canSubmit.value = !value.isNullOrBlank()
    }
}

/** Runs BuildNewListCoroutine's body (it does not suspend): appends [newItem] to the comments. */
fun BuildNewListCoroutine(viewModel: CommentViewModel, newItem: Any?) {
    BuildNewListCoroutine(viewModel, newItem, null).invokeSuspend(Unit)
}
