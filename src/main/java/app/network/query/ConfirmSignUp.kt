/*
 * Confirms an Amplify sign-up with the username and code, blocking the calling thread on a latch
 * until the success or error callback runs.
 */
package app.network.query

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import java.util.concurrent.CountDownLatch

suspend fun ConfirmSignUp(username:String, confirmationCode:String): Boolean {
        var success = false
        var error: AuthException? = null
        val latch = CountDownLatch(1)
        Amplify.Auth.confirmSignUp(
            username,
            confirmationCode,
            { success = true; latch.countDown() },
            { error = it; success = false; latch.countDown() }
        )
        latch.await()
        // Errors are rethrown, so any value that is returned is true.
        if (error != null) throw error!!
        return success

    }
