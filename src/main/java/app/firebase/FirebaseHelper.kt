package app.firebase

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

object FirebaseHelper {
    private var deviceToken = ""
    suspend fun getDeviceToken(): String {
        // An empty value means not fetched yet. A failed fetch stores empty again, so the next
        // call asks Firebase once more.
        if (deviceToken.isEmpty()) {
            // Without a working Firebase (no initialised FirebaseApp, or its parts not on the
            // class path) getInstance throws: that is a failed fetch too, and the token stays empty.
            try {
                deviceToken = getDeviceTokenFromFirebase().first() ?: ""
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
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
