/*
 * Signs a user up with Amplify Auth, using the phone number as the username and the email as an
 * attribute, and blocks an IO thread on a latch until the sign-up callbacks respond.
 */
package app.network.query

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.core.Amplify
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SignUpTask(
    phoneNumber: String,
    password: String,
    email: String
): Boolean = withContext(Dispatchers.IO) {
    val userData = BooleanRef()
    val userError = ObjectRef<AuthException?>()
    val latch = CountDownLatch(1)

    Amplify.Auth.signUp(
        phoneNumber,
        password,
        AuthSignUpOptions.builder().userAttribute(AuthUserAttributeKey.email(), email).build(),
        SignUpConsumer(userData, latch).typed(),
        SignUpErrorConsumer(userError, userData, latch).typed()
    )
    latch.await()

    // The Boolean result comes from the holder that both callbacks can write; a recorded
    // AuthException takes priority and is rethrown.
    if (userError.element == null) {
        return@withContext userData.element
    } else {
        throw userError.element as AuthException
    }
}
