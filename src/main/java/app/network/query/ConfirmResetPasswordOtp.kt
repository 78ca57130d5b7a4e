/*
 * Completes an Amplify password reset with the new password and confirmation code, blocking on a
 * latch until a callback fires.
 */
package app.network.query

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import java.util.concurrent.CountDownLatch

suspend fun confirmResetPasswordOtp(newPassword: String, confirmationCode: String): Boolean {
        var success = false
        var error: AuthException? = null
        val latch = CountDownLatch(1)
        Amplify.Auth.confirmResetPassword(
            newPassword,
            confirmationCode,
            { success = true; latch.countDown() },
            { error = it; success = false; latch.countDown() }
        )
        latch.await()
        // A failure rethrows the stored exception, so any value that is returned is true.
        if (error != null) throw error!!
        return success
    }
