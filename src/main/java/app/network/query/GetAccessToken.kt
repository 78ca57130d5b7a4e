/*
 * Exposes the signed-in session's Cognito id token as a one-value Flow, bridging Amplify's
 * callback-based session fetch through callbackFlow. collect takes the first item of accessTokens,
 * and invoke forwards that item into another producer scope before closing it.
 */
package app.network.query

import android.util.Log
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.core.Amplify
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.callbackFlow

internal class GetAccessToken() : Flow<String?>, suspend (ProducerScope<String?>) -> Unit {

    /** The first id token of the session, handed to the collector. */
    override suspend fun collect(collector: FlowCollector<String?>) {
        collector.emit(accessTokens().firstOrNull() as String?)
    }

    /** Sends the id token into a callbackFlow's scope and closes it. */
    override suspend fun invoke(scope: ProducerScope<String?>) {
        collect { scope.send(it) }
        scope.close()
    }


    /**
     * Each collection starts a fresh session fetch, and the channel stays open until a callback
     * closes it or the collector cancels.
     */
    fun accessTokens(): Flow<Any?> {
        return callbackFlow{
            Amplify.Auth.fetchAuthSession(
                {
                    val cognitoAuthSession = it as AWSCognitoAuthSession
                    when (cognitoAuthSession.userPoolTokens.type) {
                        AuthSessionResult.Type.SUCCESS -> {
                            // It is the id token that is sent, and trySendBlocking waits for
                            // buffer space rather than dropping it.
                            val idToken = cognitoAuthSession.userPoolTokens.value!!.idToken as String
                            this.trySendBlocking(idToken).onFailure { throwable ->
                                Log.e(TAG, "- fail  ", throwable)
                            }
                        }
                        // A failed token result closes the channel with no value, so collect emits
                        // null.
                        AuthSessionResult.Type.FAILURE -> {
                            this.close()
                        }
                    }
                }
            )
            { this.close(it) }
            // awaitClose keeps the producer suspended until the channel closes, because
            // callbackFlow throws if its block returns without it.
            awaitClose {  }
        }
    }

    companion object {
        private const val TAG = "app.network.query.GetAccessToken"
    }
}
