/*
 * Starts Amplify's password reset for the email and blocks the calling thread on a latch until
 * either callback fires; a failure rethrows its AuthException, success returns true.
 */
package app.network.query

import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import java.util.concurrent.CountDownLatch

fun ResetPasswordEmailAction(email: String) = email.let {

        var success = false
        var error: AuthException? = null

        CountDownLatch(1).also {
            Amplify.Auth.resetPassword(
                email,
                { _ -> success = true; it.countDown() },
                { err -> error = err; success = false; it.countDown() }
            )
        }.await()

        error?.also { throw it }
        success
    }
