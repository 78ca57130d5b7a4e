/*
 * A suspend function over a coroutine scope that, when invoked, makes sure the user is loaded and
 * then runs UserNoticeGroupCoroutine for that user's id on the IO dispatcher.
 */
package app.navigation

import app.network.query.UserNoticeGroupCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoticeGroupLoader(private val navigationModel: NavigationViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // NavigationActivity launches it on the view model's scope: new NoticeGroupLoader(viewModel, null)
    constructor(navigationModel: NavigationViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(navigationModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    /**
     * Returns early without a user; a successful first call caches the user, so the second call
     * reads that cached value.
     */
    suspend fun load() { navigationModel.getUserOrNull() ?: return
        val id = navigationModel.getUserOrNull()!!.id
        withContext(Dispatchers.IO) { UserNoticeGroupCoroutine(id, use = true) }
    }

}
