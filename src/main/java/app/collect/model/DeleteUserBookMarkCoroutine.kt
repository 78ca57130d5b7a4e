package app.collect.model

import app.base.Event
import app.network.query.DeleteUserCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Cancel collection of another user's post (the bookmark screen's post sheet): the user's bookmark
 * of the post is deleted, then finishEvent tells the screen, as DeletePostBookMarkTask does. Java
 * launches it as new DeleteUserBookMarkCoroutine(userId, bookmarkId, model, null).
 */
class DeleteUserBookMarkCoroutine(
    private val userId: String,
    private val bookmarkId: String,
    private val model: BookMarkModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadingViewModel.setLoading(true)
        withContext(Dispatchers.IO) {
            DeleteUserCoroutine(userId = userId, bookmarkId = bookmarkId)
        }
        model.finishEvent.setValue(Event(true))
        model.loadingViewModel.setLoading(false)
    }
}
