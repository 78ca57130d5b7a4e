/*
 * Sends replyContent for recordId on the IO dispatcher with loading on during the call. A non-null
 * result goes to reportResult, and null leaves it unchanged.
 */
package app.foodrecord.detail

import app.network.query.UpdateFoodRecordReplyAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateFoodRecordReplyCoroutine (
    private val viewModel: RecordDetailsViewModel,
    private val recordId: String,
    private val replyContent: String,
    )  {
    suspend fun invokeSuspend ()  {
        viewModel.loading.setLoading(true)
        val f = withContext(Dispatchers.IO) { UpdateFoodRecordReplyAction(recordId,replyContent) }
            f?.let { viewModel.reportResult.value=it }

        viewModel.loading.setLoading(false)

    }
}
