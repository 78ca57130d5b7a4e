/*
 * Turns loading on, then fetches the post for the view model's recordId on the IO dispatcher and
 * stores it in post. Any exception sets post to null instead.
 */
package app.foodrecord.detail

import android.util.Log
import app.network.query.FoodRecordQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetrievePostCoroutine (
    private val viewModel: RecordDetailsViewModel,
) {
     suspend  fun invokeSuspend () {
         try {
            viewModel.loading.setLoading(true)
             Log.e(viewModel.tag, "postID==" + viewModel.recordId)
            viewModel.post.value = withContext(Dispatchers.IO,
                { FoodRecordQuery(viewModel.recordId) }
            )
        } catch (e: Exception) {
            "retrievePost: e: $e"

             viewModel.post.value = null
        }
     }
}
