package app.foodrecord.detail

import app.network.query.DeleteFoodRecordReplyCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//删除回复
suspend fun RecordDetailsViewModel.deleteReplyCoroutine(replyId: String) {
    loading.setLoading(true)
    withContext(Dispatchers.IO) {
        //删除回复请求
        DeleteFoodRecordReplyCoroutine(replyId)
    }
    // Reported as deleted whenever the request returns without throwing; no result is checked.
    replyDeleted.value = true
    loading.setLoading(false)
}

/** The same deletion under the name the reply menu launches it by. */
suspend fun DeleteReplyCoroutine(viewModel: RecordDetailsViewModel, replyId: String) =
    viewModel.deleteReplyCoroutine(replyId)
