/*
 * Loads the user on the IO dispatcher through UserFetcher and stores any non-null result in
 * userLiveData; the CoroutineScope argument is ignored.
 */
package app.profile

import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.network.query.UserFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetrieveUserCoroutine(private val viewModel: SettingViewModel) : suspend (CoroutineScope) -> Unit {
    // Java launches this class as a coroutine body: new RetrieveUserCoroutine(viewModel, null)
    constructor(viewModel: SettingViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val user = withContext(Dispatchers.IO) { UserFetcher() }
        user?.let {
            // withContext resumes on the caller's dispatcher, and setting value requires the main
            // thread, so callers must run on Main.
            viewModel.userLiveData.value = it
        }
    }
}
