/*
 * Sends an image message whose scene is a type-1 JSON object holding the media path, tagged with
 * the current user's id and the time in seconds. The loading flag is on only while the send runs;
 * a null user, a thrown send or a null result skips the reset and leaves it on.
 */
package app.ui.viewmodel

import app.network.query.getGroupSendMessageQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.sendPhotoMessage(mediaPath: String, caption: String) {
    loadingViewModel.setLoading(true)
    val user = fetchCurrentUser()
    val currentTimeMillis = System.currentTimeMillis()
    val chatScene = "{\"img\":\"$mediaPath\",\"type\":1}"
    val sceneId = user?.id
    // Integer division drops milliseconds: 12345 ms gives 12.
    val currentTimeSecond = currentTimeMillis / 1000
    withContext(Dispatchers.IO) {
        getGroupSendMessageQuery(sceneId!!, currentTimeSecond, chatScene, caption, mediaPath)
    }!!
    loadingViewModel.setLoading(false)
}
