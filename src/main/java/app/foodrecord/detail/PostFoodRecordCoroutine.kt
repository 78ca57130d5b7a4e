/*
 * Runs DeleteFoodRecordCoroutine for the given id on IO between loading toggles, then sets
 * postFoodRecordDone to true without checking the result.
 */
package app.foodrecord.detail

import app.network.query.DeleteFoodRecordCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PostFoodRecordCoroutine(
    viewModel: RecordDetailsViewModel,
    foodRecordId: String,
) {
    viewModel.loading.setLoading(true)
    withContext(Dispatchers.IO) {
        DeleteFoodRecordCoroutine(
            foodRecordId,
        )
    }
    viewModel.loading.setLoading(false)
    viewModel.postFoodRecordDone.value = true
}
