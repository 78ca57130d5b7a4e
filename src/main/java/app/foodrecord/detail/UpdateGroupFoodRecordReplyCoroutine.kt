/*
 * Sends replyContent for groupRecordId through UpdateFoodRecordCommentCoroutine on the IO
 * dispatcher, with loading on during the call. A non-null result is posted to followResult, and
 * null leaves it unchanged.
 */
package app.foodrecord.detail

import app.network.query.UpdateFoodRecordCommentCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateGroupFoodRecordReplyCoroutine(
    private val viewModel: RecordDetailsViewModel,
    private val groupRecordId: String,
    private val replyContent: String,
    )  {
    suspend fun invokeSuspend () {
        viewModel.loading.setLoading(true)
        val fs = withContext(
            Dispatchers.IO,
            { UpdateFoodRecordCommentCoroutine(groupRecordId,replyContent) }
        )
        fs?.let { viewModel.followResult.value=it }

        viewModel.loading.setLoading(false)

    }
}
