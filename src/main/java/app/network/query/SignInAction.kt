package app.network.query

import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

// true once the sign-in is complete; a failed sign-in is thrown.
suspend fun SignInAction(username: String, password: String): Boolean? = callbackFlow<Boolean?> {
        val channel = this
        // The error callback closes the channel with the exception, which first() then rethrows to
        // the caller.
        Amplify.Auth.signIn(username, password, SignInResultConsumer(channel).typed()) { t -> channel.close(t) }
        // Keeps the producer open until a value or an error arrives; first() cancels the flow
        // after one element.
        channel.awaitClose { }
}.first()
