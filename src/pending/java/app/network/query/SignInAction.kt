package app.network.query

import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SignInAction(private val username: String, private val password: String) {
    suspend fun collect(channel: ProducerScope<AuthSignInResult?>) {
        // A sign-in error closes the channel with its cause, so collectors receive it as an
        // exception.
        Amplify.Auth.signIn(username, password, SignInResultConsumer(channel)) { t -> channel.close(t) }
        // Keeps this producer suspended until the channel is closed.
        channel.awaitClose { }
    }

}
