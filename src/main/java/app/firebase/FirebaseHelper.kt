package app.firebase

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

object FirebaseHelper {
    private var deviceToken = ""
    suspend fun getDeviceToken(): String {
        // An empty value means not fetched yet. A failed fetch stores empty again, so the next
        // call asks Firebase once more.
        if (deviceToken.isEmpty()) {
            deviceToken = getDeviceTokenFromFirebase().first() ?: ""
        }
        return deviceToken
    }

    private fun getDeviceTokenFromFirebase() = callbackFlow<String?> {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            trySend(if (task.isSuccessful) task.result else null)
        }
        awaitClose { }
    }
}
