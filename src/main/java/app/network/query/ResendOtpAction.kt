/*
 * Asks Amplify Auth to resend the sign-up code and blocks the calling thread until a callback
 * runs; it rethrows the AuthException on failure, otherwise returns true.
 */
package app.network.query

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import java.util.concurrent.CountDownLatch

fun ResendOtpAction(username: String) = "resendOtp: username: $username".run {
        var success = false
        var error: AuthException? = null

        // Both callbacks count down, so await returns on success and on failure.
        CountDownLatch(1).also {
            Amplify.Auth.resendSignUpCode(
                username,
                { _ -> success = true; it.countDown() },
                { err -> error = err; success = false; it.countDown() }
            )
        }.await()

        error?.also { throw it }
        success
    }
