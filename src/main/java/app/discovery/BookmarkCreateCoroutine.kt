/*
 * Runs the bookmark call on the IO dispatcher, then sets the snackbar flag on the caller's
 * context.
 */
package app.discovery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiscoveryViewModel.bookmarkCreateCoroutine(userId: String, postId: String, index: Int){
    withContext(Dispatchers.IO){
        bookMarkUserPost(userId, postId, index)
    }
    _showSnackbar.value = true
}
