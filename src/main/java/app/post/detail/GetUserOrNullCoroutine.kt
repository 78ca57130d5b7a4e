/*
 * Returns the post owner, fetching it only when the view model has none cached. The nested fetcher
 * turns the user collector's callbacks into a flow and stores the first value in postOwner.
 */
package app.post.detail

import app.network.query.UserFlowCollector
import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class GetUserOrNullCoroutine(private val viewModel: PostDetailViewModel) {
    suspend fun getUserOrNull(): User? {
        if (viewModel.postOwner.value != null){
            return viewModel.postOwner.value
        } else {
            // The fetch writes postOwner from Main, and the result is read back from postOwner, so
            // a null first emission yields null.
            withContext(Dispatchers.Main) {
                FetchUserCoroutine(viewModel).fetch()
            }
            return viewModel.postOwner.value
        }
    }
    class FetchUserCoroutine(private val viewModel: PostDetailViewModel) {
        suspend fun fetch() {
            viewModel.postOwner.value = callbackFlow<User?> {
                UserFlowCollector.collect(this)
            }.flowOn(Dispatchers.IO).first()
        }
    }
}
