/*
 * Works like sendPhotoMessage but builds a type-2 scene under the "voice" key and sends it through
 * sendVoiceMessageCoroutine. The loading flag is again cleared only when the send returns a
 * non-null result, and a null user throws before any request.
 */
package app.ui.viewmodel

import app.network.query.sendVoiceMessageCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.sendVideoMessage(mediaPath: String, caption: String) {
    loadingViewModel.setLoading(true)
    val user = fetchCurrentUser()
    val currentTimeMillis = System.currentTimeMillis()
    val chatScene = "{\"voice\":\"$mediaPath\",\"type\":2}"
    val sceneId = user?.id
    val currentTimeSecond = currentTimeMillis / 1000
    withContext(Dispatchers.IO) {
        sendVoiceMessageCoroutine(sceneId!!, currentTimeSecond, chatScene, caption, mediaPath)
    }!!
    loadingViewModel.setLoading(false)
}
