/*
 * Submits a new product comment from the view model's draft text, packaged as a suspend function
 * object that a coroutine launcher can run. It needs a non-blank draft, a user and product
 * obtained through the view model's cached fetches, and no submission already in flight. A missing
 * user or product switches the view model to its error state instead. While sending, it disables
 * submit and shows loading, then rebuilds the list with the new comment on Main. Its finally block
 * restores submit, loading and the submitting flag.
 */
package app.comment

import android.util.Log
import app.base.Event
import app.comment.source.CommentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.query.CreateProductCommentCoroutine

class CreateProductCommentTask(
    private val viewModel: CommentViewModel,
    private val productId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // PreparePostCoroutine (Java) launches it as `new CreateProductCommentTask(vm, productId, null)`.
    constructor(viewModel: CommentViewModel, productId: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, productId)

    /**
     * Ignores the given scope and runs the same body as the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val description = viewModel.content.value
        if (description.isNullOrBlank()) {
            return
        }
        val workingAccount = viewModel.fetchUser()
        val productCatalogItem = viewModel.fetchProduct(productId)
        if (workingAccount == null || productCatalogItem == null) {
            viewModel.showError()
            return
        }
        if (viewModel.submitting.value?.get() == true) {
            return
        }
        try {
            viewModel.canSubmit.value = false
            viewModel.loadingViewModel.setLoading(true)
            val comment = withContext(Dispatchers.IO) {
                CreateProductCommentCoroutine(
                    description,
                    productCatalogItem,
                    workingAccount
                )
            }
            withContext(Dispatchers.Main) {
                BuildNewListCoroutine(viewModel, comment)
            }
            // Emitted only after the list rebuild succeeds; on an exception, showError runs
            // instead.
            viewModel.commentResult.value = Event(CommentState.Empty.INSTANCE)
        } catch (error: Exception) {
            Log.e(viewModel.tag, "createProductComment: $error")
            viewModel.showError()
        } finally {
            viewModel.canSubmit.value = true
            viewModel.loadingViewModel.setLoading(false)
            viewModel.submitting.value?.compareAndSet(true, false)
        }
    }
}
