/*
 * Fetches the current Amplify auth session and returns the Cognito user sub. It blocks the calling
 * thread on a one-count latch until a callback fires, and rethrows any exception the error
 * callback stored.
 */
package app.network.query

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import java.util.concurrent.CountDownLatch

suspend fun AuthRetrieveUserSub(): String {
        var u:String = ""
        var error: AuthException? = null
        val latch = CountDownLatch(1)
        Amplify.Auth.fetchAuthSession({ result ->
            val sub = (result as AWSCognitoAuthSession).identityId
            // Unless the identity id result succeeded, u stays empty and the empty string is
            // returned.
            if (sub.type == AuthSessionResult.Type.SUCCESS) {
                u = result.userSub.value.toString()
            }
            latch.countDown()
         },{
             error = it
             latch.countDown()
         })
        latch.await()
        if (error != null) throw error!!
        return  u
    }
