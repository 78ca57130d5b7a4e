package app.foodrecord.detail

import app.network.query.FoodRecordCommentDeleteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//删除评论
suspend fun RecordDetailsViewModel.deleteCommentCoroutine(commentId: String) {
    loading.setLoading(true)
    withContext(Dispatchers.IO) {
        FoodRecordCommentDeleteQuery(commentId)//删除评论请求
    }
    // Set once the request returns without throwing; the response is not inspected.
    commentDeleted.value = true
    loading.setLoading(false)
}

/** The same deletion under the name the comment menu launches it by. */
suspend fun DeleteCommentCoroutine(viewModel: RecordDetailsViewModel, commentId: String) =
    viewModel.deleteCommentCoroutine(commentId)
