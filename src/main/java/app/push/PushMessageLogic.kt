/*
 * Marks all push messages read: it takes the first access token, returns if that is null, and
 * swallows any exception the request throws.
 */
package app.push

import app.network.query.GetAccessToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

object PushMessageLogic {
    suspend fun readAllMessage() {
        val token = GetAccessToken().first() ?: return
        try {
            ReadAllMessageCoroutine(
                token = token
            ).run().flowOn(Dispatchers.IO).first()
        } catch (e: Exception) {
            "readAllMessage: Exception: $e"
        }
    }
}
