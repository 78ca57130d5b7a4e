/*
 * Resolves the current user id and queries that user on IO, sends the result (null on query
 * failure) once into the producer, then suspends until its channel closes.
 */
package app.network.query

import com.amplifyframework.datastore.generated.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

object UserFlowCollector {
    suspend fun collect(producerScope: ProducerScope<User?>) { producerScope.trySend(
        withContext(Dispatchers.IO) { currentUserId() }.let {
            try{ withContext(Dispatchers.IO) { queryUser(it) } }
            catch(t: Throwable){ null }
        }
    ).also { producerScope.awaitClose { } } }
}
