/*
 * Loads a page of up to ten comments in "DESC" order for either a post or a product, depending on
 * the view model's commentFrom. Each branch runs on the main dispatcher, strips Defaults
 * placeholders from items, turns the loading flag on, and fetches on the IO dispatcher with the
 * current replyToId. The page's items and nextToken are then handed to appendComments. An
 * ApiException shows an error, and once the try block is entered, finally clears the loading flag.
 * Any other source does nothing.
 */
package app.comment

import android.util.Log
import app.blocked.BlockedUserLogic
import app.chat.entity.PostDetailsCommentEntity
import app.comment.source.CommentFrom.CommentFromPost
import app.comment.source.CommentFrom.CommentFromProduct
import app.discovery.model.Defaults
import com.amplifyframework.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//獲取留言list
class RetrieveListCoroutine(private val viewModel: CommentViewModel) {
    suspend fun invoke() {
        Log.e(viewModel.tag, "commentFrom==" + viewModel.commentFrom)

        when (viewModel.commentFrom) {
            is CommentFromPost -> withContext(Dispatchers.Main) {
                val postId = (viewModel.commentFrom as? CommentFromPost)?.postId
                    ?: return@withContext
                try {
                    viewModel.items.value = viewModel.items.value?.filterNot { item -> item is Defaults }
                    // The post query needs a user id, so with no user the branch returns after
                    // removing placeholders and before loading starts; finally still runs and
                    // clears the flag.
                    if (viewModel.getUserOrNull() == null) { // user not exist
                        return@withContext
                    }
                    viewModel.loadingViewModel.setLoading(true)
                    val replyToId = viewModel.replyToId.value
                    val userId = viewModel.getUserOrNull()!!.id
                    // If the call returns null, the !! throws a NullPointerException, which is not
                    // an ApiException, so it leaves this method after finally runs.
                    val newComments = withContext(Dispatchers.IO) {
                        getCommentsByPostId(
                            userId,
                            postId,
                            "DESC",
                            10,
                            replyToId
                        )
                    }!!
                    val data = newComments.page
                    val list = data.items.map { comment ->
                        // a failed lookup of the blocked list counts as not blocked
                        val isInBlockedList = runCatching {
                            BlockedUserLogic.getBlockedUserList().contains(comment.id)
                        }.getOrDefault(false)
                        PostDetailsCommentEntity(
                            null,
                            isInBlockedList,
                            comment,
                            1
                        )
                    }
                    // Post comments are also wrapped as entities carrying a blocked flag and
                    // posted to commentEntities; postValue delivers later, while appendComments
                    // runs right away.
                    viewModel.commentEntities.postValue(list)
                    viewModel.appendComments(data.items, data.nextToken)

                } catch (e: ApiException) {
                    viewModel.showError()
                } finally {
                    viewModel.loadingViewModel.setLoading(false)
                }
            }
            is CommentFromProduct -> withContext(Dispatchers.Main) {
                val productId = (viewModel.commentFrom as? CommentFromProduct)?.productId
                    ?: return@withContext
                try {
                    viewModel.items.value = viewModel.items.value?.filterNot { item -> item is Defaults }
                    viewModel.loadingViewModel.setLoading(true)
                    val replyToId = viewModel.replyToId.value
                    val data = withContext(Dispatchers.IO) {
                        commentsByProductId(
                            productId,
                            "DESC",
                            10,
                            replyToId
                        )
                    }
                    // Unlike the post branch, a null product result is passed on, so
                    // appendComments receives null items and a null token.
                    viewModel.appendComments(data?.items, data?.nextToken)
                } catch (e: ApiException) {
                    viewModel.showError()
                } finally {
                    viewModel.loadingViewModel.setLoading(false)
                }

            }
            else -> {
            }
        }
    }
}
